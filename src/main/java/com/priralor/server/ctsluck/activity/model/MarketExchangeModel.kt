/*
 * Envelope pairing a string code and message with a MarketModel payload.
 */
package com.priralor.server.ctsluck.activity.model

data class MarketExchangeModel(val code: String,
                               val msg: String,
                               val response: MarketModel
)
