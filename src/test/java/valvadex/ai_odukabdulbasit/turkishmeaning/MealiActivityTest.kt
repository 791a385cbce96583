/*
 * Opens the meaning screen from the third entry button and flings across its scroll view. It
 * checks that the text and the one active dot follow the page, that a positive dx turns no page
 * from page 1, and that page 6 wraps to page 1.
 */
package valvadex.ai_odukabdulbasit.turkishmeaning

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Test

import valvadex.ai_odukabdulbasit.yasinsuresi.AppTest
import valvadex.ai_odukabdulbasit.yasinsuresi.R

class MealiActivityTest : AppTest() {
    @Test
    fun swipesTurnPages() {
        val activity = openFromEntry<MealiActivity>(2)
        val text = activity.findViewById<View>(R.id.mealYasinScrollView)
        fun assertPage(number: Int) {
            assertEquals("Meal, sayfa $number", activity.findViewById<TextView>(R.id.mealYasinTV).text.toString())
            assertEquals(number - 1, activeDot(activity.findViewById<LinearLayout>(R.id.meanDotsLayout)))
        }
        assertPage(1)
        fling(text, 300f, 0f)
        assertPage(1)
        fling(text, -300f, 0f)
        assertPage(2)
        repeat(4) { fling(text, -300f, 0f) }
        assertPage(6)
        fling(text, -300f, 0f)
        assertPage(1)
    }
}
