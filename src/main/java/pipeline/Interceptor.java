/*
 * A single step: execute takes a Request and may return any Object.
 */
package pipeline;

/** One step of a request pipeline. */
public interface Interceptor {
   Object execute(Request request);
}
