/*
 * Holds one shared boxed Long, cacheDuration, set to 3600.
 */
package app.di;

public final class Constants {
    public static final Long cacheDuration = 3600L;
}
