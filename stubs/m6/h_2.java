// Stands in for AdMob's minified paid-event value (m6.h_2).
package m6;

public final class h_2 {
}
