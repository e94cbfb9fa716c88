/*
 * Wraps the list of scroll bar entries carried in a response.
 */
package com.priralor.server.ctsluck.activity.model

data class Result(
    val scrollBars: List<ScrollBar>
)
