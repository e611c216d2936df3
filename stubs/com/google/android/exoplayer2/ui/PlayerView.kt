// Stands in for the ExoPlayer media player's view (not served under these names): a renderer that
// keeps state and decodes nothing; here a plain FrameLayout usable in a layout.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
