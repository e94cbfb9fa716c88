/*
 * Holds two final TextView handles for the comment-complete dialog layout, set once by the
 * concrete subclass through the protected constructor. The static inflate overloads add
 * DataBindingUtil's default component when none is given and pass
 * R.layout.comment_complete_dialog_layout to ViewDataBinding.inflateInternal, under a parent or
 * detached. The bind overloads wrap a view tree already inflated from this layout.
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


/**
 * Typed view references for R.layout.comment_complete_dialog_layout.
 */
public abstract class CommentCompleteDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView share;


  /**
   * exit must come before share, and because both are TextViews, reversing them would still
   * compile.
   */
  protected CommentCompleteDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exit,
      TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.share = share;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommentCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentCompleteDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_complete_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, and component may be null.
   */
  @NonNull
  @Deprecated
  public static CommentCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentCompleteDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_complete_dialog_layout, null, false, component);
  }

  public static CommentCompleteDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general bind result to this type.
   */
  @Deprecated
  public static CommentCompleteDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentCompleteDialogLayoutBinding)bind(component, view, R.layout.comment_complete_dialog_layout);
  }
}
