/*
 * Declares the ten typed view fields for the dialog_luck_draw_detain2 layout and the static
 * inflate and bind overloads that produce them. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding to inflate or bind the layout and return the concrete subclass, whose
 * constructor feeds the views into this constructor. Besides image, text, layout and Lottie views,
 * one field is a GetCodeProgress widget from the app's own widget package, and ivLuckDrawPopBtn is
 * typed as a LinearLayout.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckDrawDetain2Binding extends ViewDataBinding {

    protected DialogLuckDrawDetain2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout ivLuckDrawPopBtn
        , com.airbnb.lottie.LottieAnimationView laAnimView
        , com.priralor.server.ctsluck.widget.GetCodeProgress ldpLuckDraw
        , android.widget.LinearLayout llLuckDrawDetainContent
        , android.widget.LinearLayout llPopTitle
        , android.widget.TextView maxTv
        , android.widget.TextView tvTopCount
        , android.widget.TextView tvTopPercent
    ) {
        // The parent constructor receives the layout root and the count of observed fields before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLuckDrawPopContent = clLuckDrawPopContent;
        this.ivClose = ivClose;
        this.ivLuckDrawPopBtn = ivLuckDrawPopBtn;
        this.laAnimView = laAnimView;
        this.ldpLuckDraw = ldpLuckDraw;
        this.llLuckDrawDetainContent = llLuckDrawDetainContent;
        this.llPopTitle = llPopTitle;
        this.maxTv = maxTv;
        this.tvTopCount = tvTopCount;
        this.tvTopPercent = tvTopPercent;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent;
    public final android.widget.ImageView ivClose;
    /**
     * Typed as LinearLayout, so callers get container methods here rather than ImageView ones.
     */
    public final android.widget.LinearLayout ivLuckDrawPopBtn;
    public final com.airbnb.lottie.LottieAnimationView laAnimView;
    public final com.priralor.server.ctsluck.widget.GetCodeProgress ldpLuckDraw;
    public final android.widget.LinearLayout llLuckDrawDetainContent;
    public final android.widget.LinearLayout llPopTitle;
    public final android.widget.TextView maxTv;
    public final android.widget.TextView tvTopCount;
    public final android.widget.TextView tvTopPercent;

    @NonNull
    public static DialogLuckDrawDetain2Binding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogLuckDrawDetain2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // attachToParent decides whether the new root is added to parent; the returned binding
        // wraps the inflated root either way.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawDetain2Binding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2, parent, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawDetain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>inflate(inflater )</code> and manual binding instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawDetain2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so attaching is off and the caller must place the root view itself.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawDetain2Binding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawDetain2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>bind(view)</code> instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawDetain2Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of this layout.
        return (DialogLuckDrawDetain2Binding)bind(bindingComponent, view, com.priralor.server.ctsluck.R.layout.dialog_luck_draw_detain2);
    }
}
