/*
 * Bounded array queue whose offer, poll, close and grow are coordinated through one packed state
 * word, changed only by compareAndSet. A producer first reserves a slot by advancing the tail and
 * only then writes the element, so a consumer can briefly see a null slot at the head. grow
 * freezes the queue, which stops further offers and polls on it. It then copies the live range
 * into a queue of twice the capacity and links that queue through _next, and callers that see the
 * frozen result move on to the successor. offer returns 0 when stored, 1 when it cannot store now
 * or the queue is frozen, and 2 when closed; poll returns an element, null or frozenMarker.
 */
package channels;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

/**
 * Lock-free ring buffer. The state word holds the head index in bits 0-29,
 * the tail index in bits 30-59, the frozen flag in bit 60 and the closed flag in bit 61.
 */
public final class RingQueue<E> {
    /**
     * Moves _next from null to the grown successor once, so every caller of grow gets the same
     * successor.
     */
    @NotNull
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(RingQueue.class, Object.class, "_next");

    @NotNull
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(RingQueue.class, "_state");

    @NotNull
    public final AtomicReferenceArray array;

    private volatile Object _next = null;

    private volatile long _state = 0;
    public final int capacity;
    /**
     * When true, offer skips the check for a slot not yet cleared, and poll reports empty instead
     * of retrying on an unwritten slot.
     */
    public final boolean singleConsumer;
    public final int mask;

    /**
     * Returned by poll in place of an element while this queue is frozen.
     */
    @NotNull
    public static final Marker frozenMarker = new Marker("REMOVE_FROZEN");

    /**
     * Fills a grown-array slot whose tail was reserved but whose element was not yet written when
     * grow copied it; index is that absolute tail index, which offer compares before filling the
     * slot.
     */
    public static final class Placeholder {
        public final int index;

        public Placeholder(int index) {
            this.index = index;
        }
    }

