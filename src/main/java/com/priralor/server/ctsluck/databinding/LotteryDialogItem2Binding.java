/*
 * Wraps the lottery dialog item layout, whose root is a single TextView, so the binding holds only
 * that view. Both inflate overloads inflate R.layout.lottery_dialog_item2 detached and hand it to
 * bind, which checks for null and casts.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralor.server.ctsluck.R;

public final class LotteryDialogItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LotteryDialogItem2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDialogItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDialogItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_dialog_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDialogItem2Binding bind(@NonNull View rootView) {
    // Checks at runtime because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new LotteryDialogItem2Binding((TextView) rootView);
  }
}
