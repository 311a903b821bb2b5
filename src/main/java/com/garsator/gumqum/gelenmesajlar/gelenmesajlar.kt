/*
 * Plain holder for one incoming message row; only mail can be reassigned.
 */
package com.garsator.gumqum.gelenmesajlar

class gelenmesajlar(var mail: String, val userid: String, val telefon: String, val documanid: String) {
}
