/*
 * Robolectric tests of the MainActivity2 splash and the menu. The splash fills shared text lists
 * from the data server and, unless offline, starts MainActivity after three seconds. The menu
 * shows the stored yildiz only to signed-in users, sends signed-out users to register, and hides
 * its cards while offline.
 */
package com.garsator.gumqum

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashMenuTest {
    @Test
    fun splashFillsTheListsFromTheDataServerAndOpensTheMenuAfterThreeSeconds() {
        val splash = veriYukle()
        // Each list is checked for one known text from the server's data.
        assertTrue(beyaz.contains("Beyazı seven biri olarak sade ve huzurlu bir hayat istersin."))
        assertTrue(koc.contains("Koç burcu olarak cesur ve enerjiksin; yeni bir başlangıç yapacaksın."))
        assertTrue(icanadolu.contains("İç Anadolu'nun bozkırı gibi sabırlı ve dayanıklısın."))
        assertTrue(kiznamePropertys.contains("Zarif ve duygusal bir ruhun var."))
        assertTrue(idealistProperty.contains("Hayallerinin peşinden gitme cesaretin var."))
        assertFalse(splash.gorunur(R.id.netdustutext))

        // 3100 ms passes the three-second delay, after which MainActivity has been started and the
        // splash is finishing.
        bekle(Duration.ofMillis(3100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineSplashWarnsAndStays() {
        cevrimdisi()
        val splash = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Offline, the splash starts nothing within five seconds. It shows the netyok views and
        // hides imageView2 instead.
        bekle(Duration.ofSeconds(5))
        assertEquals("Bağlantınızı kontrol ediniz", ShadowToast.getTextOfLatestToast())
        assertTrue(splash.gorunur(R.id.netyok) && splash.gorunur(R.id.netdustutext) && splash.gorunur(R.id.netdustuchar))
        assertFalse(splash.gorunur(R.id.imageView2))
        assertNull(shadowOf(splash).nextStartedActivity)

        // cevrimici calls onAvailable on every registered callback, so the splash restores its
        // normal view without being restarted.
        cevrimici()
        assertFalse(splash.gorunur(R.id.netyok) || splash.gorunur(R.id.netdustutext))
        assertTrue(splash.gorunur(R.id.imageView2))
    }

    @Test
    fun menuShowsTheStoredBalanceOnlyToASignedInUser() {
        yildiz(450)
        girisYap("bakiye@gmail.com")
        assertEquals("450", menuAc().findViewById<TextView>(R.id.textView200).text)
        cikisYap()
        // Signed out, the menu shows 0 even though 450 is still stored.
        assertEquals("0", menuAc().findViewById<TextView>(R.id.textView200).text)
    }

    @Test
    fun signedOutCardsLeadToTheAccountScreen() {
        cikisYap()
        // Each card gets a fresh menu, since a tap navigates away from the one before.
        for (kart in listOf(R.id.button10, R.id.button11, R.id.button4, R.id.button6)) {
            val menu = menuAc()
            menu.tikla(kart)
            assertEquals(R.id.register, menu.yer)
        }
    }

    @Test
    fun offlineMenuHidesTheCardsUntilTheConnectionComesBack() {
        // With no active network before the menu opens, the menu starts in its offline layout; the
        // same views are checked again after cevrimici.
        cevrimdisi()
        val menu = menuAc()
        val kartlar = listOf(R.id.button, R.id.button3, R.id.button4, R.id.button6, R.id.button10, R.id.button11,
            R.id.altin, R.id.textView100, R.id.textView200)
        for (kart in kartlar) {
            assertEquals(View.GONE, menu.findViewById<View>(kart).visibility)
        }
        assertTrue(menu.gorunur(R.id.netyokkk))

        cevrimici()
        for (kart in kartlar) {
            assertTrue(menu.gorunur(kart))
        }
        assertFalse(menu.gorunur(R.id.netyokkk))
    }

    @Test
    fun button3OpensTheIntro() {
        val menu = menuAc()
        menu.tikla(R.id.button3)
        // button3 starts MainActivity3 instead of navigating, so the test reads the intent and
        // launches the activity itself.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MainActivity3::class.java.name, intent.component!!.className)
        val tanitim = Robolectric.buildActivity(MainActivity3::class.java, intent).setup().get()
        assertNotNull(tanitim.findViewById<TextView>(R.id.tanitim).text.toString().takeIf { it.startsWith("Gum Gum") })
    }
}
