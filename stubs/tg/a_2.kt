// Stand-in for an ad SDK type (obfuscated tg.a_2) passed to com.yandex.mobile.ads.impl.wb_2.
package tg

class a_2
