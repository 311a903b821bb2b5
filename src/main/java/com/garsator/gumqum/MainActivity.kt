package com.garsator.gumqum

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the navigation graph, whose start is the menu.
 */
class MainActivity : AppCompatActivity() {
    /**
     * The menu and the screens it leads to are fragments inside this one activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
