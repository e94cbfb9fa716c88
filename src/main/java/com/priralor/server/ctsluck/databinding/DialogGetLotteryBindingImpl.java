/*
 * Concrete binding for dialog_get_lottery: the constructor maps the inflated tree into a
 * three-slot array, passes the two animation views to the superclass and keeps slot 0 as the root
 * ConstraintLayout. A single dirty bit tracks pending work; invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it because nothing is bound to data.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class DialogGetLotteryBindingImpl extends DialogGetLotteryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // open_anim_view takes slot 1 and la_anim_view slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.open_anim_view, 1);
    sViewsWithIds.put(R.id.la_anim_view, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 so every bit reads dirty until invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogGetLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogGetLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the superclass lists laAnimView before openAnimView; swapping
    // these would give each field the other animation view.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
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
            // Any nonzero flag, including the initial -1, counts as pending.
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
      // Only resets the flag; there are no view values to update.
      mDirtyFlags = 0;
    }
  }
}
