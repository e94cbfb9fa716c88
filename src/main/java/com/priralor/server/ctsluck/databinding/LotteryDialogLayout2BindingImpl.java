/*
 * Concrete binding for the second lottery dialog layout. It resolves sixteen id-bearing views plus
 * the root RelativeLayout into a slot array and passes them to its superclass in that class's
 * parameter order. The layout has no variables or observable fields, so the dirty flag is the only
 * state. Construction marks it dirty and requests a rebind, and executeBindings only clears it.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class LotteryDialogLayout2BindingImpl extends LotteryDialogLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, not field names: bg is 1 while
        // help_line is last at 16. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.number_container, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.wheel_container, 6);
        sViewsWithIds.put(R.id.wheel1, 7);
        sViewsWithIds.put(R.id.wheel2, 8);
        sViewsWithIds.put(R.id.wheel3, 9);
        sViewsWithIds.put(R.id.wheel4, 10);
        sViewsWithIds.put(R.id.wheel5, 11);
        sViewsWithIds.put(R.id.wheel6, 12);
        sViewsWithIds.put(R.id.wheel7, 13);
        sViewsWithIds.put(R.id.right, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.help_line, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LotteryDialogLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = sixteen id slots plus the root at slot 0; a smaller count would leave the higher
        // slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LotteryDialogLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot to match the superclass's alphabetical parameters. For
        // example, the second argument, bottom, is bindings[15], and the fourth, left, is
        // bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.priralor.wheel.library.WheelView) bindings[7]
            , (com.priralor.wheel.library.WheelView) bindings[8]
            , (com.priralor.wheel.library.WheelView) bindings[9]
            , (com.priralor.wheel.library.WheelView) bindings[10]
            , (com.priralor.wheel.library.WheelView) bindings[11]
            , (com.priralor.wheel.library.WheelView) bindings[12]
            , (com.priralor.wheel.library.WheelView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root must be a RelativeLayout or this cast fails; its tag is cleared before
        // setRootTag registers this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        switch (localFieldId) {
        }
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
