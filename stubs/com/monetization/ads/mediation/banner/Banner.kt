// Stand-in for the mediation banner internals (obfuscated names) called by app.tasks.DismissTask:
// plain types whose entry point does nothing.
package com.monetization.ads.mediation.banner

class d_2

class e_2 {
    companion object {
        fun b(target: d_2) {}
    }
}
