// Stand-in for a Vungle SDK download request (obfuscated com.vungle.ads.internal.downloader.d_2).
package com.vungle.ads.internal.downloader

class d_2
