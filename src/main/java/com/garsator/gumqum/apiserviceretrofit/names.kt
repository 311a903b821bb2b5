/*
 * Retrofit endpoint that fetches isimler.json as a one-shot Single list.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.http.GET

interface names {
    @GET("isimler.json")
    fun alnames(): Single<List<isimlerItem>>
}
