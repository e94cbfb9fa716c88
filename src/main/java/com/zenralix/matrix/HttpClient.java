/*
 * Sends protobuf request bodies by HTTP POST through one shared OkHttp client with certificate
 * pinning, and records the timing of each call. The proto request methods wrap a caller message in
 * an HttpProtoRequest with device and client info, serialize it, optionally encrypt it through
 * ProtoUtils, pass it to sendRawRequest, and parse the reply into a ProtoResponse. For each Call,
 * the event listener factory creates a MetricsEventListener and files its OkHttpMetrics in a
 * shared weak map keyed by that Call. sendRawRequest removes that entry when the call ends and
 * hands it to the caller's HttpMetrics.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient {
    /**
     * Keyed by Call and guarded by synchronizing on the map itself. Because the keys are weak, an
     * entry whose Call is never passed back to sendRawRequest can still be dropped once the Call
     * is unreachable.
     */
    private final static WeakHashMap<Call, OkHttpMetrics> _metrics = new WeakHashMap<Call, OkHttpMetrics>();
    /**
     * OkHttp invokes this when client.newCall builds the Call, before it executes, so the map
     * entry already exists when sendRawRequest's finally block looks it up.
     */
    private static final EventListener.Factory metricsFactory = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            OkHttpMetrics okHttpMetrics = new OkHttpMetrics();
            synchronized (_metrics) {
                _metrics.put(call, okHttpMetrics);
            }
            return new MetricsEventListener(okHttpMetrics);
        }
    };

    /**
     * Connections to hosts matching the wildcard pattern succeed only if the server's chain holds
     * a key whose hash matches one of the two pins. Hosts outside the pattern are not pinned.
     */
    private static final CertificatePinner certificatePinner =
        new CertificatePinner.Builder()
            .add("*.service.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
            .add("*.service.example", "sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI=")
            .build();

    /**
     * All sendRawRequest calls share this client and its connection pool. It allows 10 s to
     * connect and 30 s for each read or write.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .eventListenerFactory(metricsFactory)
        .certificatePinner(certificatePinner)
        .build();

    /**
     * Timing for one proto request. The sendProto methods fill the three build fields as
     * consecutive slices from one start time, and okHttpMetrics is replaced by the call's network
     * timings after sendRawRequest. Its toString becomes the message of the IOException those
     * methods throw.
     */
    public static class HttpMetrics {
        /**
         * Starts as an empty record, so toString still works when the call's own metrics were not
         * found.
         */
        public OkHttpMetrics okHttpMetrics = new OkHttpMetrics();
        public long buildDeviceInfoTimeMillis;
        public long buildClientInfoTimeMillis;
        public long buildDataTimeMillis;

        @Override
        public String toString() {
            return "HttpMetrics{" +
                "buildDeviceInfoTimeMillis=" + buildDeviceInfoTimeMillis +
                ", buildClientInfoTimeMillis=" + buildClientInfoTimeMillis +
                ", buildDataTimeMillis=" + buildDataTimeMillis +
                ", okHttpMetrics=" + okHttpMetrics +
                '}';
        }
    }

    /**
     * Each time field is a slice: the time elapsed since the listener was created, minus the
     * slices before it. Example: if DNS ends at 40 ms and the connection is acquired at 140 ms,
     * connectionTimeMillis is 140 - 40 = 100.
     */
    public static class OkHttpMetrics {
        public long dnsResolutionTimeMillis;
        public long connectionTimeMillis;
        public long uploadTimeMillis;
        public long serverProcessingTimeMillis;
        public long downloadTimeMillis;
        /**
         * Stays 0 if response headers never arrive.
         */
        public int httpResponseCode;

        @Override
        public String toString() {
            return "OkHttpMetrics{" +
                "dnsResolutionTimeMillis=" + dnsResolutionTimeMillis +
                ", connectionTimeMillis=" + connectionTimeMillis +
                ", uploadTimeMillis=" + uploadTimeMillis +
                ", serverProcessingTimeMillis=" + serverProcessingTimeMillis +
                ", downloadTimeMillis=" + downloadTimeMillis +
                ", httpResponseCode=" + httpResponseCode +
                '}';
        }
    }

    /**
     * One instance per Call, writing into the same OkHttpMetrics object that is stored in
     * _metrics. startTime is taken when the factory creates the listener.
     */
    private static class MetricsEventListener extends EventListener {
        private final OkHttpMetrics metrics;
        private final long startTime;

        public MetricsEventListener(OkHttpMetrics metrics) {
            this.metrics = metrics;
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddresses) {
            // OkHttp skips DNS events when a pooled connection is reused. dnsResolutionTimeMillis
            // then stays 0, and the whole wait falls into connectionTimeMillis.
            metrics.dnsResolutionTimeMillis = System.currentTimeMillis() - startTime;
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            metrics.connectionTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis;
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis - metrics.connectionTimeMillis;
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            // Overwrites the value set at requestHeadersEnd, so when a body is sent, upload time
            // covers both headers and body.
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis - metrics.connectionTimeMillis;
        }

        @Override
        public void responseHeadersStart(Call call) {
            // Time after upload until OkHttp starts reading the response headers.
            metrics.serverProcessingTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis - metrics.connectionTimeMillis - metrics.uploadTimeMillis;
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            // Takes the remainder up to connection release, so the five slices together span from
            // listener creation to release.
            metrics.downloadTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis - metrics.connectionTimeMillis - metrics.uploadTimeMillis - metrics.serverProcessingTimeMillis;
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            metrics.httpResponseCode = response.code();
        }
    }

    /**
     * Send data to the referred URL. Must be called from a worker thread.
     */
    public static byte[] sendRawRequest(String rawURL, byte[] bytes) throws IOException {
        // Delegates with a fresh HttpMetrics that the caller never sees.
        return sendRawRequest(rawURL, bytes, new HttpMetrics());
    }
    /**
     * Send data to the referred URL. Must be called from a worker thread.
     */
    public static byte[] sendRawRequest(String rawURL, byte[] bytes, HttpMetrics metrics) throws IOException {
        PreConditions.assertBackgroundThread();
        // The body carries the media type application/x-protobuf. The headers added below repeat
        // the content type.
        final RequestBody requestBody = RequestBody.create(
                bytes,
                MediaType.get("application/x-protobuf")
        );

        Request request = new Request.Builder()
                .url(rawURL)
                .post(requestBody)
                .addHeader("Content-Type", "application/x-protobuf")
                .addHeader("Accept", "application/x-protobuf")
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Charset", "UTF-8")
                .build();

        Call call = client.newCall(request);
        try {
            // execute blocks on the calling thread. A non-2xx status does not throw here, and its
            // body bytes are still returned. A missing body yields null.
            ResponseBody responseBody = call.execute().body();
            return (responseBody != null) ? responseBody.bytes() : null;
        } finally {
            // Runs on success and on exception alike. The map entry is removed either way, and
            // partial timings still reach the caller, where the sendProto methods put them into
            // their exception message.
            OkHttpMetrics hMetrics;
            synchronized (_metrics) {
                hMetrics = _metrics.remove(call);
            }
            // metrics may be null when passed directly, and hMetrics is null if the map entry was
            // not found.
            if (metrics != null && hMetrics != null) {
                metrics.okHttpMetrics = hMetrics;
            }
        }
    }

    @Deprecated
    public static byte[] sendRawHttpURLRequest(String rawURL, byte[] bytes) throws IOException {
        // A null or empty URL returns null without connecting. A malformed URL also returns null,
        // through the catch below.
        if (TextUtils.isEmpty(rawURL))
            return null;

        try {
            URL url = new URL(rawURL.trim());

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");

                // These headers declare JSON, unlike the protobuf type set by sendRawRequest.
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("Accept", "application/json;charset=UTF-8");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");

                // 10 s for both connect and read, unlike the shared OkHttp client's 30 s read
                // timeout.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                // With null bytes, nothing is written and the POST goes out with no body.
                if (bytes != null) {
                    connection.getOutputStream().write(bytes);
                    connection.getOutputStream().flush();
                    connection.getOutputStream().close();
                }

                int responseCode = connection.getResponseCode();

                // Any status other than 200, including other 2xx codes, yields null rather than an
                // exception.
                if (responseCode != 200)
                    return null;

                // Copies the response stream in 1024-byte chunks until read returns -1.
                byte [] buf = new byte[1024];
                int count;
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                InputStream is = connection.getInputStream();
                while ((count = is.read(buf)) != -1) {
                    bao.write(buf, 0, count);
                    bao.flush();
                }
                is.close();
                // Reuses the parameter to hold the response bytes.
                bytes = bao.toByteArray();
                bao.close();

                return bytes;
            } finally {
                // Runs on every exit after the connection is opened, including the early null
                // return.
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Deprecated
    public static byte[] sendCypherHttpURLRequest(String url, byte[] bytes) throws IOException {
        // Encrypts with SERVER_KEY before sending. Null input, or a null reply from the HTTP call,
        // returns null without decrypting.
        if (bytes != null) {
            byte[] data = sendRawHttpURLRequest(url, ProtoUtils.encrypt(bytes, ProtoUtils.SERVER_KEY));
            if (data != null) {
                return ProtoUtils.decrypt(data, ProtoUtils.SERVER_KEY);
            }
        }

        return null;
    }

    public static <T extends MessageNano> ProtoResponse<T> sendProtoCypherRequest(Context context, String url, MessageNano nano, Class<T> clazz) throws IOException {
        return sendProtoCypherRequest(context, url, nano, clazz, new HttpMetrics());
    }

    /**
     * The three build timings are consecutive slices from t0. Example: if device info is done at
     * 12 ms and client info at 30 ms, buildClientInfoTimeMillis is 30 - 0 - 12 = 18.
     */
    public static <T extends MessageNano> ProtoResponse<T> sendProtoCypherRequest(Context context, String url, MessageNano nano, Class<T> clazz, HttpMetrics metrics) throws IOException {
        PreConditions.assertBackgroundThread();
        long t0 = System.currentTimeMillis();
        MatrixProto.HttpProtoRequest request = new MatrixProto.HttpProtoRequest();
        request.deviceInfo = BasicInfoUtils.buildDeviceInfo(context);
        if (metrics != null) {
            metrics.buildDeviceInfoTimeMillis = System.currentTimeMillis() - t0;
        }
        request.clientInfo = BasicInfoUtils.buildClientInfo(context);
        if (metrics != null) {
            metrics.buildClientInfoTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis;
        }
        // The caller's message is serialized into data as nested bytes, and the whole envelope is
        // serialized again when sent.
        request.data = MessageNano.toByteArray(nano);
        if (metrics != null) {
            metrics.buildDataTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis - metrics.buildClientInfoTimeMillis;
        }
        try {
            // The request and the reply both pass through ProtoUtils with SERVER_KEY. The reply is
            // decrypted before ProtoResponse parses it.
            byte[] bytes = sendRawRequest(url, ProtoUtils.encrypt(MessageNano.toByteArray(request), ProtoUtils.SERVER_KEY), metrics);
            ProtoResponse<T> resp = new ProtoResponse<>(ProtoUtils.decrypt(bytes, ProtoUtils.SERVER_KEY), clazz);
            // Statuses 0 and 100 pass. Any other status becomes an IOException carrying the
            // server's error text.
            if (resp.isError()) {
                throw new IOException(resp.getError());
            }
            return resp;
        } catch (Throwable ex) {
            if (metrics != null) {
                throw new IOException(metrics.toString(), ex);
            }
            throw new IOException(ex);
        }
    }

    public static <T extends MessageNano> ProtoResponse<T> sendProtoPlainRequest2(Context context, String url, MessageNano nano, Class<T> clazz) throws IOException {
        return sendProtoPlainRequest2(context, url, nano, clazz, new HttpMetrics());
    }
    /**
     * Same flow as sendProtoCypherRequest but with no encryption on either side. It also logs the
     * strict verify setting when debug logging is on.
     */
    public static <T extends MessageNano> ProtoResponse<T> sendProtoPlainRequest2(Context context, String url, MessageNano nano, Class<T> clazz, HttpMetrics metrics) throws IOException {
        PreConditions.assertBackgroundThread();
        long t0 = System.currentTimeMillis();
        MatrixPreferencesUtil.Log(context, "HttpClient.sendProtoPlainRequest2, isStrictVerifyMode:" + MatrixPreferencesUtil.isStrictVerifyMode(context));
        MatrixProto.HttpProtoRequest request = new MatrixProto.HttpProtoRequest();
        request.deviceInfo = BasicInfoUtils.buildDeviceInfo(context);
        if (metrics != null) {
            metrics.buildDeviceInfoTimeMillis = System.currentTimeMillis() - t0;
        }
        request.clientInfo = BasicInfoUtils.buildClientInfo(context);
        if (metrics != null) {
            metrics.buildClientInfoTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis;
        }
        request.data = MessageNano.toByteArray(nano);
        if (metrics != null) {
            metrics.buildDataTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis - metrics.buildClientInfoTimeMillis;
        }
        try {
            byte[] bytes = sendRawRequest(url, MessageNano.toByteArray(request), metrics);
            ProtoResponse<T> resp = new ProtoResponse<>(bytes, clazz);
            if (resp.isError()) {
                throw new IOException(resp.getError());
            }
            return resp;
        } catch (Throwable ex) {
            if (metrics != null) {
                throw new IOException(metrics.toString(), ex);
            }
            throw new IOException(ex);
        }
    }

    public static <T extends MessageNano> ProtoResponse<T> sendProtoPlainRequest3(Context context, String url, MessageNano nano, Class<T> clazz) throws IOException {
        return sendProtoPlainRequest3(context, url, nano, clazz, new HttpMetrics());
    }
    /**
     * Unlike sendProtoPlainRequest2, a server error status is returned rather than thrown, so
     * callers must check isSuccess or getStatus themselves.
     */
    public static <T extends MessageNano> ProtoResponse<T> sendProtoPlainRequest3(Context context, String url, MessageNano nano, Class<T> clazz, HttpMetrics metrics) throws IOException {
        PreConditions.assertBackgroundThread();
        long t0 = System.currentTimeMillis();
        MatrixProto.HttpProtoRequest request = new MatrixProto.HttpProtoRequest();
        request.deviceInfo = BasicInfoUtils.buildDeviceInfo(context);
        if (metrics != null) {
            metrics.buildDeviceInfoTimeMillis = System.currentTimeMillis() - t0;
        }
        request.clientInfo = BasicInfoUtils.buildClientInfo(context);
        if (metrics != null) {
            metrics.buildClientInfoTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis;
        }
        request.data = MessageNano.toByteArray(nano);
        if (metrics != null) {
            metrics.buildDataTimeMillis = System.currentTimeMillis() - t0 - metrics.buildDeviceInfoTimeMillis - metrics.buildClientInfoTimeMillis;
        }
        try {
            byte[] bytes = sendRawRequest(url, MessageNano.toByteArray(request), metrics);
            return new ProtoResponse<>(bytes, clazz);
        } catch (Throwable ex) {
            if (metrics != null) {
                throw new IOException(metrics.toString(), ex);
            }
            throw new IOException(ex);
        }
    }

    /**
     * Parses the HttpProtoResponse envelope. The payload is decoded only for STATUS_SUCCESS, so it
     * stays null for no-change and error statuses.
     */
    public static class ProtoResponse<T extends MessageNano> {
        public static final int STATUS_SUCCESS = 0;
        public static final int STATUS_NO_CHANGE = 100;

        private final int status;
        private final String error;
        private T payload;

        /**
         * Can throw a parse failure, or reflection failures from newInstance, which needs an
         * accessible no-argument constructor on clazz.
         */
        ProtoResponse(byte[] response, Class<T> clazz) throws InvalidProtocolBufferNanoException, IllegalAccessException, InstantiationException {
            MatrixProto.HttpProtoResponse resp = MatrixProto.HttpProtoResponse.parseFrom(response);
            status = resp.status;
            error = resp.error;
            if (status == STATUS_SUCCESS) {
                payload = MessageNano.mergeFrom(clazz.newInstance(), resp.data);
            }
        }

        public boolean isSuccess() {
            return status == STATUS_SUCCESS;
        }

        public boolean isNoChange() {
            return status == STATUS_NO_CHANGE;
        }

        /**
         * Package-private; the send methods use it to decide whether to throw.
         */
        boolean isError() {
            return status != STATUS_SUCCESS && status != STATUS_NO_CHANGE;
        }

        public String getError() {
            return error;
        }

        public int getStatus() {
            return status;
        }

        public T getPayload() {
            return payload;
        }
    }
}
