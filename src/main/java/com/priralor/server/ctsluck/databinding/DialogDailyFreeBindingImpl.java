/*
 * Concrete binding for dialog_daily_free: the constructor maps the inflated tree into a
 * fourteen-slot array using the id-to-slot table, casts each slot to its view type and passes them
 * to the superclass in parameter order. Slot 0 is the root ConstraintLayout, kept in mboundView0.
 * A single dirty bit covers all pending work; invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it since nothing is bound to data.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogDailyFreeBindingImpl extends DialogDailyFreeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run 1 to 13 in this table; slot 0 belongs to the root, so mapBindings is asked for 14
    // entries.
    sViewsWithIds.put(R.id.center_view, 1);
    sViewsWithIds.put(R.id.df_top_tv, 2);
    sViewsWithIds.put(R.id.df_img, 3);
    sViewsWithIds.put(R.id.df_good_title, 4);
    sViewsWithIds.put(R.id.df_good_price, 5);
    sViewsWithIds.put(R.id.df_good_desc, 6);
    sViewsWithIds.put(R.id.df_next, 7);
    sViewsWithIds.put(R.id.df_prize, 8);
    sViewsWithIds.put(R.id.df_remind_rb, 9);
    sViewsWithIds.put(R.id.df_remind_tv, 10);
    sViewsWithIds.put(R.id.df_top_pre, 11);
    sViewsWithIds.put(R.id.df_top_val, 12);
    sViewsWithIds.put(R.id.df_close, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogDailyFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the root plus the thirteen ids above; with a smaller count a slot index would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogDailyFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: df_close sits in slot 13
    // but is the second argument, dfClose, and center_view in slot 1 is the first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (com.priralor.server.ctsluck.widget.NumberTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.priralor.server.ctsluck.widget.NumberTextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first frame runs executeBindings and clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 replaces the initial -1; any nonzero value makes hasPendingBindings return
        // true.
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
      // Takes any id and stores nothing, since the class has no variable fields to assign.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag under the lock; there are no view values to push.
      mDirtyFlags = 0;
    }
  }
}
