// Stand-in for a Vungle SDK internal (obfuscated n_2) called by app.tasks.ScanTask: does nothing.
package com.vungle.ads.internal

class n_2 {
    companion object {
        fun c(target: n_2) {}
    }
}
