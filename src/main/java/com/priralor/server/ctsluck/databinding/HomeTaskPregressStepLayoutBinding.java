/*
 * Binds the home_task_pregress_step_layout layout, whose root is a LinearLayout, to typed fields
 * for three text views, two nested LinearLayouts and an image view. inflate builds the view tree
 * and passes its root to bind. bind checks each required id in turn and fails with the first one
 * missing; getRoot then returns that LinearLayout.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;

public final class HomeTaskPregressStepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descStep;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llRedIcon;

  @NonNull
  public final ImageView redBagIcon;

  @NonNull
  public final TextView redBagText;

  private HomeTaskPregressStepLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView descStep, @NonNull LinearLayout llPopup, @NonNull LinearLayout llRedIcon,
      @NonNull ImageView redBagIcon, @NonNull TextView redBagText) {
    this.rootView = rootView;
    this.desc = desc;
    this.descStep = descStep;
    this.llPopup = llPopup;
    this.llRedIcon = llRedIcon;
    this.redBagIcon = redBagIcon;
    this.redBagText = redBagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskPregressStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskPregressStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // the step below, so root holds the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.home_task_pregress_step_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskPregressStepLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_step;
      TextView descStep = rootView.findViewById(id);
      if (descStep == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.ll_red_icon;
      LinearLayout llRedIcon = rootView.findViewById(id);
      if (llRedIcon == null) {
        break missingId;
      }

      id = R.id.red_bag_icon;
      ImageView redBagIcon = rootView.findViewById(id);
      if (redBagIcon == null) {
        break missingId;
      }

      id = R.id.red_bag_text;
      TextView redBagText = rootView.findViewById(id);
      if (redBagText == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new HomeTaskPregressStepLayoutBinding((LinearLayout) rootView, desc, descStep, llPopup,
          llRedIcon, redBagIcon, redBagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
