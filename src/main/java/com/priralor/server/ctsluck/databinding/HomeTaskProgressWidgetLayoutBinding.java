/*
 * Wraps the home_task_progress_widget_layout layout, a ConstraintLayout root holding one
 * TaskStepWidget, in a binding object. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind, which requires the task1 view before building the binding.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.activity.widget.TaskStepWidget;

public final class HomeTaskProgressWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaskStepWidget task1;

  private HomeTaskProgressWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaskStepWidget task1) {
    this.rootView = rootView;
    this.task1 = task1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskProgressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskProgressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that root is the inflated layout itself. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_task_progress_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskProgressWidgetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.task1;
      TaskStepWidget task1 = rootView.findViewById(id);
      if (task1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // task1 was found.
      return new HomeTaskProgressWidgetLayoutBinding((ConstraintLayout) rootView, task1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when task1 is absent, with the message naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
