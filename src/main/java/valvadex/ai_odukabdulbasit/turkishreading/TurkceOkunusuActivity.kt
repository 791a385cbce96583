/*
 * Shows one page of Turkish text with looping audio and a row of six page dots, driven by
 * TrViewModel. Swipes on the scroll view are forwarded to the view model. The page-index observer
 * then swaps the text, rebuilds the MediaPlayer for that page's sound and updates the dots. The
 * play-state observer starts or pauses the current player and changes the play button's
 * background. Because mediaPlayer is replaced on each page change, every old instance is released
 * before it is reassigned, and the last one is released in onDestroy.
 */
package valvadex.ai_odukabdulbasit.turkishreading

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import valvadex.ai_odukabdulbasit.yasinsuresi.R
import valvadex.ai_odukabdulbasit.yasinsuresi.OnSwipeTouchListener
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityTurkceOkunusuBinding

class TurkceOkunusuActivity : AppCompatActivity() {
    lateinit var trViewModel: TrViewModel
    /**
     * Reassigned on every page change, so any reference to it held elsewhere goes stale.
     */
    lateinit var mediaPlayer: MediaPlayer


    /**
     * Filled once by createDots with six views, one for each page index.
     */
    val okumaDots=ArrayList<ImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityTurkceOkunusuBinding = DataBindingUtil.setContentView(this, R.layout.activity_turkce_okunusu)

        trViewModel = ViewModelProvider(this).get(TrViewModel::class.java)

        binding.mtrViewModel = trViewModel
        binding.lifecycleOwner = this

        // The dots must exist before the page observer runs, because setDotImage indexes okumaDots
        // directly.
        createDots(binding.okumaDotsSliderLayout)

        // Starts with sound 0. When the page observer delivers the current index, it releases this
        // player and replaces it.
        mediaPlayer = MediaPlayer.create(this, trViewModel.sounds[0])
        mediaPlayer.isLooping = true



        val turkishText = findViewById<ScrollView>(R.id.trOkunusScrollView)

        // A rightward fling goes to the previous page. A leftward fling goes to the next page and
        // wraps after page 5.
        turkishText.setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeRight() {
                trViewModel.onSwipeRight()
                super.onSwipeRight()
            }

            override fun onSwipeLeft() {
                trViewModel.onSwipeLeft()
                super.onSwipeLeft()
            }
        })

        // The page observer rebuilds the player, sets it looping and starts it if the state is
        // START.
        trViewModel.trPageIndex.observe(this, object : Observer<Int> {
            override fun onChanged(pageIndex: Int) {
                // pageIndex selects both the text and the sound, so both arrays must cover every
                // index the view model can produce.
                binding.turkceOkunusTV.text = resources.getString(trViewModel.trTextList[pageIndex])
                // stop and free the previous page's audio before switching
                mediaPlayer.release()
                mediaPlayer = MediaPlayer.create(this@TurkceOkunusuActivity, trViewModel.sounds[pageIndex])
                mediaPlayer.isLooping = true
                if (trViewModel.mediaIsPlayer.value == TrMediaIsPlayer.START) mediaPlayer.start()
                setDotImage(pageIndex)

            }
        })

        trViewModel.mediaIsPlayer.observe(this, object: Observer<TrMediaIsPlayer>{
            override fun onChanged(player: TrMediaIsPlayer?) {
                // This observer also runs once when observation starts, delivering the initial
                // PAUSE state along with the matching button background.
                if (player == TrMediaIsPlayer.PAUSE){
                    mediaPlayer.pause()
                    val playBtn = findViewById<Button>(R.id.trOkunusPlay)
                    playBtn.setBackgroundResource(R.drawable.vi)
                } else {
                    mediaPlayer.start()
                    val playBtn = findViewById<Button>(R.id.trOkunusPlay)
                    playBtn.setBackgroundResource(R.drawable.me)
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees whichever player the most recent page change left in place.
        mediaPlayer.release()
    }

    /**
     * Marks only dot num as active. It then scrolls the text back to the top so that each new page
     * is read from its start. num must be in 0..5.
     */
    fun setDotImage(num: Int){
        for (i in 0..5){
            if (i == num){
                okumaDots[num].setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.active_dot))
            } else{
                okumaDots[i].setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.non_active_dot))
            }
        }

        val turkishText = findViewById<ScrollView>(R.id.trOkunusScrollView)
        turkishText.fullScroll(View.FOCUS_UP)
    }

    /**
     * Adds six dots to layout, each with 8 px left and right margins and all inactive at first.
     * setDotImage later picks the active one.
     */
    fun createDots(layout:LinearLayout){
        for (i in 0..5){
            okumaDots.add(ImageView(this) )
            okumaDots[i].setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.non_active_dot))
            var params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT

            )
            params.setMargins(8,0, 8, 0)
            layout.addView(okumaDots[i], params)

        }
    }
}
