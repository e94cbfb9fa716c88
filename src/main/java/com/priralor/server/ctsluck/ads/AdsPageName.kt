/*
 * Holds the policy page-name keys passed to AdsHelper's gate and loaders.
 */
package com.priralor.server.ctsluck.ads

object AdsPageName {
    const val SPLASH_EXPRESS = "splash_express"
}
