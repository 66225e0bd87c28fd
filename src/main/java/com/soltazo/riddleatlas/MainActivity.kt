/*
 * The launcher activity: creates the ads for this activity, starts their consent pass, and shows
 * the game's root shell inside the app theme. The ads' timers are dropped when it is destroyed.
 */
package com.soltazo.riddleatlas

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.soltazo.riddleatlas.ads.RiddleAds
import com.soltazo.riddleatlas.ui.RiddleAtlasApp
import com.soltazo.riddleatlas.ui.RiddleAtlasTheme

class MainActivity : ComponentActivity() {
    private lateinit var ads: RiddleAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ads = RiddleAds(this)
        ads.start()
        setContent { RiddleAtlasTheme { RiddleAtlasApp(ads) } }
    }

    override fun onDestroy() {
        ads.destroy()
        super.onDestroy()
    }
}
