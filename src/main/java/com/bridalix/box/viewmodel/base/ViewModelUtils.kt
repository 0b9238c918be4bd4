/*
 * Resolves a view model class from the generic superclass of an activity or fragment and gets the
 * instance through ViewModelProvider, using the given factory when one is passed. The activity and
 * fragment variants scope the instance to that owner, while createActViewModel scopes it to the
 * fragment's host activity so that fragments in one activity share a single instance.
 */
package com.bridalix.box.viewmodel.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Creates view models whose class is the [position]-th class type argument
 * of the owner's generic superclass.
 */
object ViewModelUtils {

     fun <VM : ViewModel> createViewModel(
        activity: ComponentActivity,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        val type: Type? = activity::class.java.genericSuperclass
        // Only plain Class arguments are kept, so position counts just those; a superclass that is
        // not parameterized fails the cast, and a position past the kept arguments throws.
        val cls = (type as ParameterizedType)
            .actualTypeArguments.filterIsInstance<Class<*>>()[position] as Class<VM>
        var createViewModel: VM?
        if (factory != null) {
            createViewModel = ViewModelProvider(activity, factory).get(cls)
            if (createViewModel != null) {
                return createViewModel
            }
        }
        // Without a factory the provider's default factory builds the model, and an instance of
        // this class already held in the owner's store is returned instead.
        createViewModel = ViewModelProvider(activity).get(cls)
        return createViewModel
    }

    fun <VM : ViewModel> createViewModel(
        fragment: Fragment,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        val type: Type? = fragment::class.java.genericSuperclass
        val cls = (type as ParameterizedType)
            .actualTypeArguments.filterIsInstance<Class<*>>()[position] as Class<VM>
        var createViewModel: VM?
        if (factory != null) {
            createViewModel = ViewModelProvider(fragment, factory).get(cls)
            if (createViewModel != null) {
                return createViewModel
            }
        }
        createViewModel = ViewModelProvider(fragment).get(cls)
        return createViewModel
    }

    fun <VM : ViewModel> createActViewModel(
        fragment: Fragment,
        factory: ViewModelProvider.Factory? = null,
        position: Int
    ): VM {
        val type: Type? = fragment::class.java.genericSuperclass
        val cls = (type as ParameterizedType)
            .actualTypeArguments.filterIsInstance<Class<*>>()[position] as Class<VM>

        var createViewModel: VM?
        if (factory != null) {
            // requireActivity throws if the fragment is not attached, so this must run after
            // attachment.
            createViewModel = ViewModelProvider(fragment.requireActivity(), factory).get(cls)
            if (createViewModel != null) {
                return createViewModel
            }
        }
        createViewModel = ViewModelProvider(fragment.requireActivity()).get(cls)
        return createViewModel
    }
}
