// Stands in for Firebase Messaging (com.google.firebase.messaging.FirebaseMessaging), not served
// here: a is the app's data-collection default (g), g the auto-init setting (c: explicit value
// or null).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final App a;
    public final AutoInit g = new AutoInit();

    public FirebaseMessaging(boolean dataCollectionDefault) {
        this.a = new App(dataCollectionDefault);
    }

    public static final class App {
        private final boolean dataCollectionDefault;

        App(boolean dataCollectionDefault) {
            this.dataCollectionDefault = dataCollectionDefault;
        }

        public boolean g() {
            return dataCollectionDefault;
        }
    }

    public static final class AutoInit {
        public Boolean c;

        /** Reads the stored setting; nothing is stored here, so c keeps its value. */
        public void a() {
        }
    }
}
