// Stands in for the ad SDK's paid-event logger (channels.AdErrorLogger).
package channels;

import android.content.Context;
import android.util.Log;

public final class AdErrorLogger {
    public static void log(Context context, m6.h_2 adValue, String adUnitId, int adFormat) {
        Log.d("AdErrorLogger", "Paid event of format " + adFormat + " for " + adUnitId);
    }
}
