// Stands in for Firebase's minified deferred component source (gb.b_2): b registers a listener.
package gb;

public interface b_2 {
    void b(a_2 listener);
}
