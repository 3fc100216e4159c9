// Stands in for Firebase A/B testing's minified exception (va.a_2).
package va;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
