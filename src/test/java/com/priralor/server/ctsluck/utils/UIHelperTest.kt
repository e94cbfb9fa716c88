/*
 * Round-trips a QR code: UIHelper renders a URL into a 200 by 200 bitmap, and ZXing decodes the
 * bitmap's pixels back to the same text.
 */
package com.priralor.server.ctsluck.utils

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UIHelperTest {
    @Test
    fun qrCodeImageDecodesToItsContent() {
        val url = "https://example.test/invite?code=AB12"
        val qr = UIHelper.createQrCodeImage(url, 200, 200)
        assertEquals(200, qr.width)

        // ARGB pixels in row order with a stride equal to the width, the layout RGBLuminanceSource
        // reads.
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        assertEquals(url, QRCodeReader().decode(image).text)
    }
}
