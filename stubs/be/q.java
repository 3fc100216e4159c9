// Stands in for the ad SDK's Application base class (be.q).
package be;

import android.app.Application;

public class q extends Application {
}
