/*
 * Displays the activity_yasin_dua layout and adds no behavior of its own.
 */
package valvadex.ai_odukabdulbasit.yasinsuresi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class YasinDuaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yasin_dua)
    }
}
