/*
 * Binds the mine_item layout, a ConstraintLayout root with five required children: two ImageViews,
 * two TextViews and one plain View. The inflate overloads create the hierarchy and pass it to
 * bind. bind looks each child up by id and either builds the instance or throws naming the missing
 * id. Because all fields are final and set only in the private constructor, an instance is fully
 * populated for its whole life.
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

public final class MineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btmLine;

  @NonNull
  public final ImageView miArrow;

  @NonNull
  public final TextView miDesc;

  @NonNull
  public final ImageView miIcon;

  @NonNull
  public final TextView miTitle;

  private MineItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
      @NonNull ImageView miArrow, @NonNull TextView miDesc, @NonNull ImageView miIcon,
      @NonNull TextView miTitle) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.miArrow = miArrow;
    this.miDesc = miDesc;
    this.miIcon = miIcon;
    this.miTitle = miTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps whatever layout parameters inflation gives it without a
    // container, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below attaches only on request, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btm_line;
      // btm_line is bound as a plain View, so any view type with that id satisfies the check.
      View btmLine = rootView.findViewById(id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.mi_arrow;
      ImageView miArrow = rootView.findViewById(id);
      if (miArrow == null) {
        break missingId;
      }

      id = R.id.mi_desc;
      TextView miDesc = rootView.findViewById(id);
      if (miDesc == null) {
        break missingId;
      }

      id = R.id.mi_icon;
      ImageView miIcon = rootView.findViewById(id);
      if (miIcon == null) {
        break missingId;
      }

      id = R.id.mi_title;
      TextView miTitle = rootView.findViewById(id);
      if (miTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new MineItemBinding((ConstraintLayout) rootView, btmLine, miArrow, miDesc, miIcon,
          miTitle);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
