package com.bridalix.box.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each set value to observers once, so a screen that re-subscribes (after a
 * rotation or on returning to it) does not replay an old result, toast or navigation.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    // One flag per observer: the fragments of one screen share a view model and each needs the value.
    private val pendings = CopyOnWriteArrayList<AtomicBoolean>()

    // A value no observer has taken yet still goes to the first one that comes.
    private var untaken = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pending = AtomicBoolean(untaken)
        pendings.add(pending)
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                untaken = false
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // postValue ends here too, on the main thread.
        untaken = true
        pendings.forEach { it.set(true) }
        super.setValue(value)
    }
}
