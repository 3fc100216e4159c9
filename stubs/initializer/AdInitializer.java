// Stands in for the ad SDK's initializer (initializer.AdInitializer); there is nothing to set up.
package initializer;

public final class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();

    public static AdInitializer getInstance() {
        return INSTANCE;
    }
}
