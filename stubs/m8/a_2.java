// Stands in for Firebase's minified continuation (m8.a_2): l runs on a finished task.
package m8;

public interface a_2<T, R> {
    R l(i_2<T> task);
}
