// Stands in for AdMob's minified mediation interstitial listener (x6.s).
package x6;

public interface s {
}
