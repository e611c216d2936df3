// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated names) called by app.tasks.DismissTask:
// plain types whose entry points do nothing.
package com.applovin.exoplayer2.ui

class d_2 {
    companion object {
        fun a(target: d_2) {}
    }
}
