/*
 * Defines an app-open ad adapter that hands its configuration, load callback and factory straight
 * to BaseAppOpenAdapter and overrides two of its hooks: loadAd leaves the passed ad and
 * configuration untouched, and getBiddingToken supplies no token.
 */
package app.ads.vungle

import app.ads.base.BaseAppOpenAdapter
import app.ads.factory.VungleFactory
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.b_2

class VungleAppOpenAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: VungleFactory
) :
    BaseAppOpenAdapter(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory) {

    override fun loadAd(vungleAd: b_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
    }

    override fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        // A null result means no bidding token is offered for this configuration.
        return null
    }
}
