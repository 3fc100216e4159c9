// Stands in for Firebase's minified task factory (m8.l_2): e gives a task complete with a result.
package m8;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static <T> i_2<T> e(T result) {
        return new i_2<>(Tasks.forResult(result));
    }
}
