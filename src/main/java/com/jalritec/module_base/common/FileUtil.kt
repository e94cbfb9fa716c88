package com.jalritec.module_base.common

import java.io.File
import java.net.URL

object FileUtil {
    /**
     * Downloads url into file, replacing it; blocking, so call it off the main thread. Returns
     * false when the download fails.
     */
    fun saveFileFromUrl(url: String, file: File): Boolean {
        return try {
            URL(url).openStream().use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
