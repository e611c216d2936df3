/*
 * Routes a click by type: 0 hides an AudioViewer's controls and shares its share URL; any other
 * type runs Loader as a coroutine on the main dispatcher in a FindRemoteSplash's lifecycleScope.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media.AppHelper
import app.ui.BaseActivity
import com.ixsavo.androidtv.activities.Audios.AudioViewer
import com.ixsavo.androidtv.activities.FindRemoteSplash
import com.ixsavo.androidtv.activities.FindRemoteSplash.Loader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener(private val target: BaseActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as AudioViewer).run { hideControls(); AppHelper.shareMedia(this, getShareUrl()) }
            else -> {
                val splash = target as FindRemoteSplash
                // lifecycleScope cancels the coroutine when the activity is destroyed.
                splash.lifecycleScope.launch(Dispatchers.Main, block = Loader(splash, null))
            }
        }
    }
}
