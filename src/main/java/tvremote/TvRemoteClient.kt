/*
 * connect gives AndroidRemoteTv the address and opens the command socket at once. That socket is
 * then reused for every key and app link, while each pairing secret travels on a new socket that
 * is closed right after writing. writeDelimitedTo prefixes each message with its varint length.
 * The socket methods lock the AndroidRemoteTv instance, so concurrent sends cannot interleave
 * their bytes.
 */
package tvremote

import android.content.Context
import com.ixsavo.androidtv.remoteUtils.AndroidRemoteMessage
import java.net.Socket

/**
 * Talks to the Android TV at one address: the pairing secret goes to the pairing port, key presses
 * and app links to the command port, each as a length-delimited AndroidRemoteMessage.
 */
class TvRemoteClient {

    val androidRemoteTv = AndroidRemoteTv()

    /** Opens the command connection to the TV named [name] at [ip]. */
    fun connect(context: Context, name: String, ip: String) {
        androidRemoteTv.open(ip)
    }

    class AndroidRemoteTv {
        /**
         * Set by open; calling sendSecret or a send before open throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var host: String
        private var commands: Socket? = null

        @Synchronized
        fun open(ip: String) {
            host = ip
            // Opened here so that an unreachable address fails in connect, not on the first key
            // press.
            commandSocket()
        }

        @Synchronized
        fun sendSecret(code: String) {
            Socket(host, PAIRING_PORT).use {
                AndroidRemoteMessage.PairingSecret.newBuilder().setSecret(code).build()
                    .writeDelimitedTo(it.getOutputStream())
            }
        }

        fun sendCommand(key: AndroidRemoteMessage.RemoteKeyCode, direction: AndroidRemoteMessage.RemoteDirection) {
            val inject = AndroidRemoteMessage.RemoteKeyInject.newBuilder().setKeyCode(key).setDirection(direction)
            send(AndroidRemoteMessage.RemoteMessage.newBuilder().setRemoteKeyInject(inject).build())
        }

        fun sendAppLink(link: String) {
            val request = AndroidRemoteMessage.RemoteAppLinkLaunchRequest.newBuilder().setAppLink(link)
            send(AndroidRemoteMessage.RemoteMessage.newBuilder().setRemoteAppLinkLaunchRequest(request).build())
        }

        // A connection that failed is closed and opened again on the next send.
        @Synchronized
        private fun send(message: AndroidRemoteMessage.RemoteMessage) {
            val socket = commandSocket()
            try {
                message.writeDelimitedTo(socket.getOutputStream())
            } catch (e: Exception) {
                // Closing and clearing the socket makes the next send connect afresh. This message
                // is not retried, and the exception still reaches the caller.
                socket.close()
                commands = null
                throw e
            }
        }

        /**
         * Called only from the synchronized open and send, which keeps two threads from both
         * creating a socket.
         */
        private fun commandSocket(): Socket =
            commands ?: Socket(host, COMMAND_PORT).also { commands = it }
    }

    companion object {
        const val PAIRING_PORT = 6467
        const val COMMAND_PORT = 6466
    }
}
