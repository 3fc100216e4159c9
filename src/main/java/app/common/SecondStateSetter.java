package app.common;

import app.util.u0_2;

public final class SecondStateSetter extends u0_2 {

    /**
     * Each call overwrites StateHolder.firstState, so the latest state wins.
     */
    @Override
    public final void k(w6.a_2 state) {
        StateHolder.firstState = state;
    }
}
