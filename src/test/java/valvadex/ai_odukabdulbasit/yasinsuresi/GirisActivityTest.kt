/*
 * Checks the entry screen that the manifest launches: its four button labels, the activity each
 * button starts, the startup getInstanceId call reaching its failure log, and the two texts of the
 * prayer screen.
 */
package valvadex.ai_odukabdulbasit.yasinsuresi

import android.os.Looper
import android.widget.Button
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import valvadex.ai_odukabdulbasit.arabicreading.MainActivity
import valvadex.ai_odukabdulbasit.turkishmeaning.MealiActivity
import valvadex.ai_odukabdulbasit.turkishreading.TurkceOkunusuActivity

class GirisActivityTest : AppTest() {
    @Test
    fun eachEntryButtonOpensItsScreen() {
        val entry = startEntry()
        val screens = listOf(MainActivity::class, TurkceOkunusuActivity::class, MealiActivity::class, YasinDuaActivity::class)
        val buttons = children(entry).map { it as Button }
        assertEquals(listOf("Arapça Yasin", "Türkçe Okunuşu", "Meal", "Yasin Duası"), buttons.map { it.text.toString() })
        buttons.forEachIndexed { i, button ->
            button.performClick()
            assertEquals(screens[i].java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun startupRegistrationReachesItsFailureBranch() {
        startEntry()
        // The log line may arrive later. This loop polls for up to 10 s, sleeping 20 ms and
        // running the main looper each round until the failure entry under TAG appears.
        val deadline = System.currentTimeMillis() + 10_000
        fun failure() = ShadowLog.getLogsForTag("TAG").firstOrNull { it.msg == "getInstanceId failed" }
        while (failure() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The failure entry must carry a throwable, not only the message.
        assertNotNull(failure()?.throwable)
    }

    @Test
    fun prayerScreenShowsItsText() {
        val texts = children(openFromEntry<YasinDuaActivity>(3)).map { (it as TextView).text.toString() }
        assertEquals(listOf("Yasin Duası", "Dua metni burada yer alır."), texts)
    }
}
