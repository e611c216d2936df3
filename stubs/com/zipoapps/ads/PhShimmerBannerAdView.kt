// Stand-in for the ad SDK's shimmer banner: a plain, empty FrameLayout where the banner would sit.
// It loads and shows no ads.
package com.zipoapps.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
