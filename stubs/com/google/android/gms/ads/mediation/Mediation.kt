// Stand-in for the Google Mobile Ads mediation types an app-open adapter is built from.
package com.google.android.gms.ads.mediation

/**
 * In the Google Mobile Ads SDK these types have members, such as the callback's onSuccess and
 * onFailure; here they have none.
 */
interface MediationAdLoadCallback<A, B>

interface MediationAppOpenAd

interface MediationAppOpenAdCallback

open class MediationAppOpenAdConfiguration
