// Stands in for a minified Play services callback type (i6.b_2) and its nested a_2 (d: the call).
package i6;

public interface b_2 {
    interface a_2<T> {
        T d();
    }
}
