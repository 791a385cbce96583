package valvadex.ai_odukabdulbasit.yasinsuresi.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import valvadex.ai_odukabdulbasit.turkishmeaning.MeanVewModel
import valvadex.ai_odukabdulbasit.yasinsuresi.R

/**
 * Written by hand: the binding that the data-binding compiler would generate for activity_meali.
 * The layout binds no expression, so there is nothing to rebind.
 */
class ActivityMealiBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * A missing id makes findViewById return null into a non-null field, which throws while the
     * binding is built.
     */
    val meanDotsLayout: LinearLayout = root.findViewById(R.id.meanDotsLayout)
    val mealYasinTV: TextView = root.findViewById(R.id.mealYasinTV)
    /**
     * Only held here; no binding code reads it.
     */
    var mmeanViewModel: MeanVewModel? = null

    init {
        setRootTag(root)
    }

    /**
     * Nothing is bound, so there is never a pending binding to run.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
