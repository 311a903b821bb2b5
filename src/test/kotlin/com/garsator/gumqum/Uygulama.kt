package com.garsator.gumqum

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garsator.gumqum.stubs.DataServer
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

// What the tests share: the app's context, its clock, and a user's taps and typing.

val uygulama: Context get() = RuntimeEnvironment.getApplication()

/**
 * Runs everything already due on the main looper, so work posted by clicks or callbacks finishes
 * before the test checks.
 */
fun bosta() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Moves the main looper's clock on; the rewarded ad stub answers 3000 ms after loadAd.
 */
fun bekle(sure: Duration) = shadowOf(Looper.getMainLooper()).idleFor(sure)

/**
 * No active network: checks of activeNetworkInfo?.isConnected see the device offline.
 */
fun cevrimdisi() = shadowOf(uygulama.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

/** The connection comes back: a connected network, announced to those who listen. */
fun cevrimici() {
    val baglanti = shadowOf(uygulama.getSystemService(ConnectivityManager::class.java))
    baglanti.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    baglanti.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    bosta()
}

fun yildiz(para: Int) = uygulama.getSharedPreferences("com.garsator.gumqum.fragmentler", 0).edit().putInt("para", para).commit()

/**
 * Gives -1 when "para" was never written.
 */
fun yildiz(): Int = uygulama.getSharedPreferences("com.garsator.gumqum.fragmentler", 0).getInt("para", -1)

/** Signs in through the sign-in stand-in, making the account the first time. */
fun girisYap(mail: String, sifre: String = "gizli123") {
    val auth = FirebaseAuth.getInstance()
    // Signing out first drops the previous user. On a second call the create step fails, since the
    // account exists, and the sign-in uses the stored password.
    auth.signOut()
    auth.createUserWithEmailAndPassword(mail, sifre)
    auth.signInWithEmailAndPassword(mail, sifre)
}

fun cikisYap() = FirebaseAuth.getInstance().signOut()

/** The splash, run until the data server's texts are in the shared lists. */
fun veriYukle(): MainActivity2 {
    DataServer.baslat()
    val splash = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
    // Wall-clock limit, since the texts come over real HTTP from DataServer. The sleep gives its
    // threads time to answer. The loop ends after 15 s even if some list is still empty.
    val bitis = System.currentTimeMillis() + 15_000
    while (listOf(beyaz, akdeniz, erkekNamesPropertys, koc, childofProperty).any { it.isEmpty() } &&
        System.currentTimeMillis() < bitis) {
        bosta()
        Thread.sleep(20)
    }
    return splash
}

fun menuAc(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { bosta() }

val Activity.nav: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

val Activity.yer: Int? get() = nav.currentDestination?.id

fun Activity.tikla(id: Int) {
    findViewById<View>(id).performClick()
    bosta()
}

fun Activity.yaz(id: Int, yazi: String) = findViewById<EditText>(id).setText(yazi)

fun Activity.gorunur(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** The dialog now showing, when its body is the given layout's view. */
fun acikDiyalog(govde: Int): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(govde) != null }
