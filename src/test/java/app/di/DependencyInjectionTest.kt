/*
 * Starts a real LanguageStartActivity under Robolectric. It then compares what the DI put into the
 * activity, into a fragment and into a ViewModel with the objects held by the application's
 * component.
 */
package app.di

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.settings.FindPhoneFragment
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DependencyInjectionTest {

    @Test
    fun activityFragmentAndViewModelGetWhatTheComponentsHold() {
        val activity = Robolectric.buildActivity(LanguageStartActivity::class.java).setup().get()
        val app = activity.application as GeneratedApplication
        val helper = (app.generatedComponent() as AppComponent).preferenceHelperProvider.get()
        // assertSame requires the provider to return the very instance the activity received, so
        // the helper is one per component rather than one per request.
        assertSame(helper, activity.preferenceHelper)
        assertNotNull(activity.languageStartAdapter)

        val fragment = FindPhoneFragment()
        // Added without a container, the fragment has no view; commitNow attaches it at once, and
        // idling the looper runs any posted work.
        activity.supportFragmentManager.beginTransaction().add(fragment, "find").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(helper, fragment.preferenceHelper)

        // Its constructor takes the repository, so only the DI's map can build it.
        val viewModel = ViewModelProvider(activity)[LanguageViewModel::class.java]
        // runBlocking lets the test call the suspending getSounds directly; any non-null result
        // passes.
        assertNotNull(runBlocking { viewModel.soundRepository.getSounds() })
    }
}
