/*
 * Round-trips an ads configuration with one page and one splash placement through nano protobuf
 * bytes, and checks that the fields and the splash choice survive.
 */
package com.zenralix.uniads.proto.nano

import com.google.protobuf.nano.MessageNano
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UniAdsProtoTest {
    @Test
    fun adsConfigurationSurvivesWriteAndParse() {
        val config = UniAdsProto.AdsConfiguration().apply {
            version = 42L
            apiVersion = 3
            targetPackage = "com.priralor.server.ctsluck"
            pages = arrayOf(UniAdsProto.AdsPage().apply {
                name = "splash_express"
                minWaitMS = 1500
                type = UniAdsProto.BANNER_EXPRESS
                placements = arrayOf(UniAdsProto.AdsPlacement().apply {
                    base = UniAdsProto.BaseAdsPlacement().apply {
                        placementId = "p-1"; priority = 2; timeOutMS = 3000
                    }
                    // Setting splash params marks the placement as a splash one, which hasSplash
                    // checks after parsing.
                    setSplash(UniAdsProto.SplashParams())
                })
            })
        }

        // Parsing the bytes written from config gives a separate copy to compare.
        val parsed = UniAdsProto.AdsConfiguration.parseFrom(MessageNano.toByteArray(config))

        assertEquals(42L, parsed.version)
        assertEquals(3, parsed.apiVersion)
        assertEquals("com.priralor.server.ctsluck", parsed.targetPackage)
        val page = parsed.pages.single()
        assertEquals("splash_express", page.name)
        assertEquals(1500, page.minWaitMS)
        assertEquals(UniAdsProto.BANNER_EXPRESS, page.type)
        val placement = page.placements.single()
        assertEquals("p-1", placement.base.placementId)
        assertEquals(3000, placement.base.timeOutMS)
        assertTrue(placement.hasSplash())
        // Whole-message equality also covers fields the single checks above skip, such as priority
        // 2.
        assertTrue(MessageNano.messageNanoEquals(config, parsed))
    }
}
