/*
 * Holds typed references to the views of the no-network layout: a refresh CommonButton, an
 * ImageView and a TextView under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.layout_no_net detached and pass the result to bind. bind finds each child by id and
 * builds the holder, and it also works on a view inflated elsewhere. If any child is missing, bind
 * throws a NullPointerException that names the absent resource id.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btRefresh;

  @NonNull
  public final ImageView imgNoNet;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout noNetRoot;

  @NonNull
  public final TextView tvNoNet;

  private LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btRefresh,
      @NonNull ImageView imgNoNet, @NonNull ConstraintLayout noNetRoot,
      @NonNull TextView tvNoNet) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.imgNoNet = imgNoNet;
    this.noNetRoot = noNetRoot;
    this.tvNoNet = tvNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root's XML layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view not found. For example, a layout lacking tv_no_net ends with id =
    // R.id.tv_no_net.
    missingId: {
      id = R.id.bt_refresh;
      CommonButton btRefresh = rootView.findViewById(R.id.bt_refresh);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.img_no_net;
      ImageView imgNoNet = rootView.findViewById(R.id.img_no_net);
      if (imgNoNet == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout noNetRoot = (ConstraintLayout) rootView;

      id = R.id.tv_no_net;
      TextView tvNoNet = rootView.findViewById(R.id.tv_no_net);
      if (tvNoNet == null) {
        break missingId;
      }

      return new LayoutNoNetBinding((ConstraintLayout) rootView, btRefresh, imgNoNet, noNetRoot,
          tvNoNet);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
