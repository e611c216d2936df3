/*
 * Runs the interceptor held by the wrapped RequestPipeline inside an Android trace section named
 * traceName, and returns its result unchanged.
 */
package tracing;

import android.os.Trace;

import pipeline.Interceptor;
import pipeline.Request;
import pipeline.RequestPipeline;

public final class TracedInterceptor implements Interceptor {
   public final String traceName;
   public final RequestPipeline wrapped;

   public TracedInterceptor(String traceName, RequestPipeline wrapped) {
      this.traceName = traceName;
      this.wrapped = wrapped;
   }

   @Override
   public final Object execute(Request request) {
      Object result;
      try {
         Trace.beginSection(this.traceName);
         result = this.wrapped.interceptor.execute(request);
      } finally {
         // endSection runs in finally, so the section is closed on this thread even when the
         // wrapped call throws.
         Trace.endSection();
      }

      return result;
   }
}
