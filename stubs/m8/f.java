// Stands in for Firebase's minified success listener (m8.f).
package m8;

public interface f<T> {
    void c(T result);
}
