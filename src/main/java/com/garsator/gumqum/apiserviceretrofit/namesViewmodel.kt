/*
 * Loads the names list and exposes it to the UI with an error flag and a loading flag as LiveData.
 * A refresh raises the loading flag, runs the request on a new thread and switches back to the
 * main thread before writing results. Subscriptions go into a CompositeDisposable that is cleared
 * with the ViewModel, so a late reply can't write to it.
 */
package com.garsator.gumqum.apiserviceretrofit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class namesViewmodel: ViewModel() {
    val isimmler = MutableLiveData<List<isimlerItem>>()
    val hatamesaji = MutableLiveData<Boolean>()
    val yukle = MutableLiveData<Boolean>()

    private val servixce = namesApiService()
    private val disposable= CompositeDisposable()

    fun verileriyenile(){
        verilerinternettenal()
    }

    private fun verilerinternettenal() {
        // setValue runs on the calling thread, so verileriyenile must be called from the main
        // thread.
        yukle.value = true
        // Each call starts its own request, so rapid calls can finish in any order.
        disposable.add(
            servixce.isimlerAl()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<isimlerItem>>() {
                    override fun onSuccess(t: List<isimlerItem>) {
                        isimmler.value=t
                        hatamesaji.value = false
                        yukle.value = false
                    }

                    override fun onError(e: Throwable) {
                        // On failure isimmler keeps whatever list it held before.
                        hatamesaji.value=true
                        yukle.value=false
                        e.printStackTrace()
                    }

                })
        )

    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
