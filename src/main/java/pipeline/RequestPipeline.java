/*
 * Stores one Interceptor in a public field that callers may replace.
 */
package pipeline;

/** Holds the interceptor that runs a request. */
public class RequestPipeline {
   public Interceptor interceptor;

   public RequestPipeline(Interceptor interceptor) {
      this.interceptor = interceptor;
   }
}
