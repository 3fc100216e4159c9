/*
 * Declares one callback that carries no data, only the fact of being called.
 */
package app.common

/**
 * Told when the update check is done (or a downloaded update is there), so start goes on.
 */
interface InstallUpdatedListener {
    fun onInstallUpdated()
}
