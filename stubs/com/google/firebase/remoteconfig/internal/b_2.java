// Stands in for Firebase Remote Config's minified fetch handler (b_2) and its response (a_2).
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final class a_2 {
    }
}
