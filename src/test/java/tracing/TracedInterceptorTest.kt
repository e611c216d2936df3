/*
 * Checks that TracedInterceptor runs its RequestPipeline inside one trace section named by its
 * label. The section is open while the wrapped interceptor runs, the request and result pass
 * through unchanged, and the section is ended exactly once, even when the wrapped code throws.
 */
package tracing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrace
import pipeline.Interceptor
import pipeline.Request
import pipeline.RequestPipeline

@RunWith(RobolectricTestRunner::class)
class TracedInterceptorTest {

    @Test
    fun returnsWrappedResultInsideSection() {
        val request = Request()
        var openDuringCall: List<String>? = null
        val traced = TracedInterceptor("fetch", RequestPipeline(Interceptor {
            // A copy of the sections open during the call, to compare after execute returns.
            openDuringCall = ShadowTrace.getCurrentSections().toList()
            assertSame(request, it)
            "result"
        }))

        assertEquals("result", traced.execute(request))
        assertEquals(listOf("fetch"), openDuringCall)
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        // One previous section means the section was ended once, not twice.
        assertEquals(listOf("fetch"), ShadowTrace.getPreviousSections().toList())
    }

    @Test
    fun endsSectionWhenWrappedThrows() {
        val traced = TracedInterceptor("fail", RequestPipeline(Interceptor { throw IllegalStateException("boom") }))

        assertThrows(IllegalStateException::class.java) { traced.execute(Request()) }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals(listOf("fail"), ShadowTrace.getPreviousSections().toList())
    }
}
