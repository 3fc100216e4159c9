/*
 * Abstract step applied to one argument through execute, printed as its simple class name followed
 * by @ and a hex address.
 */
package channels;

import org.jetbrains.annotations.NotNull;

public abstract class Operation {
    public abstract Object execute(Object o);

    @Override
    @NotNull
    public final String toString() {
        return getClass().getSimpleName() + '@' + coroutines.DebugStrings.hexAddress(this);
    }
}
