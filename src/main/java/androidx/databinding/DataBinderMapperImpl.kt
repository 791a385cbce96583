package androidx.databinding

import android.view.View

import valvadex.ai_odukabdulbasit.yasinsuresi.R
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityMainBinding
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityMealiBinding
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityTurkceOkunusuBinding

/**
 * Written by hand: the mapper that the data-binding compiler would generate. DataBindingUtil
 * creates it and asks it for the binding of each bound layout.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Returns null for any layout not listed here, so each bound layout added to the app needs its
     * own branch.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_main -> ActivityMainBinding(component, view)
            R.layout.activity_turkce_okunusu -> ActivityTurkceOkunusuBinding(component, view)
            R.layout.activity_meali -> ActivityMealiBinding(component, view)
            else -> null
        }

    /**
     * Bindings over several root views are never made; this always returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Every tag maps to layout id 0.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
