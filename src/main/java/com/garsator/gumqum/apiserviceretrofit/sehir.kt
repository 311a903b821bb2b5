/*
 * Retrofit endpoint that fetches sehirler.json as a one-shot Single list.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.http.GET

interface sehir {
    @GET("sehirler.json")
    fun alsehirler(): Single<List<sehirlerItem>>
}
