/*
 * Runs the setup of each module listed in initConfig.moduleArray, in array order, by loading each
 * class by name, creating it reflectively and calling onInitModule with the application; the
 * shared instance is created lazily under synchronisation.
 */
package com.jalritec.module_base.init

import android.app.Application

import com.jalritec.module_base.ModuleBaseApp

/**
 * 提供Application的中初始化方法
 */
class ModuleInitManager private constructor() {

    companion object {
        val instances: ModuleInitManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ModuleInitManager()
        }
    }

    /**
     * module自定义初始化方法
     */
    fun initModuleMore(app: Application) {
        ModuleBaseApp.initConfig.moduleArray.forEach {
            // Each listed class needs a public no-arg constructor and must implement IModuleInit,
            // otherwise reflection or the cast throws and the remaining modules are skipped.
            val instance = Class.forName(it).newInstance()
            (instance as IModuleInit).onInitModule(app)
        }
    }
}
