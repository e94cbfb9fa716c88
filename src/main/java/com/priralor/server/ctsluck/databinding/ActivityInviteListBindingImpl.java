/*
 * Concrete binding for activity_invite_list. It finds the root and seven id'd views in one tree
 * walk, hands them to the parent in its parameter order, and keeps a single dirty bit. No
 * variables or observables are bound, so executeBindings only clears that bit.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class ActivityInviteListBindingImpl extends ActivityInviteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id to slot: title 1, invited count 2, valid count 3, list 4, share button 5, empty text 6,
    // empty group 7. Adding the root at slot 0 gives the array size of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.invited_num, 2);
    sViewsWithIds.put(R.id.valid_num, 3);
    sViewsWithIds.put(R.id.invite_rv, 4);
    sViewsWithIds.put(R.id.share_btn, 5);
    sViewsWithIds.put(R.id.empty_tv, 6);
    sViewsWithIds.put(R.id.empty_group, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as 7, 6, 4, 2, 5, 1, 3 to match the parent's field-name order. For example,
    // slot 2 (invited count) is the fourth argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.priralor.server.ctsluck.widget.CommonButton) bindings[5]
        , (com.priralor.server.ctsluck.widget.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used on the root. setRootTag then binds the root to this object,
    // and invalidateAll requests the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables declared here, any id is reported as accepted and dropped.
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
      // Clears the dirty bit only, which leaves the views untouched and makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
