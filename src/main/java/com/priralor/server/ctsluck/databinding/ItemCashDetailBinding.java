/*
 * Declares the data-binding class for item_cash_detail, with four public view fields for the
 * amount, guideline, time and title views. Its static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public abstract class ItemCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdAmount;

  @NonNull
  public final Guideline cdGl;

  @NonNull
  public final TextView cdTime;

  @NonNull
  public final TextView cdTitle;

  /**
   * Receives the views already located by the concrete subclass. _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cdAmount, Guideline cdGl, TextView cdTime, TextView cdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdAmount = cdAmount;
    this.cdGl = cdGl;
    this.cdTime = cdTime;
    this.cdTitle = cdTitle;
  }

  @NonNull
  public static ItemCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cash_detail through data binding and returns the
    // binding it creates, typed by the explicit type argument.
    return ViewDataBinding.<ItemCashDetailBinding>inflateInternal(inflater, R.layout.item_cash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item comes back detached.
    return ViewDataBinding.<ItemCashDetailBinding>inflateInternal(inflater, R.layout.item_cash_detail, null, false, component);
  }

  public static ItemCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind obtains the binding for this layout id on the given view.
    // The cast assumes the view was inflated from item_cash_detail.
    return (ItemCashDetailBinding)bind(component, view, R.layout.item_cash_detail);
  }
}
