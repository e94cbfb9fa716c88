/*
 * Declares the typed view fields for the luck-draw dialog layout and the static entry points that
 * produce a binding for it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin. Those twins inflate or bind
 * R.layout.dialog_luck_draw through ViewDataBinding, which builds the concrete subclass whose
 * constructor supplies the seven views. The fields are final and set once in the constructor, so
 * callers read them directly after creation.
 */
package com.priralor.server.ctsluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckDrawBinding extends ViewDataBinding {

    protected DialogLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent
        , android.widget.ImageView imLuckDrawPopTitle
        , android.widget.ImageView ivLuckDrawPop
        , android.widget.ImageView ivLuckDrawPopBtn
        , com.airbnb.lottie.LottieAnimationView laAnimView
        , android.widget.TextView tvLuckDrawPop
        , android.widget.TextView tvLuckDrawPopBtn
    ) {
        // The local field count is the number of observable fields the subclass watches;
        // DialogLuckDrawBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLuckDrawPopContent = clLuckDrawPopContent;
        this.imLuckDrawPopTitle = imLuckDrawPopTitle;
        this.ivLuckDrawPop = ivLuckDrawPop;
        this.ivLuckDrawPopBtn = ivLuckDrawPopBtn;
        this.laAnimView = laAnimView;
        this.tvLuckDrawPop = tvLuckDrawPop;
        this.tvLuckDrawPopBtn = tvLuckDrawPopBtn;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clLuckDrawPopContent;
    public final android.widget.ImageView imLuckDrawPopTitle;
    public final android.widget.ImageView ivLuckDrawPop;
    public final android.widget.ImageView ivLuckDrawPopBtn;
    public final com.airbnb.lottie.LottieAnimationView laAnimView;
    public final android.widget.TextView tvLuckDrawPop;
    public final android.widget.TextView tvLuckDrawPopBtn;

    @NonNull
    public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent; with a null parent
        // the root gets no layout params from any container.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw, parent, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>inflate(inflater )</code> and manual binding instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, com.priralor.server.ctsluck.R.layout.dialog_luck_draw, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLuckDrawBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated This version uses the {@link androidx.databinding.DataBindingComponent}.
     * Use <code>bind(view)</code> instead.
     */
    @Deprecated
    @NonNull
    public static DialogLuckDrawBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_luck_draw layout for this cast to hold.
        return (DialogLuckDrawBinding)bind(bindingComponent, view, com.priralor.server.ctsluck.R.layout.dialog_luck_draw);
    }
}
