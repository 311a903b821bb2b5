package com.garsator.gumqum

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The Gum Gum intro that the menu's button3 opens.
 */
class MainActivity3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is shown; the intro text lives in activity_main3.
        setContentView(R.layout.activity_main3)
    }
}
