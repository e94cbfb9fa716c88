/*
 * Binds the nest_header_no_login_layout layout: a FrameLayout root with fifteen required children.
 * These include the app's AutoHorizontalScrollView, two ImageViews, two RelativeLayouts, one
 * LinearLayout and nine TextViews. inflate builds the hierarchy and hands its root to bind, and
 * bind may also be called on a view inflated elsewhere. bind looks every child up in a fixed order
 * and returns an instance only when all are found, otherwise it throws an exception naming the
 * first missing id. Every public field is therefore non-null on any instance.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.widget.AutoHorizontalScrollView;

public final class NestHeaderNoLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoHorizontalScrollView autoScroll;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconLuck;

  @NonNull
  public final RelativeLayout rlChoujiang;

  @NonNull
  public final RelativeLayout rlHongyun;

  @NonNull
  public final LinearLayout rlNoLogin;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvBooksDesc;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvJustAddress;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvLuckDesc;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToma;

  /**
   * The constructor only stores references; all lookups and checks happen in bind, which is the
   * only caller.
   */
  private NestHeaderNoLoginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoHorizontalScrollView autoScroll, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconLuck, @NonNull RelativeLayout rlChoujiang,
      @NonNull RelativeLayout rlHongyun, @NonNull LinearLayout rlNoLogin,
      @NonNull TextView tvBooks, @NonNull TextView tvBooksDesc, @NonNull TextView tvChoujiang,
      @NonNull TextView tvJustAddress, @NonNull TextView tvLook, @NonNull TextView tvLuck,
      @NonNull TextView tvLuckDesc, @NonNull TextView tvRule, @NonNull TextView tvToma) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.ivIcon = ivIcon;
    this.ivIconLuck = ivIconLuck;
    this.rlChoujiang = rlChoujiang;
    this.rlHongyun = rlHongyun;
    this.rlNoLogin = rlNoLogin;
    this.tvBooks = tvBooks;
    this.tvBooksDesc = tvBooksDesc;
    this.tvChoujiang = tvChoujiang;
    this.tvJustAddress = tvJustAddress;
    this.tvLook = tvLook;
    this.tvLuck = tvLuck;
    this.tvLuckDesc = tvLuckDesc;
    this.tvRule = tvRule;
    this.tvToma = tvToma;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestHeaderNoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestHeaderNoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only shapes layout parameters.
    // Attachment happens separately through addView. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.nest_header_no_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestHeaderNoLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below. id is set
    // before each lookup, so after a break it holds the id that was not found. For example, if
    // rl_hongyun is absent, the message names rl_hongyun and no later id is searched.
    missingId: {
      id = R.id.auto_scroll;
      // The found view must actually be an AutoHorizontalScrollView; another type with this id
      // throws ClassCastException at this assignment instead of the missing-id error.
      AutoHorizontalScrollView autoScroll = rootView.findViewById(id);
      if (autoScroll == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_luck;
      ImageView ivIconLuck = rootView.findViewById(id);
      if (ivIconLuck == null) {
        break missingId;
      }

      id = R.id.rl_choujiang;
      RelativeLayout rlChoujiang = rootView.findViewById(id);
      if (rlChoujiang == null) {
        break missingId;
      }

      id = R.id.rl_hongyun;
      RelativeLayout rlHongyun = rootView.findViewById(id);
      if (rlHongyun == null) {
        break missingId;
      }

      id = R.id.rl_no_login;
      // The id rl_no_login is bound as a LinearLayout, so the view carrying it must be a
      // LinearLayout or this line throws ClassCastException.
      LinearLayout rlNoLogin = rootView.findViewById(id);
      if (rlNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_books;
      TextView tvBooks = rootView.findViewById(id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tv_books_desc;
      TextView tvBooksDesc = rootView.findViewById(id);
      if (tvBooksDesc == null) {
        break missingId;
      }

      id = R.id.tv_choujiang;
      TextView tvChoujiang = rootView.findViewById(id);
      if (tvChoujiang == null) {
        break missingId;
      }

      id = R.id.tv_just_address;
      TextView tvJustAddress = rootView.findViewById(id);
      if (tvJustAddress == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = rootView.findViewById(id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_luck_desc;
      TextView tvLuckDesc = rootView.findViewById(id);
      if (tvLuckDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_toma;
      TextView tvToma = rootView.findViewById(id);
      if (tvToma == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout. Any other root type throws
      // ClassCastException after all fifteen lookups have passed.
      return new NestHeaderNoLoginLayoutBinding((FrameLayout) rootView, autoScroll, ivIcon,
          ivIconLuck, rlChoujiang, rlHongyun, rlNoLogin, tvBooks, tvBooksDesc, tvChoujiang,
          tvJustAddress, tvLook, tvLuck, tvLuckDesc, tvRule, tvToma);
    }
    // This runs only after a break, since the block otherwise returns. getResourceName converts
    // the remaining id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
