/*
 * Stores the Context a subclass was built with in a public field that subclasses read directly.
 */
package app.common;

import android.content.Context;

public abstract class BaseContextHolder {

    public Context context;

    public BaseContextHolder(Context context) {
        this.context = context;
    }
}
