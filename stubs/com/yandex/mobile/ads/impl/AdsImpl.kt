// Stand-in for the Yandex Mobile Ads SDK internals (obfuscated names) that app.tasks dispatches to:
// plain types whose entry points do nothing.
package com.yandex.mobile.ads.impl

import android.view.View

class ad1 {
    companion object {
        fun e(source: s5_2, target: ad1) {}
        fun h(target: ad1) {}
        fun i(target: ad1) {}
    }
}

class ek1 {
    companion object {
        fun c(target: zo) {}
        fun d(target: zo) {}
    }
}

class ey0 {
    companion object {
        fun b(target: ey0, view: View) {}
    }
}

class j22 {
    companion object {
        fun b(target: j22) {}
    }
}

class oe_2 {
    class a_2 {
        companion object {
            fun d(target: a_2, error: Exception) {}
        }
    }
}

class rt0 {
    companion object {
        fun c(target: cp) {}
    }
}

class si0 {
    companion object {
        fun b(target: si0, argument: z5_2) {}
    }
}

class vf0 {
    companion object {
        fun j(targets: Set<*>, argument: mh0) {}
    }
}

class wb_2 {
    companion object {
        fun b(target: tg.a_2) {}
    }
}

class cp
class mh0
class s5_2
class z5_2
class zo
