/*
 * Ignores any click that comes within 900 ms of the last accepted click and passes the others to
 * onDebouncedClick.
 */
package app.common;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Example: a click at 1000 after one accepted at 200 gives a gap of 800, so it is dropped
        // and lastClickTime stays at 200.
        if ((clickTime - lastClickTime) <= 900) {
            return;
        }
        lastClickTime = clickTime;
        onDebouncedClick(view);
    }

    protected abstract void onDebouncedClick(View view);
}
