/*
 * Builds a Retrofit client with Gson parsing and RxJava2 Single support, and exposes the burc.json
 * request as burclaral.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class horoscopeApiservice {
    /**
     * Read from a system property with a fallback, and Retrofit requires it to end with a slash.
     */
    private val BASE_URL = System.getProperty("horoscope-db.url", "https://horoscope-db.example/")
    private val api = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(horoscopeint ::class.java)

    fun burclaral():Single<List<horoscopeItem>>{
        return api.alnburc()
    }
}
