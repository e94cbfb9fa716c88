/*
 * Contract a module class implements so ModuleInitManager can run its setup with the Application.
 */
package com.jalritec.module_base.init

import android.app.Application

/**
 * 自定义初始化方法
 */
interface IModuleInit {
    fun onInitModule(application: Application)
}
