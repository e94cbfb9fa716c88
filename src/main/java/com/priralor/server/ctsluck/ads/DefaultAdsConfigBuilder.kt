package com.priralor.server.ctsluck.ads

import com.priralor.server.ctsluck.BuildConfig
import com.zenralix.uniads.proto.nano.UniAdsProto

/**
 * The ads configuration shipped inside the default policy: build() holds the app's ad pages,
 * buildDummy() none, so no ad is served until a policy brings one.
 */
object DefaultAdsConfigBuilder {

    fun build(): UniAdsProto.AdsConfiguration = buildDummy().apply {
        version = 1L
        pages = arrayOf(UniAdsProto.AdsPage().apply {
            name = AdsPageName.SPLASH_EXPRESS
            type = UniAdsProto.SPLASH
        })
    }

    fun buildDummy(): UniAdsProto.AdsConfiguration = UniAdsProto.AdsConfiguration().apply {
        version = 0L
        apiVersion = 1
        targetPackage = BuildConfig.APPLICATION_ID
    }
}
