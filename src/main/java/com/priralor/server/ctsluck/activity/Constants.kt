/*
 * Groups string values for task counts, the lottery day, coins, a default category and a daily
 * count in a companion object.
 */
package com.priralor.server.ctsluck.activity

class Constants {
    companion object {
        //签到周期内完成任务次数
        val VAL_MIN_TASK_COUNT = "min_task_count"

        //当前周期内完成任务的数量
        val VAL_COMPLETE_TASK_COUNT = "complete_task_count"

        //当前天数
        val VAL_LOTTERY_DAY_NUMBER = "lottery_day_number"

        val VAL_LOTTERY_ING_COIN_COUNT = "VAL_LOTTERY_ING_COIN_COUNT"

        val VAL_DEFAULT_CATEGORY_ID = "default_category_id"

        val VAL_EVERY_DAY_COUNT = "every_day_count"

    }
}
