/*
 * Loads an image from a URL string or Uri into an ImageView with Glide, center-cropping it; one
 * variant also rounds the corners and another shows a placeholder resource while loading. Each
 * call starts its own request and keeps no state here.
 */
package com.priralor.server.ctsluck.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideHelper {

    /**
     * Ties the request to the given context's lifecycle instead of the view's.
     */
    fun loadImg(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    fun loadImg(url: String, view: ImageView) {
        Glide.with(view).load(url).centerCrop().into(view)
    }

    fun loadImgCorner(url: String, view: ImageView, corner: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap;
        // corner is a radius in pixels.
        Glide.with(view).load(url).apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(corner))))
                .into(view)
    }

    fun loadImg(url: String, view: ImageView, resourceId: Int) {
        Glide.with(view).load(url).centerCrop().placeholder(resourceId).into(view)
    }

    fun loadImg(uri: Uri, view: ImageView) {
        Glide.with(view).load(uri).centerCrop().into(view)
    }
}
