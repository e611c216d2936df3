/*
 * Unit tests for the runnable task classes. Each task is built from a kind number and its targets,
 * then run directly on the test thread. They cover registering a q_2 client with an
 * InvalidationTracker and spreading table changes to local observers, cancelling a worker's job,
 * delivering player messages, and the failures of kind 0 with a RoomDatabaseWrapper. Logging is
 * read back through ShadowLog.
 */
package app.tasks

import android.os.RemoteException
import android.util.Log
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import o1.InvalidationTracker
import o1.Observer
import o1.`q_2$a`
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import p2.a_2.b_2
import s1.e_2

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * Keeps every table array passed to a in order, so a test can count deliveries and compare
     * their contents.
     */
    private class Recorder : Observer() {
        val received = mutableListOf<Array<String>>()
        override fun a(tables: Array<String>) { received += tables }
    }

    @Test
    fun registeredClientSpreadsInvalidationToOtherObservers() {
        val tracker = InvalidationTracker()
        val client = q_2("app.db", tracker, InvalidationService())
        val first = Recorder()
        val second = Recorder()
        // The test fails at once if the change reaches this q_2$a observer.
        val remote = object : `q_2$a`() {
            override fun a(tables: Array<String>) = throw AssertionError("remote observer notified")
        }
        // All three observers join the tracker before the client registers.
        listOf(first, second, remote).forEach(tracker::a)

        // Kind 0 on a q_2 registers through the service. Afterwards d is expected to read 1 and
        // the tracker's k to hold e.
        ObserverTask(client, 0).run()
        assertEquals(1, client.d)
        assertTrue(client.e in tracker.k)

        val tables = arrayOf("bookmark", "history")
        // Each local observer must get exactly one delivery with the same names in a different
        // array, so an observer changing its array cannot alter the caller's.
        TableInvalidationTask(0, client, tables).run()
        for (observer in listOf(first, second)) {
            val got = observer.received.single()
            assertArrayEquals(arrayOf("bookmark", "history"), got)
            assertNotSame(tables, got)
        }
    }

    @Test
    fun failedRegistrationIsOnlyLogged() {
        val tracker = InvalidationTracker()
        val client = q_2("app.db", tracker, object : InvalidationService() {
            // m throws RemoteException, so registration fails.
            override fun m(callback: Any, name: String): Int = throw RemoteException("gone")
        })

        ObserverTask(client, 0).run()

        // The failure is caught inside run: d stays 0, nothing joins k, and one WARN entry
        // carrying the exception is written under tag ROOM.
        assertEquals(0, client.d)
        assertTrue(tracker.k.isEmpty())
        val log = ShadowLog.getLogsForTag("ROOM").single()
        assertEquals(Log.WARN, log.type)
        assertTrue(log.throwable is RemoteException)
    }

    @Test
    fun workerJobIsCancelledOnlyForCancelledFuture() {
        // Each pair gives a value for h.c and whether kind 1 should cancel g. A plain string
        // leaves g running, and only the b_2 value expects cancellation.
        for ((state, cancels) in listOf("done" to false, b_2() to true)) {
            val worker = RemoteCoroutineWorker()
            worker.h.c = state
            ObserverTask(worker, 1).run()
            assertEquals("state $state", cancels, worker.g.cancelled)
        }
    }

    @Test
    fun messageIsDeliveredAndMarkedProcessed() {
        var delivered: Pair<Int, Any?>? = null
        val message = PlayerMessage({ type, payload -> delivered = type to payload }, 7, "payload")

        // Kind 1 hands the message's type 7 and payload to its target, then marks it processed.
        DispatchTask(1, ExoPlayerImplInternal(), message).run()

        assertEquals(7 to "payload", delivered)
        assertTrue(message.processed)
    }

    @Test
    fun failedDeliveryIsLoggedRethrownAndStillProcessed() {
        val failure = ExoPlaybackException("bad message")
        val message = PlayerMessage({ _, _ -> throw failure }, 1, null)

        // The target's exception comes back as the cause of a RuntimeException. The message is
        // still marked processed, and the same exception is logged once at ERROR.
        val thrown = assertThrows(RuntimeException::class.java) { DispatchTask(1, ExoPlayerImplInternal(), message).run() }

        assertSame(failure, thrown.cause)
        assertTrue(message.processed)
        val log = ShadowLog.getLogsForTag("ExoPlayerImplInternal").single()
        assertEquals(Log.ERROR, log.type)
        assertSame(failure, log.throwable)
    }

    @Test
    fun kindZeroTasksThrowNullPointerException() {
        val db = RoomDatabaseWrapper()
        var sqlRead = false
        val query = object : e_2 {
            override fun a(): String { sqlRead = true; return "SELECT 1" }
        }
        // Every kind-0 task built on this RoomDatabaseWrapper must end in a NullPointerException.
        // The class name is the assertion message, so a failure names the task.
        val tasks = listOf(
            DismissTask(db, 0), DispatchTask(0, db, "log"), QueryTask(0, db, query, QueryInterceptor()),
            SplashDiscoveryTask(db, 0), SqlTask(0, db, "log"), ThrowingTask(db, 0),
        )
        for (task in tasks) {
            assertThrows(task.javaClass.simpleName, NullPointerException::class.java) { task.run() }
        }
        // At least one task read the query's SQL before it failed.
        assertTrue(sqlRead)
        // A non-String argument fails its cast before any null dereference is reached.
        assertThrows(ClassCastException::class.java) { SqlTask(0, db, 1).run() }
    }
}
