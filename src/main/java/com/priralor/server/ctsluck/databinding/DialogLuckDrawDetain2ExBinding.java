/*
 * Declares the seven typed view fields for the dialog_luck_draw_detain2_ex layout along with
 * static inflate and bind overloads. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding to inflate R.layout.dialog_luck_draw_detain2_ex or bind an existing root,
 * yielding the concrete subclass. That subclass's constructor supplies the views found in the
 * layout, and because the fields are final they stay fixed for the binding's lifetime.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckDrawDetain2ExBinding extends ViewDataBinding {

    protected DialogLuckDrawDetain2ExBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPopBg
        , com.airbnb.lottie.LottieAnimationView laAnimView
        , android.widget.LinearLayout llLuckDrawPopBtn
        , android.widget.LinearLayout llPopTitle
        , android.widget.TextView tvTopCount
    ) {
        // The root and the observed-field count go to ViewDataBinding; the subclass passes 0 for
        // the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLuckDrawPopContent = clLuckDrawPopContent;
        this.ivClose = ivClose;
        this.ivPopBg = ivPopBg;
        this.laAnimView = laAnimView;
        this.llLuckDrawPopBtn = llLuckDrawPopBtn;
        this.llPopTitle = llPopTitle;
        this.tvTopCount = tvTopCount;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivPopBg;
    public final com.airbnb.lottie.LottieAnimationView laAnimView;
    public final android.widget.LinearLayout llLuckDrawPopBtn;
    public final android.widget.LinearLayout llPopTitle;
    public final android.widget.TextView tvTopCount;

    @NonNull
    public static DialogLuckDrawDetain2ExBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>inflate(inflater, parent, attachToParent)</code> and manual binding instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawDetain2ExBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // attachToParent decides whether the inflated root joins parent; the binding wraps that
        // root in both cases.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawDetain2ExBinding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2_ex, parent, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawDetain2ExBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched on each call, so a component set later through
        // DataBindingUtil is picked up.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>inflate(inflater )</code> and manual binding instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawDetain2ExBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The root is inflated without a parent, so its layout params are not resolved against any
        // container.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawDetain2ExBinding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2_ex, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawDetain2ExBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>bind(view)</code> instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawDetain2ExBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of this layout for the cast to succeed.
        return (DialogLuckDrawDetain2ExBinding)bind(bindingComponent, view, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2_ex);
    }
}
