/*
 * Concrete binding for dialog_cash_tip: the constructor maps the inflated tree into a three-slot
 * array, passes slots 2 and 1 to the superclass as the button and text fields, and keeps slot 0 as
 * the root FrameLayout. A single dirty bit tracks pending work: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings only clears it, because the class
 * binds no variables or observable fields.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogCashTipBindingImpl extends DialogCashTipBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the bindings array, dct_desc in slot 1 and btn_confirm in slot 2;
   * slot 0 is kept for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dct_desc, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the value
   * to bit 0.
   */
  private long mDirtyFlags = -1L;

  public DialogCashTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers the root plus the two ids in sViewsWithIds; a new id needs a new slot and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCashTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.priralor.server.ctsluck.widget.CommonButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root before setRootTag marks it with this binding, so a later lookup
    // of the view finds the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes and reads of mDirtyFlags all lock on this binding, so a rebind on the UI thread and
    // an invalidation from another thread don't interleave.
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
      // Clearing the flag is the only work; after this hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
