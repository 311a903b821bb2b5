/*
 * Robolectric tests of the Karga fortune form. fal loads the texts, seeds yildiz at 300, signs in,
 * fills the five fields and presses kargabak. The tests then check the destination, the balance,
 * and either the sonuc argument or the toast for bad input.
 */
package com.garsator.gumqum

import android.widget.TextView
import com.garsator.gumqum.klaslar.citys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FalTest {
    private fun fal(sehir: String, burc: String = "koç"): MainActivity {
        // veriYukle must run first, because the reading is drawn from the lists the splash fills.
        veriYukle()
        yildiz(300)
        girisYap("zeynep@gmail.com")
        val menu = menuAc()
        menu.tikla(R.id.button11)
        assertEquals(R.id.karga, menu.yer)
        menu.yaz(R.id.isim, "ayşe")
        menu.yaz(R.id.burc, burc)
        menu.yaz(R.id.sehir, sehir)
        menu.yaz(R.id.renk, "mavi")
        menu.yaz(R.id.yas, "30")
        menu.tikla(R.id.kargabak)
        return menu
    }

    @Test
    fun aReadingIsBuiltFromTheLoadedTexts() {
        val menu = fal("konya")
        assertEquals(R.id.kargasonuc, menu.yer)
        assertEquals(200, yildiz())
        // The reading has five parts joined by blank lines, in this order: name text, sign,
        // region, colour and a work-life text.
        val parcalar = menu.nav.currentBackStackEntry!!.arguments!!.getString("sonuc")!!.split("\n\n")
        assertEquals(5, parcalar.size)
        // The typed name comes back capitalized, followed by two spaces.
        assertTrue(parcalar[0].startsWith("Ayşe  "))
        assertTrue(kiznamePropertys.contains(parcalar[0].removePrefix("Ayşe  ")))
        assertTrue(koc.contains(parcalar[1]))
        assertTrue(icanadolu.contains(parcalar[2]))
        assertTrue(mavi.contains(parcalar[3]))
        assertTrue(ishayatiProperty.contains(parcalar[4]))
    }

    @Test
    fun aSignAndCityTypedWithSpacesAreFound() {
        // Spaces and capital letters around the sign and the city are tolerated.
        val menu = fal("konya ", burc = " Koç ")
        assertEquals(R.id.kargasonuc, menu.yer)
    }

    @Test
    fun unknownInputIsToldAndTheFormStays() {
        val menu = fal("paris")
        assertEquals("Bu şehir bulunamadı", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.karga, menu.yer)
        // A failed lookup leaves the balance at 300, so nothing is charged before the form is
        // accepted.
        assertEquals(300, yildiz())

        menu.yaz(R.id.sehir, "konya")
        // A non-numeric age and an empty field each have their own toast, and neither leaves the
        // form.
        menu.yaz(R.id.yas, "otuz")
        menu.tikla(R.id.kargabak)
        assertEquals("Yaşınızı sayı olarak yazınız", ShadowToast.getTextOfLatestToast())
        menu.yaz(R.id.isim, "")
        menu.tikla(R.id.kargabak)
        assertEquals("Tüm alanları doldurduğunuzdan emin olunuz", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.karga, menu.yer)
    }

    @Test
    fun tooFewStarsLeadBackToTheMenu() {
        // With 40, kargabak is refused and the app goes back to the menu, unlike the unknown city,
        // which stays on the form.
        yildiz(40)
        girisYap("zeynep@gmail.com")
        val menu = menuAc()
        menu.tikla(R.id.button11)
        menu.tikla(R.id.kargabak)
        assertEquals("Yıldızınız Yeterli Değil", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.menuFragment, menu.yer)
    }

    @Test
    fun resultScreenShowsTheReadingAndGoesBack() {
        val menu = fal("afyon")
        val sonuc = menu.nav.currentBackStackEntry!!.arguments!!.getString("sonuc")
        assertEquals(sonuc, menu.findViewById<TextView>(R.id.kargasonucyazi).text.toString())
        menu.tikla(R.id.kargamenu)
        assertEquals(R.id.menuFragment, menu.yer)
        // 300 minus the reading's 100 shows as 200 on the menu.
        assertEquals("200", menu.findViewById<TextView>(R.id.textView200).text)
    }

    @Test
    fun provincesOnceWrittenWithSpacesAreFound() {
        // Putting a marker into ege and icanadolu lets findWhichCityChoosed be checked without the
        // splash. CANKIRI is checked alongside ÇANKIRI, so both spellings must resolve.
        ege.add("ege")
        icanadolu.add("iç anadolu")
        val sehirler = citys()
        assertTrue(ege.contains(sehirler.findWhichCityChoosed("AFYON")))
        for (sehir in listOf("KONYA", "ÇANKIRI", "CANKIRI", "KARAMAN")) {
            assertTrue(sehir, icanadolu.contains(sehirler.findWhichCityChoosed(sehir)))
        }
    }
}
