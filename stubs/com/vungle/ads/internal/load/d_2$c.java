// Stand-in for a Vungle SDK loader callback (obfuscated d_2$c) called by app.tasks.SqlTask: does nothing.
package com.vungle.ads.internal.load;

public final class d_2$c {
   private d_2$c() {
   }

   public static void b(d_2 loader, com.vungle.ads.internal.downloader.d_2 request) {
   }
}
