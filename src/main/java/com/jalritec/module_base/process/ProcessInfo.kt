/*
 * Mutable pair of a process state and the started activities, which is null outside FOREGROUND.
 */
package com.jalritec.module_base.process

import android.app.Activity

import java.util.ArrayList

class ProcessInfo(
    var state: State,
    var activities: ArrayList<Activity>?
)
