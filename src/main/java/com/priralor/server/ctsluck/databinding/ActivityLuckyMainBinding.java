/*
 * Typed view references for the activity_lucky_main layout, made up of a ViewPager and a bottom
 * navigation bar. Every inflate and bind overload resolves the layout id through ViewDataBinding,
 * which returns the concrete subclass with both final fields set by the protected constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;


/**
 * Typed view references for R.layout.activity_lucky_main.
 */
public abstract class ActivityLuckyMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final BottomNavigationView menuBar;


  /**
   * Takes the pager and the navigation bar already found in the inflated tree. Neither can be
   * reassigned afterward.
   */
  protected ActivityLuckyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mainPager,
      BottomNavigationView menuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPager = mainPager;
    this.menuBar = menuBar;
  }

  /**
   * Delegates with the default binding component. The deprecated overload takes an explicit one.
   */
  @NonNull
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyMainBinding>inflateInternal(inflater, R.layout.activity_lucky_main, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, so the root is returned detached and its layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyMainBinding>inflateInternal(inflater, R.layout.activity_lucky_main, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_lucky_main layout, since the result is cast to this
   * type.
   */
  public static ActivityLuckyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLuckyMainBinding)bind(component, view, R.layout.activity_lucky_main);
  }
}
