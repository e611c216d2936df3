// Stand-in for a Vungle SDK ad loader (obfuscated com.vungle.ads.internal.load.d_2).
package com.vungle.ads.internal.load

class d_2
