// Stand-in for the data servers app-data.example and horoscope-db.example, which can't be reached
// here: serves the JSON files of stubs/data over HTTP on this machine, and points the app's
// services at it through their settings, the system properties app-data.url and horoscope-db.url.
package com.garsator.gumqum.stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object DataServer {
    private var adres: String? = null

    fun baslat(klasor: File = File("stubs/data")): String {
        adres?.let { return it }
        val sunucu = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        sunucu.createContext("/") { istek ->
            val dosya = File(klasor, istek.requestURI.path.removePrefix("/"))
            if (dosya.isFile) {
                val icerik = dosya.readBytes()
                istek.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                istek.sendResponseHeaders(200, icerik.size.toLong())
                istek.responseBody.use { it.write(icerik) }
            } else {
                istek.sendResponseHeaders(404, -1)
                istek.close()
            }
        }
        sunucu.start()
        val yeni = "http://127.0.0.1:${sunucu.address.port}/"
        System.setProperty("app-data.url", yeni)
        System.setProperty("horoscope-db.url", yeni)
        adres = yeni
        return yeni
    }
}
