/*
 * Declares one GET of burc.json, resolved against the base URL.
 */
package com.garsator.gumqum.apiserviceretrofit

import io.reactivex.Single
import retrofit2.http.GET

interface horoscopeint {
    @GET("burc.json")
    fun alnburc(): Single<List<horoscopeItem>>
}
