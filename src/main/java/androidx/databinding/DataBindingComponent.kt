package androidx.databinding

/**
 * Written by hand: the data-binding compiler generates this interface and does not run here.
 * The app has no binding adapters, so it is empty.
 */
interface DataBindingComponent
