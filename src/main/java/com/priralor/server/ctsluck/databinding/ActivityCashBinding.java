/*
 * Typed view references for the activity_cash screen: a title bar, a button, a list and an amount
 * view, so callers need no findViewById lookups. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the concrete subclass for this layout id and fills the final
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.priralor.server.ctsluck.widget.CommonButton;
import com.priralor.server.ctsluck.widget.NumberTextView;
import com.priralor.server.ctsluck.widget.TitleBar;


/**
 * Typed view references for R.layout.activity_cash.
 */
public abstract class ActivityCashBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar cTitle;

  @NonNull
  public final CommonButton cashBtn;

  @NonNull
  public final RecyclerView cashRv;

  @NonNull
  public final NumberTextView moneyAmount;


  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so each reference is fixed once construction ends.
   */
  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar cTitle,
      CommonButton cashBtn,
      RecyclerView cashRv,
      NumberTextView moneyAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTitle = cTitle;
    this.cashBtn = cashBtn;
    this.cashRv = cashRv;
    this.moneyAmount = moneyAmount;
  }

  /**
   * Passes the app-wide default binding component. inflateInternal chooses the concrete binding
   * class from R.layout.activity_cash.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container and the
   * view is not attached to anything.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cash layout. The generic lookup by layout id
   * returns a base binding, which is then cast to this type.
   */
  public static ActivityCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashBinding)bind(component, view, R.layout.activity_cash);
  }
}
