/*
 * Serves HTTP on a loopback port for tests: every request to any path gets status 200 and the
 * result of answer applied to the request body.
 */
package com.zenralix.matrix

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** A server on a free loopback port answering each POST body with answer(body). */
class LoopbackServer(answer: (ByteArray) -> ByteArray) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port, which url reads back; serving starts inside the
     * constructor.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val reply = answer(exchange.requestBody.readBytes())
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)
}
