/*
 * Opens the Turkish reading screen from the second entry button. Each fling must change the text,
 * the active dot and the player's sound source together. Each page gets a fresh MediaPlayer, so
 * the test keeps references to older players and checks that they reach END. The play button
 * switches between started, shown with the me drawable, and paused, shown with vi.
 */
package valvadex.ai_odukabdulbasit.turkishreading

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

import valvadex.ai_odukabdulbasit.yasinsuresi.AppTest
import valvadex.ai_odukabdulbasit.yasinsuresi.R

class TurkceOkunusuActivityTest : AppTest() {
    @Test
    fun swipesTurnPagesAndTheButtonPlaysAndPauses() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = openFromEntry<TurkceOkunusuActivity>(1)
        val text = activity.findViewById<View>(R.id.trOkunusScrollView)
        fun assertPage(number: Int) {
            assertEquals("Türkçe okunuş, sayfa $number", activity.findViewById<TextView>(R.id.turkceOkunusTV).text.toString())
            assertEquals(number - 1, activeDot(activity.findViewById<LinearLayout>(R.id.okumaDotsSliderLayout)))
            // The expected sound comes from the view model's own list, so this check follows
            // whatever order the model gives.
            assertEquals(activity.trViewModel.sounds[number - 1], shadowOf(activity.mediaPlayer).sourceResId)
        }
        assertPage(1)
        fling(text, 300f, 0f)
        assertPage(1)
        val first = activity.mediaPlayer
        fling(text, -300f, 0f)
        assertPage(2)
        assertEquals(State.END, shadowOf(first).state)

        val button = activity.findViewById<View>(R.id.trOkunusPlay)
        button.performClick()
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).state)
        assertEquals(R.drawable.me, shadowOf(button.background).createdFromResId)
        button.performClick()
        assertEquals(State.PAUSED, shadowOf(activity.mediaPlayer).state)
        assertEquals(R.drawable.vi, shadowOf(button.background).createdFromResId)

        // When paging goes on during playback, the new player on page 6 starts at once and loops.
        button.performClick()
        repeat(4) { fling(text, -300f, 0f) }
        assertPage(6)
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).state)
        assertTrue(activity.mediaPlayer.isLooping)
        fling(text, -300f, 0f)
        assertPage(1)
        val playing = activity.mediaPlayer
        // Recreating the activity releases the player in use, and it ends once the main looper
        // runs the teardown.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.END, shadowOf(playing).state)
    }
}
