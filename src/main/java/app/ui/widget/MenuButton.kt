/*
 * A button that hands its own clicks to a PlaybackClickListener created with kind 1 at
 * construction, and exposes a Listener slot for the popup's show and hide callbacks. Replacing the
 * click listener later bypasses that handling.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import app.ui.listeners.PlaybackClickListener

/** A button whose click shows a popup menu, which [listener] fills in [Listener.onShow]. */
class MenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    interface Listener {
        fun onShow(popup: PopupMenu)
        fun onHide()
    }

    var listener: Listener? = null

    init {
        setOnClickListener(PlaybackClickListener(this, 1))
    }
}
