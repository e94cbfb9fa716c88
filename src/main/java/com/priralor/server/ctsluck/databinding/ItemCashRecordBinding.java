/*
 * Declares the data-binding class for item_cash_record, exposing eleven views: an image view,
 * seven text views, a constraint Group, a progress indicator and a CommonButton. The static
 * methods route inflation and lookup through ViewDataBinding with R.layout.item_cash_record, and
 * the forms without a component use DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;

public abstract class ItemCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cirFailIv;

  @NonNull
  public final TextView criAmount;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references rather than being
   * drawn itself.
   */
  @NonNull
  public final Group criGroup;

  @NonNull
  public final TextView criInvite;

  @NonNull
  public final LinearProgressIndicator criProgress;

  @NonNull
  public final TextView criState;

  @NonNull
  public final TextView criTask;

  @NonNull
  public final TextView criTime;

  @NonNull
  public final TextView criTitle;

  @NonNull
  public final TextView criUnit;

  @NonNull
  public final CommonButton inviteBtn;

  /**
   * Parameters run in name order, not layout order. The concrete subclass supplies each view from
   * its own array slot, so any reordering here must be matched there.
   */
  protected ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cirFailIv, TextView criAmount, Group criGroup, TextView criInvite,
      LinearProgressIndicator criProgress, TextView criState, TextView criTask, TextView criTime,
      TextView criTitle, TextView criUnit, CommonButton inviteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirFailIv = cirFailIv;
    this.criAmount = criAmount;
    this.criGroup = criGroup;
    this.criInvite = criInvite;
    this.criProgress = criProgress;
    this.criState = criState;
    this.criTask = criTask;
    this.criTime = criTime;
    this.criTitle = criTitle;
    this.criUnit = criUnit;
    this.inviteBtn = inviteBtn;
  }

  @NonNull
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the inflated item only takes layout
    // parameters from root.
    return ViewDataBinding.<ItemCashRecordBinding>inflateInternal(inflater, R.layout.item_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the item unattached.
    return ViewDataBinding.<ItemCashRecordBinding>inflateInternal(inflater, R.layout.item_cash_record, null, false, component);
  }

  public static ItemCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for this layout on the given view. The cast assumes the view came from
    // item_cash_record.
    return (ItemCashRecordBinding)bind(component, view, R.layout.item_cash_record);
  }
}
