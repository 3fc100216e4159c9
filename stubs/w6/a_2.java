// Stands in for AdMob's minified interstitial ad (w6.a_2). None is ever loaded.
package w6;

public abstract class a_2 {
}
