/*
 * Builds the luck-draw dialog binding from an inflated view tree. The static table assigns seven
 * view ids to slots 1 to 7, mapBindings collects them with the root ConstraintLayout in slot 0,
 * and the private constructor passes them to DialogLuckDrawBinding. There are no variables or
 * observable fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty flag.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogLuckDrawBindingImpl extends DialogLuckDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_luck_draw_pop_title, 1);
        sViewsWithIds.put(R.id.cl_luck_draw_pop_content, 2);
        sViewsWithIds.put(R.id.iv_luck_draw_pop, 3);
        sViewsWithIds.put(R.id.tv_luck_draw_pop, 4);
        sViewsWithIds.put(R.id.iv_luck_draw_pop_btn, 5);
        sViewsWithIds.put(R.id.tv_luck_draw_pop_btn, 6);
        sViewsWithIds.put(R.id.la_anim_view, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLuckDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven mapped ids; a smaller count would leave no
        // room for index 7, the Lottie view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLuckDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match DialogLuckDrawBinding's parameter order; for example, bindings[2],
        // mapped from cl_luck_draw_pop_content, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
