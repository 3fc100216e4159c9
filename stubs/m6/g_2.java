// Stands in for AdMob's minified ad size (m6.g_2).
package m6;

public final class g_2 {
}
