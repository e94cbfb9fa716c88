package com.jalritec.module_base.track

/**
 * Holds shared string constants that name tracking events, plus one event value, for use as keys.
 */
object BaseTdEvent {
    const val EVENT_POLICY_CHANGED = "event_policy_changed"
    const val EVENT_PAUSE_GARTELIO = "key_pause_gartelio"
    const val EVENT_ACTIVE = "event_active"
    const val VALUE_PAUSE_GARTELIO = "pauseGartelio"
}
