/*
 * Gives typed access to three images and a title text view of the dialog_luck_draw_detain layout,
 * plus static factories that inflate the layout or bind an existing root. All factories pass
 * R.layout.dialog_luck_draw_detain to ViewDataBinding, which creates the concrete subclass. That
 * subclass locates the views and passes them to the protected constructor. The fields are final,
 * so one binding instance always refers to the same view objects for its lifetime.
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
import android.widget.TextView;


/**
 * Typed view references for R.layout.dialog_luck_draw_detain.
 */
public abstract class DialogLuckDrawDetainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLuckDrawPopClose;

  @NonNull
  public final ImageView ivLuckDrawPop;

  @NonNull
  public final ImageView ivLuckDrawPopBtn;

  @NonNull
  public final TextView tvProductTitle;


  /**
   * The three ImageView parameters sit next to each other in alphabetical order: close, pop, then
   * pop button. Passing them out of order would compile yet wire each field to the wrong image.
   */
  protected DialogLuckDrawDetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLuckDrawPopClose,
      ImageView ivLuckDrawPop,
      ImageView ivLuckDrawPopBtn,
      TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLuckDrawPopClose = imLuckDrawPopClose;
    this.ivLuckDrawPop = ivLuckDrawPop;
    this.ivLuckDrawPopBtn = ivLuckDrawPopBtn;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static DialogLuckDrawDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, attachToRoot true adds the root
    // to root, while false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawDetainBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_detain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckDrawDetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: layout attributes on the root element are not applied, and the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawDetainBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_detain, null, false, component);
  }

  /**
   * Expects the root view of a dialog_luck_draw_detain inflation and binds it with the default
   * component.
   */
  public static DialogLuckDrawDetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckDrawDetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckDrawDetainBinding)bind(component, view, R.layout.dialog_luck_draw_detain);
  }
}
