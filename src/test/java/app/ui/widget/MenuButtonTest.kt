/*
 * Drives a MenuButton placed in a live MainActivity and records listener calls in order. A click
 * must call onShow with the popup before it appears. Dismissing the popup must call onHide only
 * after the window has closed.
 */
package app.ui.widget

import androidx.appcompat.widget.PopupMenu
import com.ixsavo.androidtv.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuButtonTest {
    @Test
    fun clickCallsOnShowThenShowsThePopupAndItsDismissalCallsOnHide() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = MenuButton(host)
        host.setContentView(button)
        val calls = mutableListOf<String>()
        button.listener = object : MenuButton.Listener {
            override fun onShow(popup: PopupMenu) {
                // The listener fills the menu here, before the popup is shown.
                popup.menu.add("2.0X")
                calls += "show"
            }

            override fun onHide() {
                // Records whether the popup is still showing when onHide runs. The expected false
                // proves onHide follows the dismissal.
                calls += "hide, showing " + shadowOf(host.application).latestPopupWindow?.isShowing
            }
        }
        button.performClick()
        val popup = shadowOf(host.application).latestPopupWindow
        assertEquals(listOf("show"), calls)
        assertTrue(popup.isShowing)
        popup.dismiss()
        assertEquals(listOf("show", "hide, showing false"), calls)
    }
}
