/*
 * Immutable holder for a single ListNode that prints as Removed[ followed by that node's own
 * string and a closing bracket.
 */
package channels;

import org.jetbrains.annotations.NotNull;

public final class Removed {

    @NotNull
    public final ListNode node;

    public Removed(@NotNull ListNode node) {
        this.node = node;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Removed[");
        append.append(this.node);
        return append.append(']').toString();
    }
}
