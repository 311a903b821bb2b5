/*
 * Holds an image message's URL, sender address and time text.
 */
package com.garsator.gumqum.Modelmessage

data class MesajResim (var resimurl:String,
                       var eposta:String,
                       var aasaat:String
)
