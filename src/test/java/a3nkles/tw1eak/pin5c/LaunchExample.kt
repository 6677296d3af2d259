/*
 * Starts the launcher activity spreader6 from the package's launch intent and lets 3.5 s of
 * main-looper time pass so its timed hand-off fires. It then builds whichever activity that
 * started and prints its class name and every text shown in its window. It asserts nothing, and it
 * stops Koin itself at the end because it has no @After method.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder1.spreader6
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The README's start command: the app in its host, Robolectric, started from the launcher. Not part of the tests.
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(spreader6::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // idleFor runs every task due within the 3.5 s, including the delayed start of the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        val next = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: " + screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach { println("  " + it) }
        stopKoin()
    }

    /**
     * Walks the tree depth-first; isShown is false for a hidden view or one with a hidden
     * ancestor, so a hidden subtree is skipped whole.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
