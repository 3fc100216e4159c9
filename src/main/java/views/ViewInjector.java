/*
 * Unlike the activity injectors, its one method takes no target.
 */
package views;

/**
 * Implemented by the view component, whose inject() takes no view argument.
 */
public interface ViewInjector {
    void inject();
}
