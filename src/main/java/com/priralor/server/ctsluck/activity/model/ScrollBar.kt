/*
 * One scroll bar entry, made of a goods name and a head image URL.
 */
package com.priralor.server.ctsluck.activity.model

data class ScrollBar(
    val goodsName: String,
    val headImgUrl: String
)
