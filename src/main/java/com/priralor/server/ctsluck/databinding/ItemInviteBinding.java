/*
 * Holds the four views of an invite item and offers static ways to get them: inflate builds
 * R.layout.item_invite, and bind wraps an existing tree. A subclass finds the views and passes
 * them to the protected constructor, which stores them in public final fields.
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
 * Typed view references for R.layout.item_invite.
 */
public abstract class ItemInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iliAvatar;

  @NonNull
  public final TextView iliCounts;

  @NonNull
  public final TextView iliTime;

  @NonNull
  public final TextView iliUsername;


  /**
   * Parameters come in alphabetical field order. A subclass must pass views in this same order, or
   * the fields get the wrong widgets.
   */
  protected ItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iliAvatar,
      TextView iliCounts,
      TextView iliTime,
      TextView iliUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iliAvatar = iliAvatar;
    this.iliCounts = iliCounts;
    this.iliTime = iliTime;
    this.iliUsername = iliUsername;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_invite under root and returns its binding. attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, null, false, component);
  }

  public static ItemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view came from item_invite, the layout id passed with it.
    return (ItemInviteBinding)bind(component, view, R.layout.item_invite);
  }
}
