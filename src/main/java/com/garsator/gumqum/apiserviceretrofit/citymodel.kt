/*
 * Fetches a city list through sehirapiservice on a new thread and delivers the outcome on the main
 * thread to three LiveData fields: the list, an error flag and a loading flag. Callers start a
 * fetch with verileriyenile and observe the fields, and onCleared drops pending subscriptions.
 */
package com.garsator.gumqum.apiserviceretrofit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class citymodel:ViewModel() {
    val sehirler = MutableLiveData<List<sehirlerItem>>()
    val hatamesaji = MutableLiveData<Boolean>()
    val yukle = MutableLiveData<Boolean>()
    private val servixce= sehirapiservice()
    private val disposable = CompositeDisposable()

    fun verileriyenile(){
        verilerinternettenal()
    }



    private fun verilerinternettenal(){
        // Setting value requires the main thread, so verileriyenile must be called from it;
        // observers see loading until either callback clears it.
        yukle.value = true
        disposable.add(servixce.sehirlerial()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :DisposableSingleObserver<List<sehirlerItem>>(){
                override fun onSuccess(t: List<sehirlerItem>) {
                    sehirler.value=t
                    hatamesaji.value = false
                    yukle.value = false

                }

                // On failure sehirler keeps its last value and only the flags change.
                override fun onError(e: Throwable) {
                    hatamesaji.value = true
                    yukle.value = false
                    e.printStackTrace()
                }

            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
