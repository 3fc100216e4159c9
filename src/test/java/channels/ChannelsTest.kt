/*
 * Tests RingQueue and UndeliveredElements. The first test fills a queue, drains two elements and
 * grows it. It then checks that the old queue is frozen while the grown queue keeps the remaining
 * elements in order, and that closing it rejects further offers. The second test checks that a
 * throwing undelivered-element handler's exception is either wrapped in a new exception or
 * attached as suppressed to an earlier one. In the shown assertions, offer returns 0 when the
 * element is stored, 1 when the queue is full or frozen, and 2 when it is closed.
 */
package channels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelsTest {

    @Test
    fun ringQueueKeepsOrderReportsFullClosedFrozenAndGrows() {
        val queue = RingQueue<Int>(8, true)
        for (i in 1..6) assertEquals(0, queue.offer(i))
        assertEquals(1, queue.offer(7)) // full: two slots stay unused
        assertEquals(1, queue.poll())
        assertEquals(2, queue.poll())

        val grown = queue.grow()
        // A second grow returns the same queue, so every caller ends up on one successor.
        assertSame(grown, queue.grow())
        assertEquals(16, grown.capacity)
        assertEquals(1, queue.offer(7)) // frozen
        assertSame(RingQueue.frozenMarker, queue.poll())
        assertFalse(queue.close())
        for (i in 7..12) assertEquals(0, grown.offer(i))
        // The ten elements come out in order: 3 to 6 were carried over from the frozen queue, and
        // 7 to 12 were offered to the grown one.
        assertEquals((3..12).toList(), List(10) { grown.poll() })
        // An empty queue polls as null rather than throwing.
        assertNull(grown.poll())

        assertTrue(grown.close())
        assertEquals(2, grown.offer(13))
    }

    @Test
    fun undeliveredElementHandlerFailureIsWrappedOrAdded() {
        val boom = IllegalStateException("boom")
        val failing: (String) -> Unit = { throw boom }
        // A handler that returns normally yields null, so there is nothing to report.
        assertNull(UndeliveredElements.callUndeliveredElement<String>({}, "a", null))

        val wrapped = UndeliveredElements.callUndeliveredElement(failing, "a", null)!!
        assertSame(boom, wrapped.cause)
        assertEquals("Exception in undelivered element handler for a", wrapped.message)

        val previous = UndeliveredElementException("earlier", RuntimeException())
        // When an earlier exception is passed in, the handler's failure is added to it as
        // suppressed and that same object is returned.
        assertSame(previous, UndeliveredElements.callUndeliveredElement(failing, "b", previous))
        assertSame(boom, previous.suppressed.single())
    }
}
