/*
 * Holds references to the seven views of dialog_btm_share: the share container, image and QR
 * image, the code text, two icon images and a close text. The binding is created by inflating that
 * layout or by binding an existing view. Every factory reaches ViewDataBinding with the
 * dialog_btm_share id, and the subclass supplies the views through the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Typed view references for R.layout.dialog_btm_share.
 */
public abstract class DialogBtmShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMoment;

  @NonNull
  public final ImageView icWechat;

  @NonNull
  public final TextView shareClose;

  @NonNull
  public final TextView shareCode;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView shareQr;

  @NonNull
  public final LinearLayout shareView;


  /**
   * Arguments arrive in field-declaration order. Several parameters share the ImageView type, so a
   * subclass that swapped two of them would still compile but bind the wrong views.
   */
  protected DialogBtmShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMoment,
      ImageView icWechat,
      TextView shareClose,
      TextView shareCode,
      ImageView shareImg,
      ImageView shareQr,
      LinearLayout shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMoment = icMoment;
    this.icWechat = icWechat;
    this.shareClose = shareClose;
    this.shareCode = shareCode;
    this.shareImg = shareImg;
    this.shareQr = shareQr;
    this.shareView = shareView;
  }

  @NonNull
  public static DialogBtmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBtmShareBinding>inflateInternal(inflater, R.layout.dialog_btm_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtmShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBtmShareBinding>inflateInternal(inflater, R.layout.dialog_btm_share, null, false, component);
  }

  public static DialogBtmShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtmShareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_btm_share; the cast relies on that match.
    return (DialogBtmShareBinding)bind(component, view, R.layout.dialog_btm_share);
  }
}
