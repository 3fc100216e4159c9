// Stands in for Firebase's minified deferred-component listener (gb.a_2).
package gb;

public interface a_2 {
}
