/*
 * Gets the launch intent from the package manager and loads the activity class it names by
 * reflection. It then runs that activity through Robolectric's setup and prints the content view
 * tree depth first, two spaces deeper for each level.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * README's start: launches the manifest's launcher activity under Robolectric and prints the
 * screen's view tree (id, class, text, visibility).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher activity for the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // Passing the launch intent gives the activity the same intent a real launch would.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Started " + launcher.name)
        print(activity.findViewById(android.R.id.content), 0)
    }

    private fun print(view: View, depth: Int) {
        // getResourceEntryName throws for an id with no resource entry, such as a generated one.
        val id = if (view.id == View.NO_ID) "-" else view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.let { " \"" + it.text + "\"" } ?: ""
        val shown = when (view.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        println("  ".repeat(depth) + id + " " + view.javaClass.simpleName + text + " " + shown)
        // For example, a LinearLayout without an id one level down prints as "  - LinearLayout
        // visible", and its children follow at depth 2.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
