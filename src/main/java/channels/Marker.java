/*
 * Named sentinel object.
 */
package channels;

import org.jetbrains.annotations.NotNull;

/**
 * A unique marker value that queues return in place of an element, such as RingQueue.frozenMarker.
 */
public final class Marker {

    /**
     * Marker has no equals override, so markers compare by identity and the symbol serves only as
     * a label.
     */
    @NotNull
    public final String symbol;

    public Marker(@NotNull String symbol) {
        this.symbol = symbol;
    }
}
