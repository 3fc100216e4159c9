package app.ads

import android.content.Context

/**
 * The application context module: every provider that needs a Context reads it here.
 */
class InterstitialManager(val context: Context)
