// Stand-in for the Android TV (a device, not rebuilt): a loopback server on the remote's pairing
// and command ports that reads each length-delimited message the remote sends and records it.
package tvremote

import com.ixsavo.androidtv.remoteUtils.AndroidRemoteMessage.PairingSecret
import com.ixsavo.androidtv.remoteUtils.AndroidRemoteMessage.RemoteMessage
import java.io.Closeable
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Unlike a real TV, it accepts plain unencrypted connections and never sends anything back.
 */
class StandInTv(val host: String = "127.0.0.1") : Closeable {

    /** The pairing secrets received, in order. */
    val secrets = CopyOnWriteArrayList<String>()

    /** The command messages received, in order. */
    val messages = CopyOnWriteArrayList<RemoteMessage>()

    /** The connections the remote opened. */
    val connections = CopyOnWriteArrayList<Socket>()

    private val servers = listOf(TvRemoteClient.PAIRING_PORT, TvRemoteClient.COMMAND_PORT).map {
        ServerSocket().apply {
            reuseAddress = true
            bind(InetSocketAddress(InetAddress.getByName(host), it))
        }
    }

    init {
        serve(servers[0]) { input -> PairingSecret.parseDelimitedFrom(input)?.also { secrets.add(it.secret) } }
        serve(servers[1]) { input -> RemoteMessage.parseDelimitedFrom(input)?.also { messages.add(it) } }
    }

    // Each connection is read until it closes; a read that returns null ends it.
    private fun serve(server: ServerSocket, read: (InputStream) -> Any?) = thread(isDaemon = true) {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (e: Exception) { break }
            connections.add(socket)
            thread(isDaemon = true) {
                socket.use { s -> try { while (read(s.getInputStream()) != null) Unit } catch (e: Exception) { } }
            }
        }
    }

    /** Waits up to [millis] for [count] messages (secrets and commands together). */
    fun await(count: Int, millis: Long = 5000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (secrets.size + messages.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        return secrets.size + messages.size >= count
    }

    override fun close() = (servers + connections).forEach { it.close() }
}
