/*
 * Builds the detain2 dialog binding from an inflated view tree. Ten view ids get slots 1 to 10 in
 * the static table, and mapBindings gathers them plus the root ConstraintLayout at slot 0 into an
 * 11-entry array. The private constructor then casts each slot to the type
 * DialogLuckDrawDetain2Binding expects. There are no variables or observed fields, so the rebind
 * cycle only sets and clears one dirty flag.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogLuckDrawDetain2BindingImpl extends DialogLuckDrawDetain2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pop_title, 1);
        sViewsWithIds.put(R.id.tv_top_percent, 2);
        sViewsWithIds.put(R.id.tv_top_count, 3);
        sViewsWithIds.put(R.id.cl_luck_draw_pop_content, 4);
        sViewsWithIds.put(R.id.ll_luck_draw_detain_content, 5);
        sViewsWithIds.put(R.id.ldp_luck_draw, 6);
        sViewsWithIds.put(R.id.max_tv, 7);
        sViewsWithIds.put(R.id.iv_luck_draw_pop_btn, 8);
        sViewsWithIds.put(R.id.la_anim_view, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLuckDrawDetain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLuckDrawDetain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order: bindings[10], from iv_close, is the second
        // argument and becomes ivClose, while bindings[8] must be a LinearLayout for the third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.priralor.server.ctsluck.widget.GetCodeProgress) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is scheduled only after every field and the root tag are set.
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
        // Returning false tells the framework that no watched field change needs a rebind; none
        // are registered, since the count passed up is 0.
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
