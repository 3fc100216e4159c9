// Stands in for AdMob's minified custom-event interstitial listener (y6.c_2).
package y6;

public interface c_2 {
}
