/*
 * Binds the item_cash_option layout, a ConstraintLayout root with a NumberTextView amount and a
 * TextView unit, to typed fields. inflate creates the tree, adds it to the parent only on request,
 * and passes its root to bind. bind requires both views before returning a binding.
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

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.NumberTextView;

public final class ItemCashOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberTextView cashAmount;

  @NonNull
  public final TextView cashUnit;

  private ItemCashOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberTextView cashAmount, @NonNull TextView cashUnit) {
    this.rootView = rootView;
    this.cashAmount = cashAmount;
    this.cashUnit = cashUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from it while
    // keeping root as the inflated layout. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cash_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cash_amount;
      NumberTextView cashAmount = rootView.findViewById(id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.cash_unit;
      TextView cashUnit = rootView.findViewById(id);
      if (cashUnit == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. A root other than ConstraintLayout throws
      // ClassCastException here.
      return new ItemCashOptionBinding((ConstraintLayout) rootView, cashAmount, cashUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
