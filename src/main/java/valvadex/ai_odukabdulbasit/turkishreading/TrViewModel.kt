/*
 * Holds the Turkish reading screen's state as LiveData: the current page index, which starts at 0,
 * and the play state, which starts at PAUSE. Swipe handlers move the index, and trPlayPause flips
 * the play state. The activity observes both values and reacts to them, while the two arrays give
 * each page its text and its sound.
 */
package valvadex.ai_odukabdulbasit.turkishreading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import valvadex.ai_odukabdulbasit.yasinsuresi.R

class TrViewModel : ViewModel(){

    /**
     * Read in parallel with sounds by page index. Both arrays hold six entries, matching the 0..5
     * range that the swipe handlers keep.
     */
    val trTextList: Array<Int> = arrayOf(R.string.sayfa1, R.string.sayfa2, R.string.sayfa3,
    R.string.sayfa4, R.string.sayfa5, R.string.sayfa6)

    val sounds = arrayOf(R.raw.y1, R.raw.y2, R.raw.y3, R.raw.y4,
    R.raw.y5, R.raw.y6)

    private val _trPageIndex = MutableLiveData<Int>()

    val trPageIndex: LiveData<Int>
        get() = _trPageIndex


    private val _mediaIsPlayer = MutableLiveData<TrMediaIsPlayer>()

    val mediaIsPlayer: LiveData<TrMediaIsPlayer>
        get() = _mediaIsPlayer


    init {
        _trPageIndex.value = 0
        _mediaIsPlayer.value = TrMediaIsPlayer.PAUSE


    }

    /**
     * Goes back one page and stops at the first page: 3 becomes 2, and 0 stays 0.
     */
    fun onSwipeRight(){
        if (_trPageIndex.value ==0){
            _trPageIndex.value = 0
        } else {
            _trPageIndex.value = _trPageIndex.value?.minus(1)

        }

    }

    fun onSwipeLeft(){
        // Goes forward one page and wraps from the last page to the first: 4 becomes 5, and 5
        // becomes 0.
        if (_trPageIndex.value == 5){

            _trPageIndex.value = 0

        } else {

            _trPageIndex.value = _trPageIndex.value?.plus(1)
        }
    }

    fun trPlayPause(){
        if (_mediaIsPlayer.value == TrMediaIsPlayer.PAUSE){
            _mediaIsPlayer.value = TrMediaIsPlayer.START
        } else {
            _mediaIsPlayer.value = TrMediaIsPlayer.PAUSE

        }
    }
}
