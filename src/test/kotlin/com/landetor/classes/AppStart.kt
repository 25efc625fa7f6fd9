/*
 * Gives every test one way to start the app: launch puts HostPart in place and drives MainActivity
 * through Robolectric's setup, recording each controller until finishAll tears them all down,
 * while screen and png report a window as indented text and as a picture.
 */
package com.landetor.classes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Starts the program as Android starts it, under Robolectric with the app's own BaseApplication
 * (@Config(application = BaseApplication::class)): the host part is put in place, then the launcher MainActivity
 * is created, started and resumed. [screen] tells what a window shows. The app's events are process-wide
 * (companion LiveData), so a test ends its activities ([finishAll]) as the next one would not find them running.
 */
object AppStart {
    /**
     * Every controller since the last finishAll, in launch order; a test that launches twice holds
     * both.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * setup runs create, start, postCreate and resume, then makes the window visible, and a null
     * intent gives Robolectric's default launch intent. HostPart goes in first, so the splits and
     * content hosts exist before the activity is created.
     */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        HostPart.install(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }
    }

    fun finishAll() {
        // Each teardown is wrapped on its own, so an activity that cannot pause or stop, such as
        // one already finished by back, does not keep the rest from being destroyed.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
    }

    /** The shown views that have an id or a text, one a line, indented by depth: class, id and text. */
    fun screen(root: View): String = StringBuilder().apply { describe(root, 0, this) }.toString()

    /**
     * A view that is not shown is skipped with its whole subtree. An id with no resource entry
     * name counts as no id, and empty text counts as no text. A view with neither prints nothing,
     * but its children still go one level deeper, so the indentation counts every shown ancestor.
     */
    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text).append('"')
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    /** Draws the view into a PNG file; false where Robolectric cannot draw (no native graphics). */
    fun png(view: View, file: File): Boolean = runCatching {
        // A view not yet laid out has zero width or height, which makes createBitmap throw and png
        // return false.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess
}
