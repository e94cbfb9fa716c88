package com.jalritec.module_base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
