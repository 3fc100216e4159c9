package app.di

import android.content.Context

/**
 * The application context module: every provider that needs a Context reads it here.
 */
class ApplicationContextModule(val context: Context)
