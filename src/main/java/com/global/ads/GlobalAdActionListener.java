package com.global.ads;

/**
 * Listener the app hands to GlobalAdsController for actions on external (out-of-app) ads. No
 * action is delivered in this build: the controller's external ads are not part of it.
 */
public interface GlobalAdActionListener {
}
