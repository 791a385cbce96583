/*
 * Holds six string resource IDs for the text pages and the current index as LiveData, starting at
 * 0. A left swipe advances the index and wraps from 5 to 0. A right swipe steps back and stops at
 * 0.
 */
package valvadex.ai_odukabdulbasit.turkishmeaning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import valvadex.ai_odukabdulbasit.yasinsuresi.R

class MeanVewModel: ViewModel() {
    val meanTextList = arrayOf(R.string.meal1, R.string.meal2, R.string.meal3, R.string.meal4, R.string.meal5, R.string.meal6)

    private val _meanPageIndex = MutableLiveData<Int>()
    val meanPageIndex: LiveData<Int>
    get() = _meanPageIndex

    init {
        _meanPageIndex.value = 0
    }

    fun onSwipeRight(){
        // At index 0 the value is set to 0 again; LiveData still notifies observers, so the
        // activity redraws the same page and scrolls to the top.
        if(_meanPageIndex.value == 0){
            _meanPageIndex.value = 0
        }else{
            _meanPageIndex.value = _meanPageIndex.value?.minus(1)
        }
    }

    fun onSwipeLeft(){
        // Index 4 becomes 5, and index 5 wraps to 0.
        if(_meanPageIndex.value == 5){
            _meanPageIndex.value = 0
        }else{
            _meanPageIndex.value = _meanPageIndex.value?.plus(1)
        }
    }
}
