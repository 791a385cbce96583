/*
 * Two-state playback flag that MainViewModel holds and MainActivity observes.
 */
package valvadex.ai_odukabdulbasit.arabicreading

enum class IsPlayOrPause{
    PLAYING,
    PAUSING
}
