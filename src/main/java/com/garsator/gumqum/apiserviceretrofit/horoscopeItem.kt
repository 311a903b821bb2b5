/*
 * Gson fills each field from the JSON key of the same name in each burc.json element.
 */
package com.garsator.gumqum.apiserviceretrofit

data class horoscopeItem(
    val Akrep: String,
    val Aslan: String,
    val Balik: String,
    val Basak: String,
    val Boga: String,
    val Koc: String,
    val Kova: String,
    val Oglak: String,
    val Terazi: String,
    val Yay: String,
    val Yengec: String,
    val ikizler: String
)
