package com.garsator.gumqum

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsator.gumqum.stubs.DataServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as its host does: the data stand-in server, then the launcher MainActivity2
 * under Robolectric; runs the clock past the splash and prints the screen then showing.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The data server must be up first, because the splash loads its texts from it.
        println("data server: " + DataServer.baslat())
        val splash = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        ekran(splash)
        val bitis = System.currentTimeMillis() + 10_000
        // An empty emekliOldukdanSonraProperty means loading is not done. This waits at most 10 s
        // and idles the looper so callbacks run.
        while (emekliOldukdanSonraProperty.isEmpty() && System.currentTimeMillis() < bitis) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The splash moves on after three seconds of looper time, so the clock is advanced instead
        // of slept through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Offline, the splash starts nothing, and only the splash screen gets printed.
        val sonraki = shadowOf(splash).nextStartedActivity ?: return println("the splash opened nothing")
        val menu = Robolectric.buildActivity(MainActivity::class.java, sonraki).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ekran(menu)
    }

    private fun ekran(activity: Activity) {
        println("== ${activity.javaClass.simpleName}" + if (activity.isFinishing) " (finishing)" else "")
        yazilar(activity.window.decorView)
    }

    private fun yazilar(view: View) {
        // Hidden views and their children are skipped, so only what is on screen is printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) yazilar(view.getChildAt(i))
    }
}
