package channels;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Processes a list of strategies into a MainCoroutineDispatcher. Each strategy also reports a name and a
 * priority.
 */
public interface Strategy {
    @NotNull
    MainCoroutineDispatcher process(@NotNull List<? extends Strategy> items);

    String name();

    int priority();
}
