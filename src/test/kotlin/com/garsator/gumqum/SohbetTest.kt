/*
 * Robolectric tests of ChatActivity and the operator inbox. sohbetAc signs in and follows the
 * intent from the menu's button4, gonder types a message and presses send, and satirlar lays out a
 * RecyclerView so its rows can be read. Messages sent on one ChatActivity show on another open for
 * the same userid once the main looper idles.
 */
package com.garsator.gumqum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SohbetTest {
    /** Android creates the manifest's providers at start; Robolectric only on first use. */
    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** The chat a signed-in user opens with the menu's button4. */
    private fun sohbetAc(mail: String): ChatActivity {
        girisYap(mail)
        val menu = menuAc()
        menu.tikla(R.id.button4)
        val intent = shadowOf(menu).nextStartedActivity
        // bosta lets the chat's first load arrive before any rows are read.
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().also { bosta() }
    }

    private fun ChatActivity.gonder(yazi: String) {
        yaz(R.id.mesajyaz, yazi)
        tikla(R.id.gonder)
    }

    /** The rows of a list, laid out as the screen shows them. */
    private fun Activity.satirlar(id: Int = R.id.sohbet): List<View> {
        val liste = findViewById<RecyclerView>(id)
        // Only rows that are laid out get view holders, so the list is given a fixed 1000 by 4000
        // area. A row past that height would make the !! throw.
        liste.measure(0, 0)
        liste.layout(0, 0, 1000, 4000)
        return (0 until liste.adapter!!.itemCount).map { liste.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.yazi(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Sent messages sit at END and received ones at START, read from the FrameLayout gravity of
     * message_root.
     */
    private fun View.yeri() = (findViewById<View>(R.id.message_root).layoutParams as FrameLayout.LayoutParams).gravity

    @Test
    fun userAndOperatorTalkWithTextAndImages() {
        val sohbet = sohbetAc("deniz@gmail.com")
        val kullanici = FirebaseAuth.getInstance().currentUser!!
        // An empty message is not sent, so the list stays empty.
        sohbet.gonder("")
        assertEquals(0, sohbet.satirlar().size)

        sohbet.gonder("Merhaba")
        val ilk = sohbet.satirlar().single()
        assertEquals("Merhaba", ilk.yazi(R.id.textView_message_text))
        assertEquals("deniz", ilk.yazi(R.id.user))
        assertTrue(ilk.yazi(R.id.textView_message_time).matches(Regex("\\d\\d:\\d\\d")))
        // The sender's own message shows the name before the @, a two-digit hour:minute time, and
        // END alignment.
        assertEquals(Gravity.END, ilk.yeri())

        // A second ChatActivity, opened with the user's userid, the mail and an empty telefon,
        // plays the operator's side of the same chat. Its messages reach the user's screen under a
        // fixed sender name, aligned to START.
        val operator = Robolectric.buildActivity(ChatActivity::class.java, Intent(uygulama, ChatActivity::class.java)
            .putExtra("userid", kullanici.uid as CharSequence).putExtra("mail", "deniz@gmail.com" as CharSequence)
            .putExtra("telefon", "" as CharSequence)).setup().get()
        operator.gonder("Hoş geldin")
        bosta()
        val cevap = sohbet.satirlar()[1]
        assertEquals("Gum Gum", cevap.yazi(R.id.user))
        assertEquals("Hoş geldin", cevap.yazi(R.id.textView_message_text))
        assertEquals(Gravity.START, cevap.yeri())

        // resimsec starts an ACTION_GET_CONTENT picker. Returning a file Uri adds an image row
        // with the username, and that row shows on both screens.
        sohbet.tikla(R.id.resimsec)
        val secim = shadowOf(sohbet).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, secim.intent.action)
        val resim = File.createTempFile("resim", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(sohbet).receiveResult(secim.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(resim)))
        bosta()
        val resimSatiri = sohbet.satirlar()[2]
        assertNotNull(resimSatiri.findViewById<View>(R.id.imageView_message_image))
        assertEquals("deniz", resimSatiri.yazi(R.id.username))
        assertEquals(3, operator.satirlar().size)
    }

    @Test
    fun operatorInboxListsWritersDeletesAndOpensTheirChat() {
        // Two users write first, so the inbox has two rows; the first user's uid is kept to check
        // the chat opened later.
        sohbetAc("can@gmail.com").gonder("Selam")
        val can = FirebaseAuth.getInstance().currentUser!!.uid
        sohbetAc("ece@gmail.com").gonder("İyi günler")

        // Signed in with this account, the menu shows button14, the card that opens the inbox.
        girisYap("admin@mail.example")
        val menu = menuAc()
        assertTrue(menu.gorunur(R.id.button14))
        menu.tikla(R.id.button14)
        assertEquals(R.id.geleMesajlar, menu.yer)
        val kutu = { menu.satirlar(R.id.gelenler).map { it.yazi(R.id.gelenmesaj) } }
        assertTrue(kutu().containsAll(listOf("can@gmail.com", "ece@gmail.com")))

        // sil deletes that writer's entry, and after bosta the listener has rebuilt the list
        // without it.
        menu.satirlar(R.id.gelenler).first { it.yazi(R.id.gelenmesaj) == "ece@gmail.com" }.findViewById<View>(R.id.sil).performClick()
        bosta()
        assertTrue(!kutu().contains("ece@gmail.com") && kutu().contains("can@gmail.com"))

        // Tapping gelenmesaj starts a chat intent carrying that writer's userid, and the chat it
        // opens holds their earlier message.
        menu.satirlar(R.id.gelenler).first { it.yazi(R.id.gelenmesaj) == "can@gmail.com" }.findViewById<View>(R.id.gelenmesaj).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(can, intent.getCharSequenceExtra("userid").toString())
        val sohbet = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        assertEquals("Selam", sohbet.satirlar().single().yazi(R.id.textView_message_text))
    }
}
