/*
 * Holds typed references to the views of the get_code_progress layout: five text views, five plain
 * views, four guidelines and one linear progress indicator. Instances come only from bind. bind
 * looks up every view under a given root and either builds the binding or throws, naming the first
 * absent id. inflate first merges the layout into a required parent and then binds that parent.
 * Callers then reach the views through the public final fields instead of repeated findViewById
 * calls.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priralor.server.ctsluck.R;

import java.util.Objects;

public final class GetCodeProgressBinding implements ViewBinding {
  /**
   * Is the view handed to bind. After inflate it is the parent container itself, so getRoot
   * returns the caller's own ViewGroup rather than a new child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView desc4;

  @NonNull
  public final TextView desc5;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final Guideline gl8;

  @NonNull
  public final LinearProgressIndicator line;

  private GetCodeProgressBinding(@NonNull View rootView, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull TextView desc4,
      @NonNull TextView desc5, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull View dot5, @NonNull Guideline gl2, @NonNull Guideline gl4,
      @NonNull Guideline gl6, @NonNull Guideline gl8, @NonNull LinearProgressIndicator line) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.gl2 = gl2;
    this.gl4 = gl4;
    this.gl6 = gl6;
    this.gl8 = gl8;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCodeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the layout's views directly into parent,
    // and bind then searches parent. A null parent is therefore rejected here with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored: with a root given, the inflater hands back that root, which is
    // the same parent passed to bind below.
    inflater.inflate(R.layout.get_code_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static GetCodeProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns its id before searching, so a break leaves id naming the absent view.
    // The success path returns inside the block, so the lines after it run only on failure.
    // Example: if desc and desc2 are found but desc3 is not, id holds R.id.desc3 and the later
    // lookups never run.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc4;
      TextView desc4 = rootView.findViewById(id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.desc5;
      TextView desc5 = rootView.findViewById(id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = rootView.findViewById(id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = rootView.findViewById(id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = rootView.findViewById(id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.gl8;
      Guideline gl8 = rootView.findViewById(id);
      if (gl8 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearProgressIndicator line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new GetCodeProgressBinding(rootView, desc, desc2, desc3, desc4, desc5, dot1, dot2,
          dot3, dot4, dot5, gl2, gl4, gl6, gl8, line);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
