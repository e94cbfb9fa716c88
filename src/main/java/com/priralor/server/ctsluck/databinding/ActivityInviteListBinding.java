/*
 * Typed view references for the activity_invite_list screen. It holds seven views: a title bar,
 * two count text views, a list, a share button, and an empty-state group and text. All inflate and
 * bind overloads delegate to ViewDataBinding by layout id. The concrete subclass looks the views
 * up once and fills the final fields through the protected constructor, so callers read them
 * without findViewById.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.priralor.server.ctsluck.widget.CommonButton;
import com.priralor.server.ctsluck.widget.TitleBar;


/**
 * Typed view references for R.layout.activity_invite_list.
 */
public abstract class ActivityInviteListBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView inviteRv;

  @NonNull
  public final TextView invitedNum;

  @NonNull
  public final CommonButton shareBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView validNum;


  /**
   * Parameters are ordered by field name: emptyGroup, emptyTv, inviteRv, invitedNum, shareBtn,
   * titleBar, validNum. Callers must pass views in exactly this order, because two TextView slots
   * and another TextView would otherwise be swapped with no cast error.
   */
  protected ActivityInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup,
      TextView emptyTv,
      RecyclerView inviteRv,
      TextView invitedNum,
      CommonButton shareBtn,
      TitleBar titleBar,
      TextView validNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyTv = emptyTv;
    this.inviteRv = inviteRv;
    this.invitedNum = invitedNum;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
    this.validNum = validNum;
  }

  /**
   * Takes the default binding component. The deprecated four-argument form accepts an explicit
   * one.
   */
  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent, so the root's layout_ attributes are not resolved and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, null, false, component);
  }

  /**
   * Only valid on the root of an inflated activity_invite_list layout, since the result is cast to
   * this type.
   */
  public static ActivityInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteListBinding)bind(component, view, R.layout.activity_invite_list);
  }
}
