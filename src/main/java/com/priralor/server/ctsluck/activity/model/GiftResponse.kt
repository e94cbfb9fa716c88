/*
 * Pairs a gift id with an amount as an immutable value.
 */
package com.priralor.server.ctsluck.activity.model

data class GiftResponse(val giftId: Int, val amount: Int)
