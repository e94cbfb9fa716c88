/*
 * Collects seventeen views of the fragment_mine layout into typed final fields, and offers static
 * factories that inflate the layout or bind an already inflated root. The fields include amount
 * text views, service and setting icons, several MineItem rows, a MeActionItem, a RecyclerView
 * with a header, a SmartRefreshLayout, a CommonButton and user avatar, name and sex views. Each
 * factory passes R.layout.fragment_mine to ViewDataBinding, whose chosen subclass supplies the
 * views to the protected constructor. The class has no layout variables, so the owning code fills
 * text, images, list adapter and refresh handling through these fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import com.priralor.server.ctsluck.widget.CommonButton;
import com.priralor.server.ctsluck.widget.MeActionItem;
import com.priralor.server.ctsluck.widget.MineItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * Typed view references for R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final ImageView icService;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final MineItem miAbout;

  @NonNull
  public final MineItem miFeedback;

  @NonNull
  public final MineItem miLoc;

  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final MeActionItem myPrize;

  @NonNull
  public final TextView recHeader;

  /**
   * A RecyclerView shows nothing until the owning code gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recRv;

  @NonNull
  public final TextView seeDetail;

  /**
   * The SmartRefreshLayout from the com.scwang library, exposed so callers can attach refresh
   * listeners and end refresh states.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final CommonButton toCash;

  @NonNull
  public final LinearLayout toProperty;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;


  /**
   * The seventeen parameters follow alphabetical field order, not view-tree order. Several share a
   * type, such as the three MineItem rows and six TextViews, so passing two of them swapped would
   * compile but bind each field to the other view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinAmount,
      ImageView icService,
      ImageView icSetting,
      MineItem miAbout,
      MineItem miFeedback,
      MineItem miLoc,
      TextView moneyAmount,
      MeActionItem myPrize,
      TextView recHeader,
      RecyclerView recRv,
      TextView seeDetail,
      SmartRefreshLayout srlLayout,
      CommonButton toCash,
      LinearLayout toProperty,
      ImageView userAvatar,
      TextView userName,
      ImageView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAmount = coinAmount;
    this.icService = icService;
    this.icSetting = icSetting;
    this.miAbout = miAbout;
    this.miFeedback = miFeedback;
    this.miLoc = miLoc;
    this.moneyAmount = moneyAmount;
    this.myPrize = myPrize;
    this.recHeader = recHeader;
    this.recRv = recRv;
    this.seeDetail = seeDetail;
    this.srlLayout = srlLayout;
    this.toCash = toCash;
    this.toProperty = toProperty;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so root layout attributes are not applied and the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be a fragment_mine root, and it is bound with the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
