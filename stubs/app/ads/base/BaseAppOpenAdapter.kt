// Stand-in for the ad mediation adapter base that app-open adapters extend: it keeps what they are built
// from and leaves loading and the bidding token to them.
package app.ads.base

import app.ads.factory.VungleFactory
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.b_2

abstract class BaseAppOpenAdapter(
    val mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    val mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    val vungleFactory: VungleFactory
) {
    abstract fun loadAd(vungleAd: b_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)

    abstract fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?
}
