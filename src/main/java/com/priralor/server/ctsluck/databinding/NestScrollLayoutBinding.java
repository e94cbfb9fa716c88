/*
 * Holds typed references to the eleven views of the nest_scroll_layout resource, plus the root
 * view they were found under. inflate places the layout's views directly inside the given parent
 * and then runs bind on that parent, so getRoot returns the caller's parent. bind looks up each
 * required id under the root in a fixed order and builds the holder only when all eleven are
 * present. The first missing id ends the lookup with a NullPointerException that names that
 * resource. Every field is final and set once in the private constructor, so a binding never
 * switches to different views.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.widget.MySwipeRefreshLayout;

import java.util.Objects;

public final class NestScrollLayoutBinding implements ViewBinding {
  /**
   * The view every other field was searched under; when the binding comes from inflate this is the
   * caller's parent, not a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageButton ivSort;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MySwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabDynatypes;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Private so that the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private NestScrollLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBack,
      @NonNull ImageButton ivSort, @NonNull RelativeLayout rlTitle,
      @NonNull MySwipeRefreshLayout swipeLayout, @NonNull TabLayout tabDynatypes,
      @NonNull Toolbar tbToolbar, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivSort = ivSort;
    this.rlTitle = rlTitle;
    this.swipeLayout = swipeLayout;
    this.tabDynatypes = tabDynatypes;
    this.tbToolbar = tbToolbar;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout is inflated into it and bind then searches
    // the parent itself, so without it there would be no root to search.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored: with a non-null root this two-argument call attaches the
    // inflated views to parent, which is what lets the lookups on parent find them.
    inflater.inflate(R.layout.nest_scroll_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NestScrollLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup skips the return and leaves id set to the resource being sought; for
    // example, if iv_sort is absent, id equals R.id.iv_sort when control reaches the throw, and
    // the later lookups are never run.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageButton ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      MySwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tab_dynatypes;
      TabLayout tabDynatypes = rootView.findViewById(id);
      if (tabDynatypes == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what makes the NonNull
      // field annotations hold.
      return new NestScrollLayoutBinding(rootView, appbarLayout, collapsingToolbar, ivBack, ivSort,
          rlTitle, swipeLayout, tabDynatypes, tbToolbar, tvRecord, tvTitle, vpPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
