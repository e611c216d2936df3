/*
 * Robolectric tests for helpers reached through MainActivity and through direct calls. The
 * mirroring button picks a target, starts it and stores a code in the MIRROR preference. Other
 * tests cover duration formatting, the device list, album art and durations read through
 * FakeMediaStore and the metadata retriever shadow, analytics logging, and language changes.
 * main() builds a fresh activity per use, and mirror() seeds MIRROR before clicking so the click
 * sees the stored value.
 */
package app.media

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidtv.smart.tv.remote.control.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsavo.androidtv.activities.MainActivity
import com.zipoapps.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps MainActivity's Screen mirroring button and returns the activity. */
    private fun mirror(stored: Int = 0) = main().apply {
        // The default 0 leads to a target search; the stored 3 test skips it.
        prefs().edit().putInt("MIRROR", stored).commit()
        findViewById<View>(R.id.btnMirror).performClick()
    }

    @Test
    fun mirroringOpensTheFirstTargetThatResolvesAndStoresIt() {
        // Makes startActivity fail for intents nothing resolves, so only intents given a
        // ResolveInfo count as resolving.
        shadowOf(app).checkActivities(true)
        val picker = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
        shadowOf(app.packageManager).addResolveInfoForIntent(picker, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.samsung"; name = "com.samsung.Picker" }
        })
        // Cleared first so the final assertion can only pass if the mirroring click sets it.
        PremiumHelper.getInstance().n.g = false
        val main = mirror()
        assertEquals(picker.action, shadowOf(main).nextStartedActivity.action)
        // 2 is what is stored when this picker action is the target that resolved.
        assertEquals(2, main.prefs().getInt("MIRROR", 0))
        assertTrue(PremiumHelper.getInstance().n.g)
    }

    @Test
    fun mirroringGoesStraightToTheStoredTarget() {
        // checkActivities is off here, so the start of the stored settings target is recorded even
        // though no component is registered for it.
        val main = mirror(stored = 3)
        assertEquals(
            "com.android.settings.Settings\$MiracastSettingsActivity",
            shadowOf(main).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun mirroringStores4WhenNoTargetResolves() {
        shadowOf(app).checkActivities(true)
        val main = mirror()
        // With resolution checked and nothing registered, no target starts and 4 is stored.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(4, main.prefs().getInt("MIRROR", 0))
    }

    @Test
    fun formatDurationShowsHoursOnlyWhenThereAreAny() {
        // 59 000 ms is 0 h 0 min 59 s, so the hour field is left out (00:59). 3 725 000 ms is 1 h
        // 2 min 5 s (01:02:05).
        assertEquals("00:59", AppHelper.formatDuration(59_000))
        assertEquals("01:02:05", AppHelper.formatDuration(3_725_000))
    }

    @Test
    fun getDeviceListNamesTheBrandsInOrder() {
        val devices = AppHelper.getDeviceList()
        // Pinning the count and both ends makes a reordered or truncated list fail.
        assertEquals(508, devices.size)
        assertEquals("AWA - Android", devices.first())
        assertEquals("Volia - Android", devices.last())
    }

    @Test
    fun getAlbumArtListOfAnEmptyStoreIsEmpty() {
        // fill() with no tracks registers an empty audio table under authority media.
        FakeMediaStore.fill()
        assertTrue(AppHelper.getAlbumArtList(app).isEmpty())
    }

    @Test
    fun getMediaDurationOfABadUriIsZero() {
        val bad = "content://media/missing"
        // Makes setDataSource throw for this URI, and getMediaDuration is expected to turn that
        // into 00:00.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(app, Uri.parse(bad)), IllegalArgumentException(bad))
        assertEquals("00:00", AppHelper.getMediaDuration(app, bad))
    }

    @Test
    fun logEventReachesAnalytics() {
        main()
        MirrorSettingsGuard.logEvent("remote_added")
        // The last recorded event carries this call's name, and its params bundle maps the event
        // name to itself.
        val (name, params) = FirebaseAnalytics.getInstance(app).events.last()
        assertEquals("remote_added", name)
        assertEquals("remote_added", params.getString("remote_added"))
    }

    @Test
    fun setLanguageStoresTheChoiceAndChangesTheLocale() {
        val main = main()
        // Position 3 and code fr must be stored, and both the JVM default locale and the
        // activity's configuration must switch to fr.
        main.analytics().setLanguage(main, 3, "fr")
        assertEquals("fr", main.prefs().getString("LANGUAGE_NAME", null))
        assertEquals(3, main.prefs().getInt("LANGUAGE_POSITION", -1))
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }
}
