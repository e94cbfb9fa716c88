/*
 * Builds the detain2_ex dialog binding from an inflated view tree. The static table assigns seven
 * view ids to slots 1 to 7, mapBindings collects them with the root ConstraintLayout in slot 0,
 * and the private constructor casts each slot into DialogLuckDrawDetain2ExBinding's parameter
 * order. There are no variables or observed fields, so the rebind methods only set, test and clear
 * one dirty flag.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogLuckDrawDetain2ExBindingImpl extends DialogLuckDrawDetain2ExBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pop_title, 1);
        sViewsWithIds.put(R.id.tv_top_count, 2);
        sViewsWithIds.put(R.id.cl_luck_draw_pop_content, 3);
        sViewsWithIds.put(R.id.iv_pop_bg, 4);
        sViewsWithIds.put(R.id.ll_luck_draw_pop_btn, 5);
        sViewsWithIds.put(R.id.la_anim_view, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLuckDrawDetain2ExBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 and seven mapped ids, the last being iv_close at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLuckDrawDetain2ExBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cl_luck_draw_pop_content is slot 3, so bindings[3] is the first argument and
        // becomes clLuckDrawPopContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag used during mapping before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for every field id, because this binding registers no observables.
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
