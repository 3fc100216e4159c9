// Stands in for AdMob's minified flag set (w7.tk); the background-load flag is off.
package w7;

public final class tk {
    public static final yi f = new yi(false);
}
