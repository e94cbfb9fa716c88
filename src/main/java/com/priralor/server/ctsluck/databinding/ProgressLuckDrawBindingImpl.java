/*
 * Binds the luck draw progress layout. A single tree walk fills twelve slots with the root
 * FrameLayout and eleven id-mapped views: progress background and highlight, six dots, gift
 * center, gift image and gift text. These are cast and passed to ProgressLuckDrawBinding. No data
 * is bound, so the dirty flag only tracks whether the pending pass has run.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class ProgressLuckDrawBindingImpl extends ProgressLuckDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids get slots 1 to 11 in the order they are put here; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_progress_bg, 1);
    sViewsWithIds.put(R.id.v_progress_highlight, 2);
    sViewsWithIds.put(R.id.dot1, 3);
    sViewsWithIds.put(R.id.dot2, 4);
    sViewsWithIds.put(R.id.dot3, 5);
    sViewsWithIds.put(R.id.dot4, 6);
    sViewsWithIds.put(R.id.dot5, 7);
    sViewsWithIds.put(R.id.dot6, 8);
    sViewsWithIds.put(R.id.v_gift_center, 9);
    sViewsWithIds.put(R.id.iv_gift, 10);
    sViewsWithIds.put(R.id.tv_luck_draw_gift, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ProgressLuckDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: eleven ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ProgressLuckDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. dot1 to dot6 come from slots 3 to 8,
    // then iv_gift from 10, tv_luck_draw_gift from 11, v_gift_center from 9, v_progress_bg from 1
    // and v_progress_highlight from 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      // There are no expressions to run, so the pass just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
