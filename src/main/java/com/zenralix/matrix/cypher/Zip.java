/*
 * Gzips a byte array in memory and reverses it, each through a ByteArrayOutputStream. Input that
 * is not in gzip format makes unzipBytes throw IOException.
 */
package com.zenralix.matrix.cypher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip compression of a byte array.
 */
public class Zip {
    public static byte[] zipBytes(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            // try-with-resources closes the gzip stream before out is read, and closing writes the
            // gzip trailer, so reading inside the block would return incomplete data.
            zip.write(data);
        }
        return out.toByteArray();
    }

    public static byte[] unzipBytes(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = zip.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
