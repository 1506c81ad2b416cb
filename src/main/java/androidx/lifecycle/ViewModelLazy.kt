/*
 * Builds a view model on the first read of value from the store, factory and extras producers,
 * then caches it so that later reads reuse it without calling any producer again.
 */
package androidx.lifecycle

import e.d_2
import app.headers.b_2
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> b1_2,
    private val extrasProducer: () -> b_2
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM get() {
        var v = cached
        if (v == null) {
            val factoryPromise = factoryProducer()
            val store = storeProducer()
            val viewModelProvider = d_2(store, factoryPromise, extrasProducer())
            v = viewModelProvider.A(viewModelClass.java)
            cached = v
        }
        return v
    }

    /**
     * True only once value has been read.
     */
    override fun isInitialized(): Boolean = cached != null
}
