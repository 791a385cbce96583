package valvadex.ai_odukabdulbasit.yasinsuresi.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import valvadex.ai_odukabdulbasit.turkishreading.TrViewModel
import valvadex.ai_odukabdulbasit.yasinsuresi.R

/**
 * Written by hand: the binding that the data-binding compiler would generate for
 * activity_turkce_okunusu. A tap on trOkunusPlay calls mtrViewModel.trPlayPause(); the layout
 * shows no LiveData, so there is nothing to rebind.
 */
class ActivityTurkceOkunusuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * A missing id throws while the binding is built, since these fields are non-null.
     */
    val okumaDotsSliderLayout: LinearLayout = root.findViewById(R.id.okumaDotsSliderLayout)
    val turkceOkunusTV: TextView = root.findViewById(R.id.turkceOkunusTV)
    val trOkunusPlay: Button = root.findViewById(R.id.trOkunusPlay)
    /**
     * Read when tapped, so a model set after construction still gets taps and earlier taps do
     * nothing.
     */
    var mtrViewModel: TrViewModel? = null

    init {
        setRootTag(root)
        trOkunusPlay.setOnClickListener { mtrViewModel?.trPlayPause() }
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    /**
     * No variable id is accepted; set mtrViewModel directly.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
