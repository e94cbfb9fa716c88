/*
 * Lets a caller veto the splash relaunch based on the given activity list.
 */
package com.jalritec.module_base.process

import android.app.Activity

interface IHotCallback {
    fun isToShow(activities: List<Activity>?): Boolean
}
