// Stands in for AdMob's minified mediation request (x6.f).
package x6;

public interface f {
}
