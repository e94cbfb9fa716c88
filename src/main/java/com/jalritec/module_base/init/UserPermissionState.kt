package com.jalritec.module_base.init

/**
 * The user's consent to the privacy statement: INIT until the app sets it, GRANT once agreed,
 * DENY while the statement has not been agreed to.
 */
enum class UserPermissionState {
    INIT, GRANT, DENY
}
