/*
 * Holds final, typed handles to the settings layout's views: one TextView, three MineItem rows and
 * a TitleBar. The concrete subclass fills them through the protected constructor, after which they
 * never change. The inflate overloads either add DataBindingUtil's default component and forward,
 * or give R.layout.activity_settings to ViewDataBinding.inflateInternal. The bind pair wraps a
 * view tree that already exists.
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
import com.priralor.server.ctsluck.widget.MineItem;
import com.priralor.server.ctsluck.widget.TitleBar;


/**
 * Typed view references for R.layout.activity_settings.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final MineItem stPerson;

  @NonNull
  public final MineItem stPrivacy;

  @NonNull
  public final MineItem stRules;

  @NonNull
  public final TitleBar titleBar;


  /**
   * Views must arrive in this parameter order, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoutTv,
      MineItem stPerson,
      MineItem stPrivacy,
      MineItem stRules,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTv = logoutTv;
    this.stPerson = stPerson;
    this.stPrivacy = stPrivacy;
    this.stRules = stRules;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and it is handed with the layout id and parent settings straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root to a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree of this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
