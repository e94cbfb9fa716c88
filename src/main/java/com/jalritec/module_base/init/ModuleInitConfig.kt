/*
 * Holds the app-wide startup settings (ids, version, module class names, permission state, default
 * policy and mode flags), read elsewhere through ModuleBaseApp.initConfig. Instances come from the
 * no-arg constructor with defaults, the full positional constructor, or the Builder, which feeds
 * every value except adForceUseDefault through that constructor and sets that one afterwards. All
 * fields are mutable vars, so values can still change after building.
 */
package com.jalritec.module_base.init

import com.zenralix.policy.nano.PolicyProto

class ModuleInitConfig {
    var TARGET_SDK: Int = 26
    var TA_APP_ID: String = ""

    var BUGLY_APP_ID: String = ""

    var APP_ID: String = ""

    //需要初始化的module的类名，由 ModuleInitManager.initModuleMore 实例化并调用
    lateinit var moduleArray: Array<String>
    var versionName: String = ""
    var versionCode: Int = 1
    /**
     * Defaults to INIT; the ad setup marks permission granted only when this holds GRANT.
     */
    var userPermission: UserPermissionState = UserPermissionState.INIT
    var isSupportAd: Boolean = true
    /**
     * Nullable here, but the full constructor and the Builder both require a non-null policy, so
     * only the no-arg constructor leaves it null.
     */
    var defaultPolicy: PolicyProto.PolicyResponse? = null
    var debugFlag: Boolean = false
    var verifyMode: Boolean = false
    var disableAndroidId: Boolean = false

    /**
     * The full constructor has no parameter for this, so only the Builder or direct assignment
     * sets it.
     */
    var adForceUseDefault: Boolean = false


    companion object {
        const val KEY_ADS_CONFIGURATION: String = "key_ads_configuration"
        const val KEY_VERIFY_ADS_CONFIGURATION: String = "key_strict_ads_configuration"
        const val KEY_PAUSE_GARTELIO: String = "key_pause_gartelio"
        const val KEY_EVENTS_BLACK_LIST: String = "key_event_black_list"
        const val KEY_IS_VERIFY: String = "key_is_verify"
        const val PAGE_DEFAULT: String = "page_default"
        const val PAGE_ADS_CONFIGURATION: String = "page_ads_configuration"
        const val STRICT_VERIFY_MODE: String = "strict_verify_mode"

        /**
         * Unlike the constants above, CHANNEL is mutable and shared across all instances.
         */
        var CHANNEL: String = "HY"
    }


    /**
     * Keeps every field at its default and leaves moduleArray uninitialised, so reading
     * moduleArray throws until it is assigned.
     */
    constructor()

    /**
     * Arguments are positional: the three trailing booleans map to debugFlag, verifyMode and
     * disableAndroidId in that order, so swapping them still compiles.
     */
    constructor(
        target: Int,
        taAppId: String,
        buglyId: String,
        appId: String,
        modules: Array<String>,
        verName: String,
        verCode: Int,
        userPer: UserPermissionState,
        policy: PolicyProto.PolicyResponse,
        supportAd: Boolean,
        debug: Boolean,
        mode: Boolean,
        disableId: Boolean
    ) : this() {
        this.TARGET_SDK = target
        this.TA_APP_ID = taAppId
        this.BUGLY_APP_ID = buglyId
        this.APP_ID = appId
        this.moduleArray = modules
        this.versionName = verName
        this.versionCode = verCode
        this.userPermission = userPer
        this.defaultPolicy = policy
        this.isSupportAd = supportAd
        this.debugFlag = debug
        this.verifyMode = mode
        this.disableAndroidId = disableId
    }

    /**
     * Defaults match the class for TARGET_SDK, versionCode and the flags, but the string, array,
     * permission and policy fields are lateinit. build() therefore throws
     * UninitializedPropertyAccessException unless taAppId, buglyId, appId, moduleArray,
     * versionName, userPermission and defaultPolicy were all called first. Every setter returns
     * this so calls chain.
     */
    open class Builder {
        private var TARGET_SDK = 26
        private lateinit var TA_APP_ID: String
        private lateinit var BUGLY_APP_ID: String
        private lateinit var APP_ID: String

        private lateinit var moduleArray: Array<String>
        private lateinit var versionName: String
        private var versionCode: Int = 1
        private lateinit var userPermission: UserPermissionState
        private lateinit var defaultPolicy: PolicyProto.PolicyResponse
        private var isSupportAd: Boolean = true
        private var debugFlag: Boolean = false
        private var adForceUseDefault: Boolean = false
        private var verifyMode: Boolean = false
        private var disableAndroidId: Boolean = false

        open fun targetSdk(v: Int): Builder {
            TARGET_SDK = v
            return this
        }

        open fun taAppId(v: String): Builder {
            TA_APP_ID = v
            return this
        }

        open fun buglyId(v: String): Builder {
            BUGLY_APP_ID = v
            return this
        }

        open fun appId(v: String): Builder {
            APP_ID = v
            return this
        }

        open fun moduleArray(v: Array<String>): Builder {
            moduleArray = v
            return this
        }

        open fun versionName(v: String): Builder {
            versionName = v
            return this
        }

        open fun versionCode(v: Int): Builder {
            versionCode = v
            return this
        }

        open fun userPermission(v: UserPermissionState): Builder {
            userPermission = v
            return this
        }

        open fun defaultPolicy(v: PolicyProto.PolicyResponse): Builder {
            defaultPolicy = v
            return this
        }

        open fun supportAdFlag(v: Boolean): Builder {
            isSupportAd = v
            return this
        }

        open fun setDebugFlag(v: Boolean): Builder {
            debugFlag = v
            return this
        }

        /**
         * Sets adForceUseDefault, which build() copies onto the instance after construction.
         */
        open fun setAdUserDefault(v: Boolean): Builder {
            adForceUseDefault = v
            return this
        }


        open fun setVerifyMode(v: Boolean): Builder {
            verifyMode = v
            return this
        }

        open fun setDisableAndroidId(v: Boolean): Builder {
            disableAndroidId = v
            return this
        }


        open fun build(): ModuleInitConfig {
            val instance = ModuleInitConfig(
                TARGET_SDK,
                TA_APP_ID,
                BUGLY_APP_ID,
                APP_ID,
                moduleArray,
                versionName,
                versionCode,
                userPermission,
                defaultPolicy,
                isSupportAd,
                debugFlag,
                verifyMode,
                disableAndroidId
            )
            // Assigned after construction because the full constructor takes no parameter for this
            // field.
            instance.adForceUseDefault = this.adForceUseDefault
            return instance
        }
    }
}
