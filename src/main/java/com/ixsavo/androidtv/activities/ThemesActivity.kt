/*
 * Adds one full-width picture per drawable in THEMES to themeList. Tapping a picture saves that
 * drawable's resource id under THEME_NEW and closes the screen.
 */
package com.ixsavo.androidtv.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidtv.smart.tv.remote.control.R
import app.ui.BaseActivity

/** Offers the remote's backgrounds; the one chosen is stored under THEME_NEW. */
class ThemesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_themes)
        val list = findViewById<LinearLayout>(R.id.themeList)
        for (theme in THEMES) {
            val view = ImageView(this)
            view.setImageResource(theme)
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.setOnClickListener {
                preferences().edit().putInt("THEME_NEW", theme).apply()
                finish()
            }
            // Height 0 with weight 1 gives each picture an equal share of a vertical themeList, a
            // third each for the three themes.
            list.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        val THEMES = intArrayOf(R.drawable.theme_blue, R.drawable.theme_green, R.drawable.theme_purple)
    }
}
