package com.priralor.wheel.library;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int wheel_bg = 2131165641;
        public static final int wheel_val = 2131165642;
        private drawable() {}
    }
}
