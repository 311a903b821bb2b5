/*
 * Declares the Retrofit GET of yas.json, resolved against the client's base URL.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.http.GET

interface yasface {
    @GET("yas.json")
     fun alsyas():Single<List<yasItem>>
}
