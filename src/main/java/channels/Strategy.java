package channels;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import coroutines.StrategyResult;

/**
 * Processes a list of strategies into a StrategyResult. Each strategy also reports a name and a
 * priority.
 */
public interface Strategy {
    @NotNull
    StrategyResult process(@NotNull List<? extends Strategy> items);

    String name();

    int priority();
}
