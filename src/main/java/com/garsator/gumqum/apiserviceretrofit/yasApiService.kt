/*
 * Builds one Retrofit client over yasface with Gson parsing and RxJava2 call adapting. yasial
 * returns its Single, which sends the request only when subscribed.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class yasApiService {

    /**
     * The system property overrides the default; Retrofit rejects base URLs that lack a trailing
     * slash.
     */
    private val BASE_URL = System.getProperty("app-data.url", "https://app-data.example/")

    private val api = Retrofit.Builder()

        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(yasface::class.java)


    fun yasial(): Single<List<yasItem>>{

        return api.alsyas()
    }
}
