// Stand-in for the Vungle SDK's ad type (obfuscated com.vungle.ads.b_2) handed to app-open adapters.
package com.vungle.ads

open class b_2
