/*
 * Opens the Arabic reading screen from the first entry button and drives it with synthetic flings
 * and button taps under Robolectric. It checks that the page image, the page-number text and the
 * media player's sound source move together through six pages.
 */
package valvadex.ai_odukabdulbasit.arabicreading

import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

import valvadex.ai_odukabdulbasit.yasinsuresi.AppTest
import valvadex.ai_odukabdulbasit.yasinsuresi.R

class MainActivityTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var image: ImageView

    @Before
    fun openFromEntryScreen() {
        // Every source reports 1000 ms, so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        activity = openFromEntry(0)
        image = activity.findViewById(R.id.imageView)
    }

    private fun assertPage(number: Int) {
        val images = listOf(R.drawable.sayfa1, R.drawable.sayfa2, R.drawable.sayfa3, R.drawable.sayfa4, R.drawable.sayfa5, R.drawable.sayfa6)
        val sounds = listOf(R.raw.y1, R.raw.y2, R.raw.y3, R.raw.y4, R.raw.y5, R.raw.y6)
        // The lists are indexed by number − 1, so page 1 expects sayfa1 and y1.
        assertEquals(images[number - 1], shadowOf(image.drawable).createdFromResId)
        assertEquals("$number", activity.findViewById<TextView>(R.id.pageNumberTV).text.toString())
        assertEquals(sounds[number - 1], shadowOf(activity.mediaPlayer).sourceResId)
    }

    @Test
    fun swipesTurnPagesAndTheButtonPlaysAndPauses() {
        assertPage(1)
        fling(image, 300f, 0f)
        assertPage(1)
        fling(image, -300f, 0f)
        assertPage(2)

        val button = activity.findViewById<Button>(R.id.playPuseButton)
        val player = activity.mediaPlayer
        button.performClick()
        assertEquals(State.STARTED, shadowOf(player).state)
        assertEquals(R.drawable.me, shadowOf(button.background).createdFromResId)
        button.performClick()
        assertEquals(State.PAUSED, shadowOf(player).state)
        assertEquals(R.drawable.vi, shadowOf(button.background).createdFromResId)

        // With playback resumed, turning the page releases the old player to END and starts the
        // new page's player at once.
        button.performClick()
        fling(image, -300f, 0f)
        assertPage(3)
        assertEquals(State.END, shadowOf(player).state)
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).state)
        repeat(3) { fling(image, -300f, 0f) }
        assertPage(6)
        // A forward fling from page 6 wraps around to page 1.
        fling(image, -300f, 0f)
        assertPage(1)
        val playing = activity.mediaPlayer
        // Recreating the activity must release the player that was in use; idling the looper lets
        // the teardown run.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.END, shadowOf(playing).state)
    }

    @Test
    fun shortOrMostlyVerticalFlingsTurnNoPage() {
        // A 90 px fling is too short to count. A fling of 300 px across and 400 px down is mostly
        // vertical.
        fling(image, -90f, 0f)
        assertPage(1)
        fling(image, -300f, 400f)
        assertPage(1)
    }
}
