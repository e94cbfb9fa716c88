/*
 * Holds typed references to the root ConstraintLayout of the permission_item layout and to the
 * icon, description and name views inside it. inflate always inflates without attaching, adds the
 * root to parent itself only when asked to, and then hands the root to bind. bind searches for the
 * three required ids in order and throws a NullPointerException naming the first one that is
 * missing. Otherwise it casts the root to ConstraintLayout and builds the holder.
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

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionName;

  private PermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView permissionDesc, @NonNull TextView permissionName) {
    this.rootView = rootView;
    this.icon = icon;
    this.permissionDesc = permissionDesc;
    this.permissionName = permissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item comes back detached and it is up to the caller to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout parameters
    // from parent while leaving the actual add to the explicit addView below.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup skips the constructor call and leaves id set to the resource that was not
    // found; for example, a layout without permission_name ends with id equal to
    // R.id.permission_name.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.permission_desc;
      TextView permissionDesc = rootView.findViewById(id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permission_name;
      TextView permissionName = rootView.findViewById(id);
      if (permissionName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after all three children were found.
      return new PermissionItemBinding((ConstraintLayout) rootView, icon, permissionDesc,
          permissionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
