/*
 * Holds typed references to the close image and the exit and re-publish texts of
 * comment_exit_dialog_layout. A binding can be built by inflating that layout or by wrapping a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with this one layout id, and the library's concrete subclass fills the fields through the
 * protected constructor.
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
 * Typed view references for R.layout.comment_exit_dialog_layout.
 */
public abstract class CommentExitDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView rePublish;


  /**
   * The subclass passes in views it has already looked up, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for change events.
   */
  protected CommentExitDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView exit,
      TextView rePublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.exit = exit;
    this.rePublish = rePublish;
  }

  @NonNull
  public static CommentExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil. When attachToRoot is true,
    // the new layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentExitDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_exit_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentExitDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_exit_dialog_layout, null, false, component);
  }

  public static CommentExitDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentExitDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from comment_exit_dialog_layout, because the
    // binding is chosen by that layout id.
    return (CommentExitDialogLayoutBinding)bind(component, view, R.layout.comment_exit_dialog_layout);
  }
}
