package server

import java.nio.file.Paths

/**
 * Starts the backend stand-in once per test JVM on a free loopback port and points the app at it
 * (NMConstants.HOST_URL is chosen once, so every test shares this one server).
 */
object TestBackend {
    val url: String by lazy {
        System.getProperty("ctsluck.backend")
            ?: AppBackend.start(0, Paths.get("stubs/server/backend.json")).url()
                .also { System.setProperty("ctsluck.backend", it) }
    }
}
