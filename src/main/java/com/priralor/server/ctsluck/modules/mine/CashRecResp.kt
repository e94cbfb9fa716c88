/*
 * Wraps the list of withdrawal records that CashRecordActivity passes to its adapter.
 */
package com.priralor.server.ctsluck.modules.mine

data class CashRecResp(val withdraws: MutableList<CashRecord>)
