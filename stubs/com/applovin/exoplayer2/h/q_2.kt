// Stand-in for AppLovin's bundled ExoPlayer media-source internals (obfuscated names) called by
// app.tasks.QueryTask: plain types whose entry point does nothing.
package com.applovin.exoplayer2.h

class q_2 {
    class a_2 {
        companion object {
            fun c(target: a_2, source: q_2, data: m_2) {}
        }
    }
}

class m_2
