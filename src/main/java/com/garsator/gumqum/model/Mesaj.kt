/*
 * Holds one chat message: its text, the sender's mail and the displayed time.
 */
package com.garsator.gumqum.model

class Mesaj(var amesaj :String,var amail : String, var atarih : String)
