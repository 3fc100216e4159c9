/*
 * Joins views.ViewInjector with the generated-component marker for ViewComponentImpl to extend.
 */
package app.di;

public abstract class ViewComponentBase implements views.ViewInjector, dagger.hilt.internal.GeneratedComponent {
}
