/*
 * Concatenates two URL parts with no separator added or removed.
 */
package util;

public final class UrlUtils {
   private UrlUtils() {
   }

   /** Joins two URL parts as they are. */
   public static String join(String a, String b) {
      return a + b;
   }
}
