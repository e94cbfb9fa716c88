/*
 * Concrete binding for item_cash_record. mapBindings collects the root and eleven id-tagged views
 * into a twelve-slot array, the constructor passes them to the parent in its parameter order, and
 * the dirty flag records whether a rebind is pending. No variables exist, so executeBindings only
 * clears the flag.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priralor.server.ctsluck.R;

@SuppressWarnings("unchecked")
public class ItemCashRecordBindingImpl extends ItemCashRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, not the constructor order. Example: cri_group
        // maps to slot 11, and bindings[11] is cast to Group and passed third, as criGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cri_title, 1);
        sViewsWithIds.put(R.id.cri_amount, 2);
        sViewsWithIds.put(R.id.cri_unit, 3);
        sViewsWithIds.put(R.id.cri_time, 4);
        sViewsWithIds.put(R.id.cir_fail_iv, 5);
        sViewsWithIds.put(R.id.cri_state, 6);
        sViewsWithIds.put(R.id.cri_task, 7);
        sViewsWithIds.put(R.id.cri_progress, 8);
        sViewsWithIds.put(R.id.invite_btn, 9);
        sViewsWithIds.put(R.id.cri_invite, 10);
        sViewsWithIds.put(R.id.cri_group, 11);
    }
    /**
     * -1 sets every bit, so a fresh binding reports pending bindings until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ItemCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root and 1 to 11 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.priralor.server.ctsluck.widget.CommonButton) bindings[9]
            );
        // Slot 0 is the root layout itself, held apart from the view fields.
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock, then schedules a rebind.
                // executeBindings later resets it to zero, which is what hasPendingBindings
                // checks.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, as this layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
