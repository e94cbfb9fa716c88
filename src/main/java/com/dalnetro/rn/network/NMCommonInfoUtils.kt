/*
 * Assembles two JSON snapshots for the network layer, one describing the device and one describing
 * the installed client. Each builder reads the HeaderInfoCache for the given context and fills a
 * private holder class, adding a few direct lookups such as MAC address, user agent, telephony and
 * SIM checks and cached attribution. It then turns the holder into JSON with toJson. checkNull
 * turns missing strings into empty ones so those keys stay present, while numbers are copied as
 * they are. Both builders can throw JSONException from the org.json calls.
 */
package com.dalnetro.rn.network

import android.content.Context
import android.os.Build
import com.zenralix.attribute.AttributionHelper
import com.zenralix.attribute.AttributionUtils
import com.zenralix.matrix.HeaderInfoCache
import com.zenralix.matrix.MacAddressCacheUtil
import com.zenralix.matrix.SystemInfo
import org.json.JSONException
import org.json.JSONObject

object NMCommonInfoUtils {

    @Throws(JSONException::class)
    fun buildDeviceInfo(context: Context): JSONObject {
        val deviceInfo = DeviceInfo()
        val cache = HeaderInfoCache.get(context)

        deviceInfo.deviceId = checkNull(cache.deviceId)
        deviceInfo.imei = checkNull(cache.imei)
        deviceInfo.oaid = checkNull(cache.oaid)
        deviceInfo.mac = checkNull(MacAddressCacheUtil.getMacAddress(context))
        deviceInfo.gaid = checkNull(cache.gaid)
        deviceInfo.netCarrier = checkNull(cache.netCarrier)
        deviceInfo.networkType = cache.networkType
        // uniqueId skips checkNull, and org.json's put with a null value removes the key, so a
        // null uniqueId leaves no uniqueId key at all.
        deviceInfo.uniqueId = cache.uniqueId

        // osType is always written as 1 here, whatever the cache holds.
        deviceInfo.osType = 1
        deviceInfo.osVersion = checkNull(cache.osVersion)
        deviceInfo.sdkInt = Build.VERSION.SDK_INT

        deviceInfo.userGroupId = cache.userGroupId
        deviceInfo.vendor = checkNull(cache.vendor)
        deviceInfo.brand = checkNull(cache.brand)
        deviceInfo.model = checkNull(cache.model)
        deviceInfo.product = checkNull(cache.product)
        deviceInfo.fingerprint = checkNull(cache.fingerPrint)
        deviceInfo.userAgent = checkNull(SystemInfo.getUserAgent(context))
        deviceInfo.width = cache.width
        deviceInfo.height = cache.height

        // Both results go into Int fields, so these SystemInfo checks return numbers, not
        // booleans.
        deviceInfo.telephonyState = SystemInfo.hasTelFeature(context)
        deviceInfo.simState = SystemInfo.hasSimCard(context)
        return deviceInfo.toJson()
    }

    @Throws(JSONException::class)
    fun buildClientInfo(context: Context): JSONObject {
        val clientInfo = ClientInfo()
        val cache = HeaderInfoCache.get(context)
        clientInfo.pkgName = checkNull(cache.pkgName)
        // Appending "" adds nothing, so versionCode 42 becomes "42"; firstUseTime below is
        // converted the same way.
        clientInfo.versionCode = cache.versionCode.toString() + ""
        clientInfo.versionName = checkNull(cache.versionName)
        clientInfo.channel = checkNull(cache.getChannel())
        clientInfo.firstUseTime = cache.getFirstUseTime().toString() + ""

        // With no cached attribute these three fields stay null, and org.json drops null values,
        // so mediaSource, campaignId and adSiteId are then missing from the JSON rather than
        // empty.
        val attribute:AttributionHelper.Attribute? = AttributionUtils.loadLocalCachedAttribute(context)
        if (attribute != null) {
            clientInfo.mediaSource = checkNull(attribute.mediaSource)
            clientInfo.campaignId = checkNull(attribute.adCampaignId);
            clientInfo.adSiteId = checkNull(attribute.adSiteId)
        }
        return clientInfo.toJson()
    }

    /**
     * Returns "" for null and the input otherwise; the declared type stays nullable although the
     * result is never null.
     */
    fun checkNull(str: String?): String? {
        return if (str != null) str else ""
    }

    /**
     * Plain holder for client fields; toJson writes each one under a fixed key.
     */
    private class ClientInfo {
        var pkgName: String? = null
        var versionCode: String? = null
        var versionName: String? = null
        var channel: String? = null
        var firstUseTime: String? = null
        var mediaSource: String? = null
        var campaignId: String? = null
        var adSiteId: String? = null

        @Throws(JSONException::class)
        fun toJson(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("pkgName", pkgName)
            jsonObject.put("versionCode", versionCode)
            jsonObject.put("versionName", versionName)
            jsonObject.put("channel", channel)
            jsonObject.put("firstUseTime", firstUseTime)
            jsonObject.put("mediaSource", mediaSource)
            jsonObject.put("campaignId", campaignId)
            jsonObject.put("adSiteId", adSiteId)
            return jsonObject
        }
    }

    /**
     * Text fields default to null and numeric ones to 0, so any numeric field the builder leaves
     * unset is sent as 0.
     */
    private class DeviceInfo {
        var deviceId: String? = null

        var imei: String? = null

        var oaid: String? = null

        var mac: String? = null

        var gaid: String? = null

        var netCarrier: String? = null

        var networkType = 0

        var uniqueId: String? = null

        var osType = 1
        var osVersion: String? = null
        var sdkInt = 0

        var userGroupId = 0
        var vendor: String? = null
        var brand: String? = null
        var model: String? = null
        var product: String? = null

        var fingerprint: String? = null
        var userAgent: String? = null
        var width = 0
        var height = 0
        var telephonyState = 0
        var simState = 0

        @Throws(JSONException::class)
        fun toJson(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("deviceId", deviceId)
            // The keys are the wire format, so renaming one changes what the receiver gets; this
            // one is spelled "Imei" with a capital I, unlike the rest.
            jsonObject.put("Imei", imei)
            jsonObject.put("oaid", oaid)
            jsonObject.put("mac", mac)
            jsonObject.put("gaid", gaid)
            jsonObject.put("netCarrier", netCarrier)
            jsonObject.put("networkType", networkType)
            jsonObject.put("uniqueId", uniqueId)
            jsonObject.put("osType", osType)
            jsonObject.put("osVersion", osVersion)
            jsonObject.put("sdkInt", sdkInt)
            jsonObject.put("userGroupId", userGroupId)
            jsonObject.put("vendor", vendor)
            jsonObject.put("brand", brand)
            jsonObject.put("model", model)
            jsonObject.put("product", product)
            jsonObject.put("fingerprint", fingerprint)
            jsonObject.put("userAgent", userAgent)
            jsonObject.put("width", width)
            jsonObject.put("height", height)
            jsonObject.put("telephonyState", telephonyState)
            jsonObject.put("simState", simState)
            return jsonObject
        }
    }
}
