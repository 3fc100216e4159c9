package app.di

import androidx.room.Room
import app.ads.InterstitialManager
import app.prefs.PreferenceHelper
import com.fenvoto.clap.finder.flashlight.flashalert.database.SoundDatabase
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Holds the app-wide singletons and builds the activity and service sub-builders that share them.
 */
class AppComponent constructor( val appModule: InterstitialManager ) : FragmentComponentBase() {
    val self: AppComponent = this

    /**
     * DoubleCheck makes the provider build PreferenceHelper once, on first get(), and return that
     * same instance afterwards.
     */
    val repository : Provider<PreferenceHelper> =
        DoubleCheck.provider( ServiceProvider(
            component = this, index = 0
        ))

    /**
     * The Room database is likewise created once, lazily, and shared by every SoundRepository.
     */
    val database : Provider<SoundDatabase> =
        DoubleCheck.provider( ServiceProvider(
            component = this, index = 1
        ))

    class ServiceProvider<T>(private val component: AppComponent, private val index: Int)
        : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // The index picks the binding; 0 and 1 must match the values passed above.
            return when (index) {
                0 -> {
                    val context = component.appModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    PreferenceHelper( context ) as T
                }
                1 -> {
                    val context = component.appModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // "Sound" is the database file name; renaming it starts from an empty
                    // database.
                    Room.databaseBuilder(
                        context,
                        SoundDatabase::class.java, "Sound"
                    ).also {
                        // On a schema version change with no migration, Room drops and recreates
                        // the tables, so stored sounds are lost.
                        it.fallbackToDestructiveMigration()
                    }.build() as T
                }
                else -> throw AssertionError( index )

            }
        }
    }

    override fun retainedComponentBuilder(): ActivityBuilder =
        ActivityBuilder( self )
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilder( self )

    override fun inject() {}
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = setOf()
}
