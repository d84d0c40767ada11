/*
 * Lets a fragment write val binding by viewBinding<SomeBinding>(), with reified T supplying the
 * binding class.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding() = ViewBindingDelegate(T::class.java, this)
