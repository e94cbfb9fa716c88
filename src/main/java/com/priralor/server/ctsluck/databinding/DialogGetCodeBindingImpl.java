/*
 * Concrete binding for dialog_get_code: the constructor turns the inflated tree into a
 * fourteen-slot array, casts each slot to its view type and passes them to the superclass in
 * parameter order, keeping slot 0 as the root ConstraintLayout. A single dirty bit holds the
 * pending state: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it, as no variables or observable fields are bound.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogGetCodeBindingImpl extends DialogGetCodeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 13; slot 0 is reserved for the root, so mapBindings needs 14 entries.
    sViewsWithIds.put(R.id.dgc_flower, 1);
    sViewsWithIds.put(R.id.center_view, 2);
    sViewsWithIds.put(R.id.dgc_img, 3);
    sViewsWithIds.put(R.id.dgc_code, 4);
    sViewsWithIds.put(R.id.dgc_progress, 5);
    sViewsWithIds.put(R.id.dgc_max_tv, 6);
    sViewsWithIds.put(R.id.dgc_go, 7);
    sViewsWithIds.put(R.id.dgc_go_tv, 8);
    sViewsWithIds.put(R.id.dgc_double_btn, 9);
    sViewsWithIds.put(R.id.dgc_tips, 10);
    sViewsWithIds.put(R.id.dgc_ribbon, 11);
    sViewsWithIds.put(R.id.ad_container, 12);
    sViewsWithIds.put(R.id.dgc_close, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogGetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the root plus the thirteen ids in sViewsWithIds; a new id needs a new slot and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogGetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: ad_container in slot 12
    // goes first as adContainer, and dgc_flower in slot 1 goes sixth as dgcFlower.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (com.priralor.server.ctsluck.widget.CommonButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.priralor.server.ctsluck.widget.GetCodeProgress) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, which executeBindings later clears.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 replaces the initial -1; any nonzero value counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Takes any id and stores nothing, since the class has no variable fields.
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
      // Resetting the flag under the lock is the whole rebind, since there are no view values to
      // set.
      mDirtyFlags = 0;
    }
  }
}
