/*
 * Builds the app-wide dependency graph by hand: a PreferenceHelper and a Room SoundDatabase. Each
 * is a SingletonProvider wrapped in Dagger's DoubleCheck, so its factory runs only on the first
 * get and the result is cached after that. Both factories take their context from
 * applicationContextModule and throw NullPointerException if it is null.
 */
package app.di

import androidx.room.Room
import app.prefs.PreferenceHelper
import com.fenvoto.clap.finder.flashlight.flashalert.database.SoundDatabase
import dagger.internal.DoubleCheck
import javax.inject.Provider

class AppComponent constructor( val applicationContextModule: ApplicationContextModule ) : AppComponentBase() {

    val preferenceHelperProvider : Provider<PreferenceHelper> =
        DoubleCheck.provider( SingletonProvider(
            component = this, index = 0
        ))

    val database : Provider<SoundDatabase> =
        DoubleCheck.provider( SingletonProvider(
            component = this, index = 1
        ))

    /**
     * Index 0 builds a PreferenceHelper and index 1 builds the database; any other index throws
     * AssertionError.
     */
    class SingletonProvider<T>(private val component: AppComponent, private val index: Int)
        : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (index) {
                0 -> {
                    val context = component.applicationContextModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    PreferenceHelper( context ) as T
                }
                1 -> {
                    val context = component.applicationContextModule.context
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    Room.databaseBuilder(
                        context,
                        SoundDatabase::class.java, "Sound"
                    ).also {
                        // If a schema migration is missing, Room drops and recreates the "Sound"
                        // database instead of failing.
                        it.fallbackToDestructiveMigration()
                    }.build() as T
                }
                else -> throw AssertionError( index )

            }
        }
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder( this )
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilder( this )

    override fun inject() {}
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = setOf()
}
