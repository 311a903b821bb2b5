/*
 * Holds the yas.json list as LiveData next to loading and error flags. verileriyenile raises the
 * loading flag, then subscribes to yasApiService on a fresh thread and observes on the main
 * thread. On success the callback stores the list and clears both flags. On failure it sets the
 * error flag, clears loading and leaves the earlier list untouched.
 */
package com.garsator.gumqum.apiserviceretrofit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class yasViewModel: ViewModel() {

    val yas = MutableLiveData<List<yasItem>>()
    val hatamesaji = MutableLiveData<Boolean>()
    val yukle= MutableLiveData<Boolean>()

    private val servixce = yasApiService()

    private val disposable = CompositeDisposable()

    fun verileriyenile(){

        verilerinternettenal()

    }

    private  fun verilerinternettenal(){

        // setValue must run on the main thread, so callers of verileriyenile must be on it too.
        yukle.value=true

        disposable.add(
            servixce.yasial()

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<yasItem>>() {

                    override fun onSuccess(t: List<yasItem>) {
                        yas.value=t
                        hatamesaji.value=false
                        yukle.value=false
                    }

                    override fun onError(e: Throwable) {
                        hatamesaji.value=true
                        yukle.value=false

                        e.printStackTrace()
                    }

                })
        )

    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending subscription, so no callback writes LiveData after the
        // ViewModel ends.
        disposable.clear()
    }
}
