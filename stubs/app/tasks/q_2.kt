// Stand-in for Room's multi-instance invalidation client (obfuscated q_2) and the service it registers
// with: a = database name, b = tracker, d = client id, e = its own observer, f = service, g = callback.
package app.tasks

import android.os.RemoteException
import o1.InvalidationTracker
import o1.`q_2$a`

open class InvalidationService {
    val callbacks = LinkedHashMap<Int, Any>()

    /** Registers a client's callback under the database name; returns the new client id. */
    @Throws(RemoteException::class)
    open fun m(callback: Any, name: String): Int = synchronized(callbacks) {
        val id = callbacks.size + 1
        callbacks[id] = callback
        id
    }
}

class q_2(val a: String, val b: InvalidationTracker, var f: InvalidationService?) {
    var d = 0
    val e = `q_2$a`()
    val g = Any()
}
