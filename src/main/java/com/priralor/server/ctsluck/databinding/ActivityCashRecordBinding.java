/*
 * Typed view references for the activity_cash_record screen: a list, a title bar, a constraint
 * Group and a text view, the last two named for an empty state. The static inflate and bind entry
 * points all delegate to ViewDataBinding, which creates the concrete subclass for this layout id
 * and fills the final fields through the protected constructor.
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
import com.priralor.server.ctsluck.widget.TitleBar;


/**
 * Typed view references for R.layout.activity_cash_record.
 */
public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView crRv;

  @NonNull
  public final TitleBar crTitle;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyTv;


  /**
   * Parameters come in field-name order, and the subclass must pass its views in this same order.
   * Each reference is final once set.
   */
  protected ActivityCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView crRv,
      TitleBar crTitle,
      Group emptyGroup,
      TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crRv = crRv;
    this.crTitle = crTitle;
    this.emptyGroup = emptyGroup;
    this.emptyTv = emptyTv;
  }

  /**
   * Uses the default binding component. The deprecated overload below takes an explicit component
   * instead.
   */
  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashRecordBinding>inflateInternal(inflater, R.layout.activity_cash_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root stands alone until a caller adds
   * it to a hierarchy.
   */
  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashRecordBinding>inflateInternal(inflater, R.layout.activity_cash_record, null, false, component);
  }

  /**
   * Reuses a layout that has already been inflated. The view has to be the root of
   * activity_cash_record for the lookup by layout id and the cast to succeed.
   */
  public static ActivityCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashRecordBinding)bind(component, view, R.layout.activity_cash_record);
  }
}
