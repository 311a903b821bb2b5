/*
 * One renkler.json entry; Gson matches JSON keys to these field names case-sensitively.
 */
package com.garsator.gumqum.apiserviceretrofit

/**
 * The Kotlin types are non-null, but Gson leaves a field null when its key is missing.
 */
data class renkdataItem(val Beyaz:String,
                        val Gri:String,
                        val Kahverengi:String,
                        val Kirmizi:String,
                        val Lacivert:String,
                        val Mavi:String,
                        val Mor:String,
                        val Pembe:String,
                        val Sari:String,
                        val Siyah:String,
                        val Turuncu:String,
                        val Yesil:String

)
