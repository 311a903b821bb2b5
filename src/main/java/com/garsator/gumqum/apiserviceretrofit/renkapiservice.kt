/*
 * Builds a Retrofit client for the renk endpoint, with Gson decoding and RxJava2 call adapting,
 * and passes its Single through; each subscription sends a new request.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class renkapiservice {
    /**
     * Read once per instance; a property value must end with a slash or Retrofit's baseUrl throws.
     */
    private val BASE_URL = System.getProperty("app-data.url", "https://app-data.example/")
    private val api = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(renk::class.java)
    fun verilerial():Single<List<renkdataItem>>{
        return api.alrenkler()
    }
}
