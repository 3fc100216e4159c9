package app.common;

import app.util.u0_2;

public final class FirstStateSetter extends u0_2 {

    /**
     * Each call overwrites StateHolder.secondState, so the latest state wins.
     */
    @Override
    public final void k(w6.a_2 state) {
        StateHolder.secondState = state;
    }
}
