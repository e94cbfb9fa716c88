// Stand-in: React Native runnable that runs its body on the module queue.
package com.facebook.react.bridge;

public abstract class GuardedRunnable implements Runnable {
    public GuardedRunnable(ReactContext reactContext) {
    }

    public abstract void runGuarded();

    @Override
    public final void run() {
        runGuarded();
    }
}