    public RingQueue(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
        // Head and tail live in 30-bit fields, so the mask must fit in 30 bits.
        boolean ok = this.mask <= 1073741823;
        if (!ok) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Capacity must be a power of two, for example 8 with mask 7, so that index & mask wraps
        // correctly.
        ok = (capacity & this.mask) == 0;
        if (!ok) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final int offer(@NotNull E element) {
        while (true) {
            long state = stateUpdater.get(this);
            if ((state & 0x3000000000000000L) != 0L) {
                return ((state & 0x2000000000000000L) != 0L) ? 2 : 1;
            }

            int headIndex = (int) ((state & 0x3fffffff) >> 0);
            int tailIndex = (int) ((state & 0xfffffffc0000000L) >> 30);

            int mask = this.mask;
            // The queue counts as full at capacity minus 2 elements: with capacity 8, head 0 and
            // tail 6, (6 + 2) & 7 equals 0 & 7 and the offer is refused.
            if (((tailIndex + 2) & mask) == (headIndex & mask)) {
                return 1;
            }

            // With several consumers the tail slot can still hold an element whose head poll
            // already advanced but has not yet cleared.
            if (!singleConsumer && array.get(tailIndex & mask) != null) {
                // A large queue that is at most half full waits for the slot to be released
                if (capacity >= 1024 && ((tailIndex - headIndex) & 0x3fffffff) <= capacity >> 1) {
                    continue;
                } else {
                    return 1;
                }
            }

            // Keeps the four flag bits and the head, and stores tail plus one wrapped to 30 bits.
            long newState = (state & 0xf00000003fffffffL) | (long) ((tailIndex + 1) & 0x3fffffff) << 30;
            if (stateUpdater.compareAndSet(this, state, newState)) {
                // The slot is written only after the reservation succeeds; until then poll finds
                // null there.
                array.set(tailIndex & mask, element);
                RingQueue rq = this;
                // While this queue is frozen, copy the element into the placeholder of the grown queue
                while ((stateUpdater.get(rq) & 0x1000000000000000L) != 0L) {
                    // grow on a frozen queue returns the existing successor or builds it, so a
                    // chain of freezes is followed one queue at a time.
                    rq = rq.grow();
                    Object v = rq.array.get(rq.mask & tailIndex);
                    // Only a placeholder carrying this exact tail index belongs to this offer;
                    // anything else ends the walk with success reported.
                    if (v instanceof Placeholder && ((Placeholder) v).index == tailIndex) {
                        rq.array.set(rq.mask & tailIndex, element);
                    } else {
                        rq = null;
                    }
                    if (rq == null) {
                        return 0;
                    }
                }
                return 0;
            }
        }
    }

    public final boolean close() {
        for (; ; ) {
            long state = stateUpdater.get(this);
            // An already closed queue reports true; a frozen one reports false without setting the
            // closed flag.
            if ((state & 0x2000000000000000L) != 0L) return true;
            if ((state & 0x1000000000000000L) != 0L) return false;
            if (stateUpdater.compareAndSet(this, state, state | 0x2000000000000000L)) return true;
        }
    }

    @NotNull
    public final RingQueue<E> grow() {
        long state;
        while (true) {
            state = stateUpdater.get(this);
            // Freezing is idempotent: a queue already frozen keeps its state and goes straight to
            // returning or building the successor.
            if ((state & 0x1000000000000000L) != 0L) {
                break;
            }

            long newState = state | 0x1000000000000000L;
            if (stateUpdater.compareAndSet(this, state, newState)) {
                state = newState;
                break;
            }
        }

        while (true) {
            RingQueue rq = (RingQueue) nextUpdater.get(this);
            if (rq != null) return rq;

            // Head and tail are absolute counters, so each element keeps its index and only the
            // mask changes: with capacity 4, head 2 and tail 5, old slots 2, 3 and 0 go to new
            // slots 2, 3 and 4.
            RingQueue newQ = new RingQueue(capacity * 2, singleConsumer);

            int headIndex = (int)((state & 0x3fffffff) >> 0);
            int tailIndex = (int)((state & 0xfffffffc0000000L) >> 30);
            while ((headIndex & mask) != (tailIndex & mask)) {
                Object v = array.get(headIndex & mask);
                // A null slot was reserved by an offer that has not written yet, so a Placeholder
                // records its index for that offer to fill later.
                if (v == null) {
                    v = new Placeholder(headIndex);
                }
                newQ.array.set(headIndex & newQ.mask, v);
                headIndex++;
            }

            // The copy takes the old state minus the frozen bit, so head, tail and the closed flag
            // carry over, and the state is set before the successor is published.
            stateUpdater.set(newQ, state & 0xefffffffffffffffL);
            // If another thread published first, this loop exits and the outer loop returns that
            // thread's queue, dropping this copy.
            while (!nextUpdater.compareAndSet(this, null, newQ)) {
                if (nextUpdater.get(this) != null) break;
            }
        }
    }

    public final Object poll() {
        for (; ; ) {
            long state = stateUpdater.get(this);
            if ((state & 0x1000000000000000L) != 0L) return frozenMarker;

            int headIndex = (int)((state & 0x3fffffff) >> 0);
            int tailIndex = (int)((state & 0xfffffffc0000000L) >> 30);
            if ((tailIndex & mask) == (headIndex & mask)) return null;

            Object v = array.get(headIndex & mask);
            // An offer reserved this slot but has not written it yet; several consumers retry,
            // while a single consumer reports empty for now.
            if (v == null) {
                if (singleConsumer) return null;
                continue;
            }
            // A placeholder marks a copied slot its producer has not filled yet, so the queue is
            // treated as empty.
            if (v instanceof Placeholder) return null;

            long nextHead = (long) ((headIndex + 1) & 0x3fffffff) << 0;
            // Keeps tail and flags, and replaces the head with head plus one wrapped to 30 bits.
            long newState = state & 0xffffffffc0000000L | nextHead;
            if (stateUpdater.compareAndSet(this, state, newState)) {
                // The slot is cleared only after the head has moved, which is why offer may still
                // find it occupied.
                array.set(headIndex & mask, null);
                return v;
            }

            // With one consumer a failed compareAndSet means a producer or grow changed tail or
            // flags, not the head, so the element already read is still returned.
            if (singleConsumer) {
                // Only the single consumer moves the head, so advance it in this queue or its grown successor
                RingQueue rq = this;
                while (true) {
                    long state2 = stateUpdater.get(rq);
                    headIndex = (int)((state2 & 0x3fffffff) >> 0);
                    if ((state2 & 0x1000000000000000L) != 0L) {
                        rq = rq.grow();
                    } else if (stateUpdater.compareAndSet(rq, state2, state2 & 0xffffffffc0000000L | nextHead)) {
                        rq.array.set(rq.mask & headIndex, null);
                        rq = null;
                    }
                    if (rq == null) break;
                }
                return v;
            }
        }
    }
}
