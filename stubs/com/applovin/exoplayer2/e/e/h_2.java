// Stand-in for a string helper of AppLovin's bundled ExoPlayer (obfuscated h_2): b joins three strings.
package com.applovin.exoplayer2.e.e;

public final class h_2 {
   private h_2() {
   }

   public static String b(String a, String b, String c) {
      return a + b + c;
   }
}
