// Stands in for AdMob's minified app-open ad (o6.a_2); a gives its ad unit id.
package o6;

public abstract class a_2 {
    public abstract String a();
}
