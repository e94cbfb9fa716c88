/*
 * Holds direct references to the four views of the dialog_input_invite layout, an ImageView, a
 * CommonButton, an EditText and a TextView, and builds instances by inflating the layout or
 * binding to an existing root view. Every inflate and bind overload passes the dialog_input_invite
 * layout id to ViewDataBinding's inflateInternal or bind, with DataBindingUtil's default component
 * used when none is given.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.widget.CommonButton;

public abstract class DialogInputInviteBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are sorted by name; a subclass fills them by position, so a
   * new view needs a field, a parameter and an assignment in the same place in each.
   */
  @NonNull
  public final ImageView diiClose;

  @NonNull
  public final CommonButton diiCommit;

  /**
   * The EditText reference gives direct access to the view, so its text is read from it, not from
   * any bound variable.
   */
  @NonNull
  public final EditText diiInput;

  @NonNull
  public final TextView diiTitle;

  protected DialogInputInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView diiClose, CommonButton diiCommit, EditText diiInput, TextView diiTitle) {
    // Must run before the final fields are set; _localFieldCount is the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.diiClose = diiClose;
    this.diiCommit = diiCommit;
    this.diiInput = diiInput;
    this.diiTitle = diiTitle;
  }

  @NonNull
  public static DialogInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller has to add the
    // returned view.
    return ViewDataBinding.<DialogInputInviteBinding>inflateInternal(inflater, R.layout.dialog_input_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogInputInviteBinding>inflateInternal(inflater, R.layout.dialog_input_invite, null, false, component);
  }

  public static DialogInputInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast directly, so view has to be the root of an inflated dialog_input_invite
    // layout.
    return (DialogInputInviteBinding)bind(component, view, R.layout.dialog_input_invite);
  }
}
