/*
 * Two playback states that the Turkish reading screen switches between.
 */
package valvadex.ai_odukabdulbasit.turkishreading

enum class TrMediaIsPlayer {
    START,
    PAUSE
}
