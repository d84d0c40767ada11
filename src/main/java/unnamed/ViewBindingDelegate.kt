/*
 * Property delegate that inflates a fragment's ViewBinding on first read and caches it. It drops
 * the cache when each view lifecycle is destroyed, so a read after the view is recreated inflates
 * a new binding. When the fragment is created, an observer on viewLifecycleOwnerLiveData adds an
 * onDestroy hook to every new view lifecycle owner.
 */
package unnamed

import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>, private val fragment: Fragment) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Drop the binding whenever the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The field is copied to a local because Kotlin cannot smart-cast a mutable property after
        // the null check.
        var binding = binding

        if (binding == null) {
            // This looks up the generated static inflate(LayoutInflater); getMethod throws if the
            // class has none. Invoking it with a null receiver works because the method is static.
            val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, thisRef.layoutInflater) as T
            this.binding = binding
        }

        return binding
    }
}
