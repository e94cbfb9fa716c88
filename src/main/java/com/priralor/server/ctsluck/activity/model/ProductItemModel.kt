/*
 * Envelope pairing an integer code and message with a Response payload.
 */
package com.priralor.server.ctsluck.activity.model

data class ProductItemModel(val code: Int,
                            val msg: String,
                            val response: Response
)
