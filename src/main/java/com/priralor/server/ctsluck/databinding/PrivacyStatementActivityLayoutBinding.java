/*
 * Abstract data-binding holder for the privacy_statement_activity_layout resource, exposing four
 * text views: agree, privacyContainer, privacyDetail and reject. Each static inflate or bind
 * overload ends in a ViewDataBinding call carrying this layout id. The non-deprecated overloads
 * first fill in DataBindingUtil's default component. The root view has no field here; a concrete
 * subclass keeps its own reference to it and passes the four text views to the protected
 * constructor.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public abstract class PrivacyStatementActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView privacyContainer;

  @NonNull
  public final TextView privacyDetail;

  @NonNull
  public final TextView reject;

  /**
   * All four arguments are TextViews, so the compiler cannot catch a subclass passing them in the
   * wrong order; each is stored exactly as received.
   */
  protected PrivacyStatementActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, TextView privacyContainer, TextView privacyDetail,
      TextView reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.privacyContainer = privacyContainer;
    this.privacyDetail = privacyDetail;
    this.reject = reject;
  }

  @NonNull
  public static PrivacyStatementActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyStatementActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root during
    // this call.
    return ViewDataBinding.<PrivacyStatementActivityLayoutBinding>inflateInternal(inflater, R.layout.privacy_statement_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyStatementActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyStatementActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false return a root the caller must place itself.
    return ViewDataBinding.<PrivacyStatementActivityLayoutBinding>inflateInternal(inflater, R.layout.privacy_statement_activity_layout, null, false, component);
  }

  public static PrivacyStatementActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyStatementActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base class builds for this view, and the cast narrows
    // the ViewDataBinding it returns.
    return (PrivacyStatementActivityLayoutBinding)bind(component, view, R.layout.privacy_statement_activity_layout);
  }
}
