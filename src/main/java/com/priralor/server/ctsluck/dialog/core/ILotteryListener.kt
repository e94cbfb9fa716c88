/*
 * Single-method callback that a caller implements to hear of lottery completion.
 */
package com.priralor.server.ctsluck.dialog.core

/**
 * 抽奖完成回调
 */

interface ILotteryListener {
    fun onLotteryComplete()
}
