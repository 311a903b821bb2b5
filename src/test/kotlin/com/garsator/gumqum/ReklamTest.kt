/*
 * Robolectric tests of the menu's button6 reward. Pressing it after the ad has had time to load
 * adds 150 to yildiz. Pressing it early shows the reklamyazi dialog and adds nothing.
 */
package com.garsator.gumqum

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReklamTest {
    @Test
    fun aLoadedAdAddsOneHundredFiftyStars() {
        yildiz(100)
        girisYap("reklam@gmail.com")
        val menu = menuAc()
        // Four seconds on the main looper give the ad time to load before the press.
        bekle(Duration.ofSeconds(4))
        menu.tikla(R.id.button6)
        assertEquals(250, yildiz())
        assertEquals("250", menu.findViewById<TextView>(R.id.textView200).text)
    }

    @Test
    fun anAdNotYetLoadedAddsNothingAndAFailedNextAdIsTold() {
        yildiz(100)
        girisYap("reklam@gmail.com")
        val menu = menuAc()
        menu.tikla(R.id.button6)
        assertNotNull(acikDiyalog(R.id.reklamyazi))
        assertEquals(100, yildiz())
        assertEquals("100", menu.findViewById<TextView>(R.id.textView200).text)

        // Going offline makes the next ad's load fail, and bittiyazi is shown for that failure.
        cevrimdisi()
        bekle(Duration.ofSeconds(4))
        assertNotNull(acikDiyalog(R.id.bittiyazi))
    }

    @Test
    fun aNextAdThatFailsAfterTheMenuIsClosedShowsNothing() {
        yildiz(100)
        girisYap("reklam@gmail.com")
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup()
        bosta()
        menu.get().tikla(R.id.button6)
        cevrimdisi()
        // The menu is destroyed before the failure arrives, so no dialog may appear afterwards.
        menu.pause().stop().destroy()
        bekle(Duration.ofSeconds(4))
        assertNull(acikDiyalog(R.id.bittiyazi))
    }
}
