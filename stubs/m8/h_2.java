// Stands in for Firebase's minified success continuation (m8.h_2): d turns a result into a task.
package m8;

public interface h_2<T, R> {
    i_2<R> d(T result);
}
