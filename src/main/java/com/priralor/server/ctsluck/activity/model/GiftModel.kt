/*
 * Holds a reply envelope: status code, message and GiftResponse payload.
 */
package com.priralor.server.ctsluck.activity.model

data class GiftModel(val code: Int, val msg: String, val response: GiftResponse)
