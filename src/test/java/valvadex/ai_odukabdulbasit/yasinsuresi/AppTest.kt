package valvadex.ai_odukabdulbasit.yasinsuresi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as a device would, and touches its views as a finger would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Firebase instances outlive a test in the same process; clearing them lets the next test
     * initialize a default app again.
     */
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /** The host's part (Firebase's declared provider), then the manifest's launcher activity. */
    fun startEntry(): Activity {
        // The provider initializes Firebase before any activity, as on a device.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test when the manifest declares no launcher activity.
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun children(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

    /** The views of the activity's layout. */
    fun children(activity: Activity) = children(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)

    /** Taps the entry screen's button at [index] and opens the screen that it starts. */
    fun <T : Activity> openFromEntry(index: Int): T {
        val entry = startEntry()
        // The click only records the intent; the screen is built from it separately.
        children(entry)[index].performClick()
        return start(shadowOf(entry).nextStartedActivity)
    }

    /** A fling of dx, dy pixels in 40 ms: down, move, up. */
    fun fling(view: View, dx: Float, dy: Float) {
        // All three events share down time t.
        val t = SystemClock.uptimeMillis()
        for ((action, part) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f)) {
            // Starts at (400, 400); with dx = -300 the x is 250 at 20 ms and 100 at 40 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + (40 * part).toLong(), action, 400 + dx * part, 400 + dy * part, 0))
        }
        // Runs posted work so the page change is done before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The index of the one active dot in a dots layout. */
    fun activeDot(dots: ViewGroup): Int {
        val resIds = children(dots).map { shadowOf((it as ImageView).drawable).createdFromResId }
        // Exactly six dots with five inactive, else the test fails; if the sixth is not active the
        // index is -1.
        assertEquals(6, resIds.size)
        assertEquals(5, resIds.count { it == R.drawable.non_active_dot })
        return resIds.indexOf(R.drawable.active_dot)
    }
}
