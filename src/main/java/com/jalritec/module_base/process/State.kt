package com.jalritec.module_base.process

/**
 * Whether the process has a started activity (FOREGROUND) or none (BACKGROUND); UNKNOWN until the
 * first change.
 */
enum class State {
    UNKNOWN, FOREGROUND, BACKGROUND
}
