/*
 * Looks up the three views of activity_main once, at construction, and passes a play-button tap to
 * myviewModel.playPause(). Setting myviewModel registers its pageNumber LiveData in slot 0 and
 * marks the binding dirty. A change to that LiveData arrives through onFieldChange, which also
 * marks it dirty, and executeBindings then copies the current value into pageNumberTV.
 */
package valvadex.ai_odukabdulbasit.yasinsuresi.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import valvadex.ai_odukabdulbasit.arabicreading.MainViewModel
import valvadex.ai_odukabdulbasit.yasinsuresi.R

/**
 * Written by hand: the binding that the data-binding compiler would generate for activity_main.
 * A tap on playPuseButton calls myviewModel.playPause(), and pageNumberTV follows
 * myviewModel.pageNumber under the binding's lifecycle owner.
 */
class ActivityMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 1) {
    val imageView: ImageView = root.findViewById(R.id.imageView)
    val playPuseButton: Button = root.findViewById(R.id.playPuseButton)
    val pageNumberTV: TextView = root.findViewById(R.id.pageNumberTV)
    private var dirty = true

    var myviewModel: MainViewModel? = null
        set(value) {
            field = value
            // Slot 0 is the only observable slot, matching the 1 passed to the base constructor.
            updateLiveDataRegistration(0, value?.pageNumber)
            invalidateAll()
        }

    init {
        setRootTag(root)
        playPuseButton.setOnClickListener { myviewModel?.playPause() }
    }

    override fun executeBindings() {
        dirty = false
        // A null model or an unset page gives null text, which a TextView shows as empty.
        pageNumberTV.text = myviewModel?.pageNumber?.value?.toString()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
