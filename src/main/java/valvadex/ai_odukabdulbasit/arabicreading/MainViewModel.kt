/*
 * Holds the page state for MainActivity: two parallel six-entry resource arrays indexed by page, a
 * 0-based page index, a 1-based page number and the play/pause state, all as LiveData. Forward
 * moves wrap to the start and backward moves stop at the first page. The page and pageNumber pairs
 * are changed only by separate calls, so callers must pair onSwipeLeft with turnThePage and
 * onSwipeRight with reversePage to keep them in step.
 */
package valvadex.ai_odukabdulbasit.arabicreading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import valvadex.ai_odukabdulbasit.yasinsuresi.R

class MainViewModel: ViewModel() {

    /**
     * Both arrays are indexed by page, so their lengths must match each other and the limit of 5
     * in onSwipeLeft.
     */
    val sounds = arrayOf(R.raw.y1, R.raw.y2, R.raw.y3, R.raw.y4, R.raw.y5, R.raw.y6)
    val imagesInt = arrayOf(R.drawable.sayfa1, R.drawable.sayfa2, R.drawable.sayfa3, R.drawable.sayfa4, R.drawable.sayfa5, R.drawable.sayfa6)

    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int>
    get() = _page

    private val _pageNumber = MutableLiveData<Int>()
    val pageNumber: LiveData<Int>
        get() = _pageNumber

    private val _isPlayOrPause = MutableLiveData<IsPlayOrPause>()
    val isPlayOrPause: LiveData<IsPlayOrPause>
        get() = _isPlayOrPause

    /**
     * Sets starting values so each observer gets a value as soon as it becomes active: page 0,
     * number 1, paused.
     */
    init {
        _page.value = 0
        _pageNumber.value = 1
        _isPlayOrPause.value = IsPlayOrPause.PAUSING
    }

    fun onSwipeLeft(){
        // Page 4 becomes 5, and page 5 wraps to 0.
        if(_page.value == 5){
            _page.value = 0
        }else{
            _page.value = _page.value?.plus(1)
        }

    }
     fun onSwipeRight(){
        // At page 0 the value is set to 0 again, and LiveData still notifies observers, so the
        // activity reloads the image and recreates the player.
        if(_page.value == 0){
                _page.value = 0
        }else{
            _page.value = _page.value?.minus(1)
        }

    }

    fun turnThePage(){
            // Number 5 becomes 6, and number 6 wraps to 1.
            if(_pageNumber.value == 6){
                _pageNumber.value = 1
            }else{
                _pageNumber.value = _pageNumber.value?.plus(1)
            }

    }

    fun reversePage(){
            // At number 1 the value stays 1, so the count never drops below 1.
            if(_pageNumber.value == 1){
                _pageNumber.value = 1
            }else{
                _pageNumber.value = _pageNumber.value?.minus(1)
            }

    }

    fun playPause(){
        // Any state other than PAUSING, including an unset one, becomes PAUSING.
        if(_isPlayOrPause.value == IsPlayOrPause.PAUSING){
            _isPlayOrPause.value = IsPlayOrPause.PLAYING
        }else{
            _isPlayOrPause.value = IsPlayOrPause.PAUSING
        }
    }
}
