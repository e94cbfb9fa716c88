/*
 * Wraps the lottery dialog item layout, whose root is a single NumberTextView, so the binding
 * holds only that view. Both inflate overloads inflate R.layout.lottery_dialog_item detached and
 * hand it to bind, which checks for null and casts.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.NumberTextView;

public final class LotteryDialogItemBinding implements ViewBinding {
  @NonNull
  private final NumberTextView rootView;

  private LotteryDialogItemBinding(@NonNull NumberTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NumberTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDialogItemBinding bind(@NonNull View rootView) {
    // Checks at runtime because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NumberTextView, such as a plain TextView, fails here with
    // ClassCastException.
    return new LotteryDialogItemBinding((NumberTextView) rootView);
  }
}
