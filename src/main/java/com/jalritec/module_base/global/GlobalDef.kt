/*
 * Builds action and permission strings prefixed with initConfig.APP_ID; each nested object
 * computes its values once on first access, so APP_ID must already be set by then.
 */
package com.jalritec.module_base.global

import com.jalritec.module_base.ModuleBaseApp

object GlobalDef {
    object Launch {
        val SPLASH_ACTION = "${ModuleBaseApp.initConfig.APP_ID}.action.SHOW_SPLASH_BACK"
    }

    object Permission {
        val ACTION = "${ModuleBaseApp.initConfig.APP_ID}.action.USER_PERMISSION_GRANT"
        val PERMISSION = "${ModuleBaseApp.initConfig.APP_ID}.permission.MEET_LINK_GRANT"
    }
}
