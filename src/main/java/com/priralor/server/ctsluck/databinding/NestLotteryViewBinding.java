/*
 * Binds the nest_lottery_view layout, a ConstraintLayout root with three required children: a
 * ShapeableImageView and two TextViews. The inflate overloads create the hierarchy and pass it to
 * bind. bind checks each id in turn and returns an instance only when all three are found,
 * otherwise it throws naming the first missing one.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priralor.server.ctsluck.R;

public final class NestLotteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvProductInfo;

  private NestLotteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivHead, @NonNull TextView tvLottery,
      @NonNull TextView tvProductInfo) {
    this.rootView = rootView;
    this.sivHead = sivHead;
    this.tvLottery = tvLottery;
    this.tvProductInfo = tvProductInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout parameters and addView
    // performs any attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nest_lottery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestLotteryViewBinding bind(@NonNull View rootView) {
    int id;
    // If siv_head is found but tv_lottery is not, the break leaves id equal to R.id.tv_lottery,
    // and tv_product_info is never looked up.
    missingId: {
      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = rootView.findViewById(id);
      if (tvProductInfo == null) {
        break missingId;
      }

      // Casting requires rootView to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new NestLotteryViewBinding((ConstraintLayout) rootView, sivHead, tvLottery,
          tvProductInfo);
    }
    // Reached only through a break, so id names a view that was absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
