/*
 * Holds final, typed handles to the views of the my-money layout: three TextViews, a RecyclerView,
 * a CommonButton, a ConstraintLayout Group and a TitleBar. A concrete subclass passes the found
 * views to the protected constructor, so each field is set once. The static inflate overloads
 * either fill in DataBindingUtil's default component and forward, or pass
 * R.layout.activity_my_money to ViewDataBinding.inflateInternal. The bind pair does the same for a
 * view that has already been inflated.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.priralor.server.ctsluck.widget.CommonButton;
import com.priralor.server.ctsluck.widget.TitleBar;


/**
 * Typed view references for R.layout.activity_my_money.
 */
public abstract class ActivityMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView accIncome;

  @NonNull
  public final TextView accOutcome;

  @NonNull
  public final RecyclerView cashDetailRv;

  @NonNull
  public final CommonButton ccToCash;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TitleBar mmTitle;


  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and callers must
   * pass the views in this parameter order.
   */
  protected ActivityMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accIncome,
      TextView accOutcome,
      RecyclerView cashDetailRv,
      CommonButton ccToCash,
      Group emptyGroup,
      TextView emptyTv,
      TitleBar mmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accIncome = accIncome;
    this.accOutcome = accOutcome;
    this.cashDetailRv = cashDetailRv;
    this.ccToCash = ccToCash;
    this.emptyGroup = emptyGroup;
    this.emptyTv = emptyTv;
    this.mmTitle = mmTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, so a parent can be given just
   * for layout parameters.
   */
  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root is never attached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMoneyBinding>inflateInternal(inflater, R.layout.activity_my_money, null, false, component);
  }

  public static ActivityMyMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout, and the general result is cast to this type.
   */
  @Deprecated
  public static ActivityMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMoneyBinding)bind(component, view, R.layout.activity_my_money);
  }
}
