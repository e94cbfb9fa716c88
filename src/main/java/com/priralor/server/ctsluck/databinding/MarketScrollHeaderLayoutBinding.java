/*
 * Binds the market_scroll_header_layout layout: a RelativeLayout root holding five required
 * children. Two of the children are LinearLayout containers and the rest are an ImageView and
 * TextViews. Callers reach bind either through inflate, which creates the hierarchy first, or
 * directly with an existing root view. A successful bind yields an instance whose final fields are
 * all non-null. A missing child produces an exception instead of a partial instance.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;

public final class MarketScrollHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView ivCrownText;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final TextView tvCoins;

  private MarketScrollHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCrown, @NonNull TextView ivCrownText, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llHotList, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivCrownText = ivCrownText;
    this.llCoins = llCoins;
    this.llHotList = llHotList;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The optional addView keeps attaching separate from the
    // bind step, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.market_scroll_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketScrollHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order from iv_crown to tv_coins. When several ids are absent,
    // only the first one met is reported.
    missingId: {
      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_crown_text;
      // The view found for iv_crown_text must be a TextView. findViewById infers its return type
      // from this variable, so a view of another type throws ClassCastException here rather than
      // taking the missing-id path.
      TextView ivCrownText = rootView.findViewById(id);
      if (ivCrownText == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_hot_list;
      LinearLayout llHotList = rootView.findViewById(id);
      if (llHotList == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      return new MarketScrollHeaderLayoutBinding((RelativeLayout) rootView, ivCrown, ivCrownText,
          llCoins, llHotList, tvCoins);
    }
    // This point is reached only by a break, because the block otherwise returns. id therefore
    // still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
