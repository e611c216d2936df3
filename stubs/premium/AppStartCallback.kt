// Stand-in for the premium SDK's app-start callback: when the app's next screen has started, the
// flag that marked the return as "not an app start" is cleared again.
package premium

import android.app.Activity
import com.zipoapps.premiumhelper.PremiumHelper

class AppStartCallback(private val premiumHelper: PremiumHelper) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        premiumHelper.n.g = false
    }
}
