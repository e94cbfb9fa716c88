/*
 * Abstract data-binding holder for the progress_luck_draw layout, giving typed access to its
 * views: six plain dot views, a gift image with its text view, and three more plain views named
 * vGiftCenter, vProgressBg and vProgressHighlight. The static inflate and bind overloads all end
 * in a ViewDataBinding call that carries this layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. A concrete subclass
 * resolves the eleven views and passes them through the protected constructor.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;

public abstract class ProgressLuckDrawBinding extends ViewDataBinding {
  /**
   * The six dots are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvLuckDrawGift;

  @NonNull
  public final View vGiftCenter;

  @NonNull
  public final View vProgressBg;

  @NonNull
  public final View vProgressHighlight;

  /**
   * The eleven views arrive in this order: dot1 to dot6, ivGift, tvLuckDrawGift, vGiftCenter,
   * vProgressBg, vProgressHighlight. Nine of them share the View type, so a subclass passing them
   * out of order would compile and silently mix them up.
   */
  protected ProgressLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot1, View dot2, View dot3, View dot4, View dot5, View dot6, ImageView ivGift,
      TextView tvLuckDrawGift, View vGiftCenter, View vProgressBg, View vProgressHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.ivGift = ivGift;
    this.tvLuckDrawGift = tvLuckDrawGift;
    this.vGiftCenter = vGiftCenter;
    this.vProgressBg = vProgressBg;
    this.vProgressHighlight = vProgressHighlight;
  }

  @NonNull
  public static ProgressLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root during
    // this call.
    return ViewDataBinding.<ProgressLuckDrawBinding>inflateInternal(inflater, R.layout.progress_luck_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean no layout parameters come from a container, and
    // the view is not added anywhere.
    return ViewDataBinding.<ProgressLuckDrawBinding>inflateInternal(inflater, R.layout.progress_luck_draw, null, false, component);
  }

  public static ProgressLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast
    // narrows its ViewDataBinding result.
    return (ProgressLuckDrawBinding)bind(component, view, R.layout.progress_luck_draw);
  }
}
