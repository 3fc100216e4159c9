// Stands in for AdMob's minified flag (w7.yi); d gives its value.
package w7;

public final class yi {
    private final Object value;

    public yi(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
