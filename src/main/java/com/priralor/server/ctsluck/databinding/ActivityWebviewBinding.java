/*
 * Holds final, typed handles for the web-view layout: an ImageView, a RelativeLayout, a TextView,
 * a WebView and a nested LayoutNoNetBinding for an included layout rather than a plain view. The
 * concrete subclass supplies them through the protected constructor. The inflate and bind
 * overloads add DataBindingUtil's default component when none is given and forward
 * R.layout.activity_webview to ViewDataBinding.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


/**
 * Typed view references for R.layout.activity_webview.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * This is a binding of the included layout, so its own views are reached through this object.
   * The subclass passes null when the include is not found.
   */
  @NonNull
  public final LayoutNoNetBinding noNetLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewGuide;


  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      LayoutNoNetBinding noNetLayout,
      RelativeLayout topBar,
      TextView tvTitle,
      WebView webviewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.noNetLayout = noNetLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.webviewGuide = webviewGuide;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and inflateInternal inflates the layout under root, attaching only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout and casts the result.
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
