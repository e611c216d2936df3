/*
 * Searches a view's direct children in order for a view with a given id, returning the first match
 * and never the root.
 */
package views

import android.view.View
import android.view.ViewGroup

object ViewLookup {
    /**
     * The view with [id] among the descendants of [view], or null. The root itself is not
     * matched.
     */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            view.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
