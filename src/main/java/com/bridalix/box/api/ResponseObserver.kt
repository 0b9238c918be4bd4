package com.bridalix.box.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bridalix.box.utils.AppConfig
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Unwraps a BaseResp for a screen: code 1 gives onSuccess with the data, any other code or a
 * failed request gives onFailure with a message. Nothing is delivered once the owner is destroyed.
 */
abstract class ResponseObserver<T>(private val owner: LifecycleOwner) : Observer<BaseResp<T>> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: BaseResp<T>) {
        if (isDestroyed()) return
        val data = t.data
        if (t.code == AppConfig.SUCCESS_CODE && data != null) {
            onSuccess(data)
        } else {
            onFailure(t.message?.toString() ?: "")
        }
    }

    override fun onError(e: Throwable) {
        if (isDestroyed()) return
        onFailure(e.message ?: "")
    }

    override fun onComplete() {}

    private fun isDestroyed(): Boolean {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable?.dispose()
            return true
        }
        return false
    }

    abstract fun onSuccess(response: T)

    abstract fun onFailure(errorMessage: String)
}
