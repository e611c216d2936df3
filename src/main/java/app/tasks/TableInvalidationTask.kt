/*
 * Kind 0 passes a copy of a string array to each observer wrapper in a tracker whose key is not a
 * q_2$a. Other kinds call static helpers.
 */
package app.tasks

import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.mh0
import com.yandex.mobile.ads.impl.s5_2
import com.yandex.mobile.ads.impl.vf0

import app.tasks.q_2
import o1.`q_2$a`

class TableInvalidationTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as q_2
                val any = argument as Array<String>
                val tracker = self.b
                // The copy is made once and shared by all the wrappers.
                val tables = any.copyOf()
                // Iteration holds k's monitor, so code that also locks k cannot change it
                // mid-loop.
                synchronized(tracker.k) {
                    for ((observer, wrapper) in tracker.k) {
                        if (observer !is `q_2$a`) {
                            wrapper.b(tables)
                        }
                    }
                }
            }
            1 -> ad1.e(target as s5_2, argument as ad1)
            else -> vf0.j(target as Set<*>, argument as mh0)
        }
    }
}
