// Stands in for Firebase's analytics connector registrar
// (com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar), not served here.
package com.google.firebase.analytics.connector.internal;

import firebasecomponents.ComponentLookup;

public final class AnalyticsConnectorRegistrar {
    /** Builds the analytics connector component; without analytics there is none. */
    public static Object _lambda$getComponents$0(ComponentLookup lookup) {
        return null;
    }
}
