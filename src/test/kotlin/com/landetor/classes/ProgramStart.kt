/*
 * Prints instead of asserting. It launches MainActivity through AppStart, lets six seconds of
 * main-looper time pass, then writes out the shown view tree and tries to draw it. Native graphics
 * mode is requested so Bitmap and Canvas draw real pixels where the machine allows it; where they
 * cannot, png returns false and only the text is printed.
 */
package com.landetor.classes

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program start (README, "Start"; run by `mvn -q test -Pstart`, not by the test suite): BaseApplication and
 * the launcher MainActivity with the content stand-in running. It lets the entry screen run (the logo and the
 * name fade in, the loader turns, remote config is fetched, after 5 s the Continue button comes), then prints
 * what the screen shows and draws it into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val activity = AppStart.launch().get()
        println("Started ${RuntimeEnvironment.getApplication().javaClass.name}, then ${activity.javaClass.name}")
        // Six seconds covers the 5 s entry wait plus one more second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The decor view is the window's root, so the text and the picture cover the whole window,
        // not only the content view.
        val root = activity.window.decorView
        println("The screen shows (class #id \"text\"):")
        print(AppStart.screen(root))
        val png = File("target/start-screen.png")
        println(if (AppStart.png(root, png)) "Drawn to ${png.path} (${root.width} x ${root.height})"
                else "Robolectric cannot draw on this machine: no picture")
    }
}
