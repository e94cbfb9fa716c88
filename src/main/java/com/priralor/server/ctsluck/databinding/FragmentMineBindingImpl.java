/*
 * Binds the mine fragment layout. One tree walk finds the root FrameLayout and seventeen id-mapped
 * views, and casts them for the FragmentMineBinding constructor. A single dirty flag runs the
 * rebind cycle: construction and invalidateAll set it, and executeBindings clears it. There are no
 * variables or observed fields, so a rebind only resets that flag.
 */
package com.priralor.server.ctsluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put gives a view id its slot in the array that mapBindings fills. Slot 0 holds the
    // root, so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_layout, 1);
    sViewsWithIds.put(R.id.ic_setting, 2);
    sViewsWithIds.put(R.id.ic_service, 3);
    sViewsWithIds.put(R.id.user_avatar, 4);
    sViewsWithIds.put(R.id.user_name, 5);
    sViewsWithIds.put(R.id.user_sex, 6);
    sViewsWithIds.put(R.id.to_property, 7);
    sViewsWithIds.put(R.id.coin_amount, 8);
    sViewsWithIds.put(R.id.money_amount, 9);
    sViewsWithIds.put(R.id.see_detail, 10);
    sViewsWithIds.put(R.id.to_cash, 11);
    sViewsWithIds.put(R.id.my_prize, 12);
    sViewsWithIds.put(R.id.mi_loc, 13);
    sViewsWithIds.put(R.id.mi_feedback, 14);
    sViewsWithIds.put(R.id.mi_about, 15);
    sViewsWithIds.put(R.id.rec_header, 16);
    sViewsWithIds.put(R.id.rec_rv, 17);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * All bits are set, so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 18 is the 17 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, coin_amount
    // was put at 8, so bindings[8] goes first as a TextView. The 0 means no observable fields are
    // registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.priralor.server.ctsluck.widget.MineItem) bindings[15]
        , (com.priralor.server.ctsluck.widget.MineItem) bindings[14]
        , (com.priralor.server.ctsluck.widget.MineItem) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (com.priralor.server.ctsluck.widget.MeActionItem) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.priralor.server.ctsluck.widget.CommonButton) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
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
    // No layout variables exist, so the id and value are ignored and true is returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, so hasPendingBindings reads false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
