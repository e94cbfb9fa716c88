/*
 * Sends a PolicyRequest through HttpClient to a LoopbackServer, whose handler gets the raw request
 * body and returns the reply bytes. The plain path wraps the message in an HttpProtoRequest
 * carrying client and device info. The cypher path sends that envelope encrypted under
 * ProtoUtils.SERVER_KEY, and the handler decrypts it and encrypts its reply. Calls run on a
 * one-thread executor, since a call on the main thread throws IllegalStateException. A non-zero
 * status in the reply becomes an IOException.
 */
package com.zenralix.matrix

import com.google.protobuf.nano.MessageNano
import com.zenralix.matrix.nano.MatrixProto
import com.zenralix.policy.nano.PolicyProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Two known field values, so the echoed payload can be compared field by field.
     */
    private val message = PolicyProto.PolicyRequest().apply { stationId = "cell-1"; localVersion = 5L }

    /**
     * get() blocks until the block finishes and wraps any exception it throws in
     * ExecutionException, which the error test unwraps.
     */
    private fun <T> inBackground(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun envelopeRoundTripCarriesHeaderAndPayload() {
        var seen: MatrixProto.HttpProtoRequest? = null
        LoopbackServer { body ->
            val request = MatrixProto.HttpProtoRequest.parseFrom(body).also { seen = it }
            // Echoes the request's data back with status 0, so the payload the client decodes is
            // the one it sent.
            MessageNano.toByteArray(MatrixProto.HttpProtoResponse().apply { status = 0; data = request.data })
        }.use { server ->
            val response = inBackground {
                HttpClient.sendProtoPlainRequest2(app, server.url("/echo"), message, PolicyProto.PolicyRequest::class.java)
            }
            assertTrue(response.isSuccess)
            assertEquals("cell-1", response.payload.stationId)
            assertEquals(5L, response.payload.localVersion)
            // seen is set inside the handler; it is read only after the call returned, when the
            // handler has already run.
            assertEquals(app.packageName, seen!!.clientInfo.pkgName)
            assertEquals(HeaderInfoCache.OS_NAME, seen!!.deviceInfo.osType)
        }
    }

    @Test
    fun cypherEnvelopeRoundTrip() {
        LoopbackServer { body ->
            val request = MatrixProto.HttpProtoRequest.parseFrom(ProtoUtils.decrypt(body, ProtoUtils.SERVER_KEY))
            val reply = MatrixProto.HttpProtoResponse().apply { status = 0; data = request.data }
            ProtoUtils.encrypt(MessageNano.toByteArray(reply), ProtoUtils.SERVER_KEY)
        }.use { server ->
            val response = inBackground {
                HttpClient.sendProtoCypherRequest(app, server.url("/secret"), message, PolicyProto.PolicyRequest::class.java)
            }
            assertEquals("cell-1", response.payload.stationId)
        }
    }

    @Test
    fun errorStatusAndMainThreadAreRefused() {
        LoopbackServer {
            MessageNano.toByteArray(MatrixProto.HttpProtoResponse().apply { status = 3; error = "bad request" })
        }.use { server ->
            val failure = assertThrows(ExecutionException::class.java) {
                inBackground { HttpClient.sendProtoPlainRequest2(app, server.url("/x"), message, PolicyProto.PolicyRequest::class.java) }
            }
            // Status 3 with an error text comes back as an IOException, wrapped by the executor.
            assertTrue(failure.cause is IOException)
            // on the main thread
            assertThrows(IllegalStateException::class.java) {
                HttpClient.sendProtoPlainRequest2(app, server.url("/x"), message, PolicyProto.PolicyRequest::class.java)
            }
        }
    }
}
