/*
 * Loads the horoscope list through horoscopeApiservice on a new thread and posts the result on the
 * main thread to burclar, with hatamesaji and yukle as error and loading flags. Each
 * verileriyenile call adds one subscription to the CompositeDisposable, and onCleared clears it so
 * that late results are not delivered.
 */
package com.garsator.gumqum.apiserviceretrofit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class horoscopeViewmodel:ViewModel()  {
    val burclar = MutableLiveData<List<horoscopeItem>>()
    val hatamesaji = MutableLiveData<Boolean>()
    val yukle = MutableLiveData<Boolean>()
    private val servixce= horoscopeApiservice()
    private val disposable = CompositeDisposable()
    fun verileriyenile(){
        verilerinternettenal()
    }



    private fun verilerinternettenal(){
        // Set on the main thread before subscribing, and both callbacks reset it to false.
        yukle.value = true
        disposable.add(servixce.burclaral()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :DisposableSingleObserver<List<horoscopeItem>>(){
                override fun onSuccess(t: List<horoscopeItem>) {
                    burclar.value=t
                    hatamesaji.value = false
                    yukle.value = false

                }

                // Error keeps the previous burclar value and only flips the flags.
                override fun onError(e: Throwable) {
                    hatamesaji.value = true
                    yukle.value = false
                    e.printStackTrace()
                }

            }))
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription but leaves the container reusable.
        disposable.clear()
    }
}
