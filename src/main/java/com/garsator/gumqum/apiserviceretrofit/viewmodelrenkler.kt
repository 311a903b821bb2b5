/*
 * Exposes a list fetched through renkapiservice as LiveData, along with flags for loading and for
 * failure. verileriyenile starts a request. The call runs on a new thread and its result is
 * delivered on the main thread. The success or error callback then sets the list and both flags.
 * The subscription sits in a CompositeDisposable that onCleared clears, so a pending result is
 * dropped once the ViewModel is gone.
 */
package com.garsator.gumqum.apiserviceretrofit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class viewmodelrenkler: ViewModel() {

    val renkler = MutableLiveData<List<renkdataItem>>()
    val hatamesaji = MutableLiveData<Boolean>()
    val yukle= MutableLiveData<Boolean>()

    private val servixce = renkapiservice()

    private val disposable = CompositeDisposable()

    fun verileriyenile(){

        verilerinternettenal()

    }

    private  fun verilerinternettenal(){

        // setValue needs the main thread, so verileriyenile must be called from it.
        yukle.value=true

        disposable.add(
            servixce.verilerial()

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :DisposableSingleObserver<List<renkdataItem>>(){
                    override fun onSuccess(t: List<renkdataItem>) {
                        renkler.value=t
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
        disposable.clear()
    }
}
