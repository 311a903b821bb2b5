/*
 * Robolectric tests of the Seniseviyormu quiz. quiz seeds the yildiz balance, signs in and opens
 * the screen from the menu. Each test then drives the go buttons and checks the balance, the
 * visible panels, the toasts and the destination.
 */
package com.garsator.gumqum

import android.widget.TextView
import com.garsator.gumqum.fragmentler.Seniseviyormu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AskTest {
    private fun quiz(para: Int): MainActivity {
        yildiz(para)
        girisYap("leyla@gmail.com")
        val menu = menuAc()
        menu.tikla(R.id.button10)
        assertEquals(R.id.seniseviyormu, menu.yer)
        return menu
    }

    /** Starts a round and answers EVET five times, as a user types it. */
    private fun besEvet(menu: MainActivity) {
        // Five accepted answers bring up linearLayout8, where go3 takes the final answer and opens
        // the result.
        menu.tikla(R.id.go10)
        menu.yaz(R.id.cevap, "evet")
        menu.tikla(R.id.go)
        repeat(4) {
            menu.yaz(R.id.cevap, "evet")
            menu.tikla(R.id.go2)
        }
    }

    @Test
    fun tooFewStarsShowTheDialog() {
        val menu = quiz(50)
        assertNotNull(acikDiyalog(R.id.hataoneyazi))
        menu.tikla(R.id.go10)
        // 50 is below the round's price of 100, so the toast shows and the balance is left as it
        // was.
        assertEquals("Yıldızınız Yeterli Değil", ShadowToast.getTextOfLatestToast())
        assertEquals(50, yildiz())
    }

    @Test
    fun aRoundCostsOneHundredStarsAndFiveAnswersGiveTheResult() {
        val menu = quiz(250)
        menu.tikla(R.id.go10)
        // 250 minus the round's 100 leaves 150, taken as soon as go10 starts the round.
        assertEquals(150, yildiz())
        assertTrue(menu.gorunur(R.id.linearLayout4))
        assertTrue(Seniseviyormu().sorularone.contains(menu.findViewById<TextView>(R.id.soru).text.toString()))

        menu.yaz(R.id.cevap, "evet")
        menu.tikla(R.id.go)
        menu.yaz(R.id.cevap, "olabilir")
        menu.tikla(R.id.go2)
        // olabilir is refused with this toast and not counted, so four more accepted answers are
        // still needed after the first.
        assertEquals(" Boş bırakmayınız", ShadowToast.getTextOfLatestToast())
        repeat(4) {
            menu.yaz(R.id.cevap, "evet")
            menu.tikla(R.id.go2)
        }
        assertTrue(menu.gorunur(R.id.linearLayout8))

        menu.yaz(R.id.cevap, "evet")
        menu.tikla(R.id.go3)
        assertEquals(R.id.seviyormusonuc, menu.yer)
    }

    @Test
    fun resultScreenShowsTheScoreBandsTextAndGoesBack() {
        val menu = quiz(100)
        besEvet(menu)
        menu.yaz(R.id.cevap, "evet")
        menu.tikla(R.id.go3)
        val yazi = menu.findViewById<TextView>(R.id.seviyormusonucyazi).text.toString()
        assertTrue(yazi, Seniseviyormu().seviyor.contains(yazi))
        menu.tikla(R.id.seviyormumenu)
        assertEquals(R.id.menuFragment, menu.yer)
        // A start of exactly 100 leaves 0, which the menu shows after the result screen goes back.
        assertEquals("0", menu.findViewById<TextView>(R.id.textView200).text)
    }
}
