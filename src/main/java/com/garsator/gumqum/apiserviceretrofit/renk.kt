/*
 * Retrofit endpoint that fetches renkler.json as a one-shot Single list.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.http.GET

interface renk {
    @GET("renkler.json")
    fun alrenkler(): Single<List<renkdataItem>>
}
