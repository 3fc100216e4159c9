// Stands in for Firebase's minified task (m8.i_2), a view of a Play services Task: m succeeded,
// i its result, h its failure.
package m8;

import com.google.android.gms.tasks.Task;

public class i_2<T> {
    private final Task<T> task;

    public i_2(Task<T> task) {
        this.task = task;
    }

    public boolean m() {
        return task.isSuccessful();
    }

    public T i() {
        return task.getResult();
    }

    public Exception h() {
        return task.getException();
    }
}
