/*
 * Tests HttpGetRequest end to end over real TLS on loopback, and tests its URL building on its
 * own. testKeyStore makes a fresh self-signed key with the running JDK's keytool. The same store
 * gives the server its key and gives the client its only trusted certificate. The client context
 * becomes the process-wide default HTTPS socket factory for the call and is restored in finally,
 * so later tests get the normal one back.
 */
package net

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * With Conscrypt mode off, Robolectric does not install Conscrypt as the security provider, so the
 * JDK's TLS serves both the server and the client.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HttpGetRequestTest {

    /** A key pair and self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
    private fun testKeyStore(): KeyStore {
        // The file is deleted at once because keytool would try to read an existing empty file as
        // a keystore; keytool then creates the file itself.
        val file = File.createTempFile("test", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "test", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-validity", "1",
            "-storetype", "PKCS12", "-keystore", file.path, "-storepass", "secret", "-keypass", "secret",
        ).redirectErrorStream(true).start()
        // Reading all output before waitFor keeps keytool from blocking on a full pipe, and the
        // output becomes the failure message if the exit code is not 0.
        val output = process.inputStream.bufferedReader().readText()
        assertEquals(output, 0, process.waitFor())
        return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "secret".toCharArray()) } }
    }

    @Test
    fun executeGetsBodyOverHttpsWithEncodedQuery() {
        val store = testKeyStore()
        val serverContext = SSLContext.getInstance("TLS").apply {
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keys.init(store, "secret".toCharArray())
            init(keys.keyManagers, null, null)
        }
        val clientContext = SSLContext.getInstance("TLS").apply {
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trust.init(store)
            init(null, trust.trustManagers, null)
        }
        var query: String? = null
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the URL.
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(serverContext)
        server.createContext("/api") { exchange ->
            query = exchange.requestURI.rawQuery
            // "héllo" is 5 characters but 6 UTF-8 bytes, so the body matches only if it is decoded
            // as UTF-8.
            val body = "héllo".toByteArray(Charsets.UTF_8)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.socketFactory)
        try {
            val params = linkedMapOf("q" to "a b&c", "lang" to "é")
            // Copying into a HashMap drops the linked order, so the order of the parameters in the
            // query is unspecified.
            val response = HttpGetRequest("https://127.0.0.1:${server.address.port}/api", HashMap(params)).execute()

            assertEquals(200, response.code)
            assertEquals("héllo", response.body)
            // Hence the comparison as a set. A space becomes +, & becomes %26, and é becomes its
            // UTF-8 bytes %C3%A9.
            assertEquals(setOf("q=a+b%26c", "lang=%C3%A9"), query!!.split("&").toSet())
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
            server.stop(0)
        }
    }

    @Test
    fun buildUrlFollowsItsQueryRules() {
        val params = mapOf("q" to "a b")
        assertEquals("https://h/p?x=1&q=a+b", HttpGetRequest.buildUrl("https://h/p?x=1", params))
        // A trailing & is reused rather than doubled.
        assertEquals("https://h/p?x=1&q=a+b", HttpGetRequest.buildUrl("https://h/p?x=1&", params))
        // A null value gives k= with an empty value, and the linked map keeps k ahead of q.
        assertEquals("https://h/p?k=&q=a+b", HttpGetRequest.buildUrl("https://h/p", linkedMapOf("k" to null, "q" to "a b")))
        // An empty map makes buildUrl throw NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { HttpGetRequest.buildUrl("https://h/p", emptyMap<String, String>()) }
    }
}
