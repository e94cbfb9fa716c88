/*
 * Abstract holder for the loading dialog layout that exposes its ProgressBar and tip TextView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.loading_dialog_layout, and every bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The concrete
 * instance, LoadingDialogLayoutBindingImpl, comes back through those data-binding calls, so
 * callers obtain it only through these static methods.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public abstract class LoadingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LoadingDialogLayoutBindingImpl passes 0 because the layout observes nothing.
   */
  protected LoadingDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tipText = tipText;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and passed through unchanged; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<LoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.loading_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // to any container.
    return ViewDataBinding.<LoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.loading_dialog_layout, null, false, component);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LoadingDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from loading_dialog_layout, because the
    // layout id selects which binding class is built.
    return (LoadingDialogLayoutBinding)bind(component, view, R.layout.loading_dialog_layout);
  }
}
