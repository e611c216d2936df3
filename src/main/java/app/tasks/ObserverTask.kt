/*
 * Runs one action on a target chosen by kind. Kind 0 stores the result of a remote call and then
 * calls into b. Kind 1 calls g.a(null) only when its future's c field is a b_2, and other kinds
 * delegate to static helpers.
 */
package app.tasks

import android.os.RemoteException
import android.util.Log

import androidx.work.multiprocess.RemoteCoroutineWorker

import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.cp
import com.yandex.mobile.ads.impl.ek1
import com.yandex.mobile.ads.impl.rt0
import com.yandex.mobile.ads.impl.zo

import app.tasks.q_2
import p2.a_2.b_2

class ObserverTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as q_2
                // Nothing happens when f is null, and a RemoteException is logged and swallowed,
                // so b.a is skipped if m fails.
                try {
                    self.f?.let { service ->
                        self.d = service.m(self.g, self.a)
                        self.b.a(self.e)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            1 -> {
                val self = target as RemoteCoroutineWorker
                val future = self.h
                if (future.c is b_2) {
                    self.g.a(null)
                }
            }
            2 -> ad1.i(target as ad1)
            3 -> ek1.c(target as zo)
            else -> rt0.c(target as cp)
        }
    }
}
