/*
 * Holds final, typed handles to the comment layout's views: two ImageViews, two TextViews, an
 * EditText and a BGASortableNinePhotoLayout from the bingoogolapple photo picker. The concrete
 * subclass sets them once through the protected constructor. The static inflate overloads either
 * fill in DataBindingUtil's default component and forward, or pass
 * R.layout.comment_activity_layout to ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already inflated tree of this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;


/**
 * Typed view references for R.layout.comment_activity_layout.
 */
public abstract class CommentActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final EditText inputs;

  @NonNull
  public final BGASortableNinePhotoLayout momentAddPhotos;

  @NonNull
  public final TextView publish;


  /**
   * Views must come in this parameter order. back and goodsIcon are both ImageViews, and goodsDesc
   * and publish are both TextViews, so a swap would still compile.
   */
  protected CommentActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView goodsDesc,
      ImageView goodsIcon,
      EditText inputs,
      BGASortableNinePhotoLayout momentAddPhotos,
      TextView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.goodsDesc = goodsDesc;
    this.goodsIcon = goodsIcon;
    this.inputs = inputs;
    this.momentAddPhotos = momentAddPhotos;
    this.publish = publish;
  }

  /**
   * The parent supplies layout parameters and receives the root only when attachToRoot is true.
   */
  @NonNull
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentActivityLayoutBinding>inflateInternal(inflater, R.layout.comment_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is forwarded to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentActivityLayoutBinding>inflateInternal(inflater, R.layout.comment_activity_layout, null, false, component);
  }

  public static CommentActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general bind result to this type.
   */
  @Deprecated
  public static CommentActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentActivityLayoutBinding)bind(component, view, R.layout.comment_activity_layout);
  }
}
