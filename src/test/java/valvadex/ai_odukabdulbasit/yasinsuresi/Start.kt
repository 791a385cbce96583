package valvadex.ai_odukabdulbasit.yasinsuresi

import android.widget.Button

import org.junit.Test

/**
 * Starts the app under Robolectric as a device would and prints what the entry screen shows.
 * Not a test: `mvn -q test -Dtest=Start` runs it.
 */
class Start : AppTest() {
    @Test
    fun start() {
        // Prints instead of asserting, so it passes whatever the entry screen shows.
        val entry = startEntry()
        println("${entry.title}: ${entry.javaClass.simpleName}")
        children(entry).forEach { println("[ ${(it as Button).text} ]") }
    }
}
