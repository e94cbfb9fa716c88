/*
 * Binds the recommended good item layout. mapBindings fills seven slots with the root
 * ConstraintLayout and six id-mapped views, which are cast and given to ItemRecGoodBinding. These
 * are the good item's ids without icg_prize. invalidateAll and executeBindings only set and clear
 * the dirty flag, since there is no data to apply.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class ItemRecGoodBindingImpl extends ItemRecGoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root takes slot 0. Each put here fixes the slot where a view id is stored.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.irg_img, 1);
    sViewsWithIds.put(R.id.icg_state, 2);
    sViewsWithIds.put(R.id.icg_name, 3);
    sViewsWithIds.put(R.id.icg_active_desc, 4);
    sViewsWithIds.put(R.id.icg_price, 5);
    sViewsWithIds.put(R.id.icg_toprize, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * -1 leaves bindings pending from creation until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemRecGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemRecGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads slots in superclass parameter order. For example, icg_price was put at 5, so
    // bindings[5] is cast to NumberTextView as the third argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.priralor.server.ctsluck.widget.NumberTextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      mDirtyFlags = 0;
    }
  }
}
