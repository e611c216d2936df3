// Stand-in for WorkManager's RemoteCoroutineWorker: h = its result future, g = the job that does the
// work, cancelled through a(cause).
package androidx.work.multiprocess

import p2.a_2

/**
 * WorkManager's RemoteCoroutineWorker is abstract and takes a Context and WorkerParameters; this
 * one takes neither.
 */
open class RemoteCoroutineWorker {
    class Job {
        @Volatile
        var cancelled = false

        fun a(cause: Throwable?) {
            cancelled = true
        }
    }

    val h = a_2()
    val g = Job()
}
