/*
 * Robolectric tests of sign-up, sign-in and the account screen, reached through the menu's button.
 * Results are checked against FirebaseAuth, the Users İNFO collection, the stored yildiz and the
 * current destination.
 */
package com.garsator.gumqum

import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HesapTest {
    /** From the signed-out menu: Hesabım, Giriş Yap, then Kayıt Ol. */
    private fun kayitEkrani(): MainActivity {
        // Signing out first makes button open the signed-out account screen, where button5 is
        // shown.
        cikisYap()
        val menu = menuAc()
        menu.tikla(R.id.button)
        menu.tikla(R.id.button5)
        assertEquals(R.id.registerOne, menu.yer)
        menu.tikla(R.id.button8)
        assertEquals(R.id.kayitOl, menu.yer)
        return menu
    }

    @Test
    fun signUpChecksThePasswordsThenCreatesTheAccountAndPrefillsSignIn() {
        val menu = kayitEkrani()
        menu.yaz(R.id.mailone, "yeni@gmail.com")
        menu.yaz(R.id.sifreone, "gizli123")
        menu.yaz(R.id.sifretwo, "baska123")
        menu.tikla(R.id.button9)
        // Mismatched passwords stop before any account is made, and the form stays open.
        assertEquals("Şifreleriniz Uyuşmuyor", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.kayitOl, menu.yer)

        menu.yaz(R.id.sifretwo, "gizli123")
        menu.tikla(R.id.button9)
        assertEquals("yeni@gmail.com", FirebaseAuth.getInstance().currentUser!!.email)
        // kayitli is read right after the listener is added, so the check expects the query result
        // to be delivered at once.
        val kayitlar = FirebaseFirestore.getInstance().collection("Users İNFO").get()
        var kayitli = false
        kayitlar.addOnSuccessListener { s -> kayitli = s.documents.any { it.getString("email") == "yeni@gmail.com" } }
        assertTrue(kayitli)
        // A new account starts with 200 in yildiz.
        assertEquals(200, yildiz())
        assertEquals("Kayit İşleminiz Tamamlanmıştır", ShadowToast.getTextOfLatestToast())
        // After sign-up the app goes back to registerOne, with mail and sifre filled from the
        // form.
        assertEquals(R.id.registerOne, menu.yer)
        assertEquals("yeni@gmail.com", menu.findViewById<EditText>(R.id.mail).text.toString())
        assertEquals("gizli123", menu.findViewById<EditText>(R.id.sifre).text.toString())
    }

    @Test
    fun signInRefusesEmptyFieldsAndWrongPasswordsAndGreetsTheUser() {
        // Creates the account with dogru123, then signs out so that the sign-in screen is reached
        // signed out.
        girisYap("ayse@gmail.com", "dogru123")
        cikisYap()
        val menu = menuAc()
        menu.tikla(R.id.button)
        menu.tikla(R.id.button5)
        // button7 is the sign-in press, and empty fields give the fill-all toast.
        menu.tikla(R.id.button7)
        assertEquals("Tüm alanları doldurduğunuzdan emin olunuz", ShadowToast.getTextOfLatestToast())

        menu.yaz(R.id.mail, "ayse@gmail.com")
        menu.yaz(R.id.sifre, "yanlis")
        menu.tikla(R.id.button7)
        // A wrong password shows the sign-in error's own message and stays on registerOne.
        assertEquals("The password is wrong.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.registerOne, menu.yer)

        menu.yaz(R.id.sifre, "dogru123")
        menu.tikla(R.id.button7)
        assertEquals(R.id.menuFragment, menu.yer)
        // The greeting uses the part of the mail before the @.
        assertEquals("Hosgeldin \n   ayse", ShadowToast.getTextOfLatestToast())
        assertEquals("ayse@gmail.com", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun accountScreenShowsTheUserAndSignsOut() {
        yildiz(320)
        girisYap("mehmet@hotmail.com")
        val menu = menuAc()
        menu.tikla(R.id.button)
        assertEquals(R.id.register, menu.yer)
        // Signed in, button leads to register, which shows the mail, the name before the @ and the
        // stored 320, and hides button5.
        assertEquals("mehmet@hotmail.com", menu.findViewById<TextView>(R.id.textView2).text)
        assertEquals("mehmet", menu.findViewById<TextView>(R.id.textView3).text)
        assertEquals("320", menu.findViewById<TextView>(R.id.textView4).text)
        assertFalse(menu.gorunur(R.id.button5))

        // button2 signs out and returns to the menu, which then shows 0.
        menu.tikla(R.id.button2)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.menuFragment, menu.yer)
        assertEquals("0", menu.findViewById<TextView>(R.id.textView200).text)

        menu.tikla(R.id.button)
        assertTrue(menu.gorunur(R.id.button5))
        assertFalse(menu.gorunur(R.id.button2))
        menu.tikla(R.id.button5)
        assertEquals(R.id.registerOne, menu.yer)
    }
}
