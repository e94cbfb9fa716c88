/*
 * Holds the six views of a recommended good item and provides static factories: inflate creates
 * R.layout.item_rec_good, and bind wraps a tree already built from it. A subclass locates the
 * views and passes them to the protected constructor, which keeps them in public final fields. The
 * price view is a NumberTextView and the picture a ShapeableImageView.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.widget.NumberTextView;


/**
 * Typed view references for R.layout.item_rec_good.
 */
public abstract class ItemRecGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView icgActiveDesc;

  @NonNull
  public final TextView icgName;

  @NonNull
  public final NumberTextView icgPrice;

  @NonNull
  public final ImageView icgState;

  @NonNull
  public final ImageView icgToprize;

  @NonNull
  public final ShapeableImageView irgImg;


  /**
   * Views must arrive in this alphabetical field order. Swapping two arguments of the same type,
   * such as icgName and icgActiveDesc, would still compile but bind the wrong widgets.
   */
  protected ItemRecGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icgActiveDesc,
      TextView icgName,
      NumberTextView icgPrice,
      ImageView icgState,
      ImageView icgToprize,
      ShapeableImageView irgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icgActiveDesc = icgActiveDesc;
    this.icgName = icgName;
    this.icgPrice = icgPrice;
    this.icgState = icgState;
    this.icgToprize = icgToprize;
    this.irgImg = irgImg;
  }

  @NonNull
  public static ItemRecGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecGoodBinding>inflateInternal(inflater, R.layout.item_rec_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is not attached anywhere. The caller must add
    // binding.getRoot() to a parent if it should be shown.
    return ViewDataBinding.<ItemRecGoodBinding>inflateInternal(inflater, R.layout.item_rec_good, null, false, component);
  }

  public static ItemRecGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the item_rec_good id returns the binding that is cast here.
    return (ItemRecGoodBinding)bind(component, view, R.layout.item_rec_good);
  }
}
