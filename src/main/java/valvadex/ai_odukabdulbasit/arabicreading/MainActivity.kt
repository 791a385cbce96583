/*
 * Shows one of six page images with a matching audio track, all driven by MainViewModel's
 * LiveData. Swipes on the image move the view model's counters. The page observer then swaps the
 * image and replaces the MediaPlayer, and the play/pause observer starts or pauses the current
 * player and swaps the button background. The activity owns the single mediaPlayer field and
 * releases it on each page change and in onDestroy.
 */
package valvadex.ai_odukabdulbasit.arabicreading

import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import valvadex.ai_odukabdulbasit.yasinsuresi.R
import valvadex.ai_odukabdulbasit.yasinsuresi.OnSwipeTouchListener
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    /**
     * Holds the player for the current page and is replaced on every page change.
     */
    lateinit var mediaPlayer:MediaPlayer


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        val mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.myviewModel = mainViewModel
        binding.lifecycleOwner = this

        // This must run before the page observer is registered, because that observer calls
        // release() on this field and a lateinit that is still unset would throw.
        mediaPlayer = MediaPlayer.create(this, mainViewModel.sounds[0])
        mediaPlayer.isLooping = true


        binding.imageView.setOnTouchListener(object : OnSwipeTouchListener() {
            // A left swipe advances both counters together: page wraps from 5 to 0 and pageNumber
            // wraps from 6 to 1, so pageNumber stays page + 1.
            override fun onSwipeLeft() {
                mainViewModel.onSwipeLeft()
                mainViewModel.turnThePage()
            }

            // A right swipe steps both counters back, and at the first page both stay where they
            // are.
            override fun onSwipeRight() {
                mainViewModel.onSwipeRight()
                mainViewModel.reversePage()
            }

        })
        // Fires once on start with page 0, so the player from onCreate is immediately replaced by
        // a new one; the previous player is released first, so its audio stops, and the new one
        // starts if the state is PLAYING.
        mainViewModel.page.observe(this, Observer {
            binding.imageView.setImageResource(mainViewModel.imagesInt[it])
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(this, mainViewModel.sounds[it])
            if (mainViewModel.isPlayOrPause.value == IsPlayOrPause.PLAYING) mediaPlayer.start()
        })

        // PAUSING pauses the player and shows the vi background; any other value starts the player
        // and shows the me background.
        mainViewModel.isPlayOrPause.observe(this, Observer {
            if(it == IsPlayOrPause.PAUSING) {
                mediaPlayer.pause()
                binding.playPuseButton.setBackgroundResource(R.drawable.vi)
            }else{
                mediaPlayer.start()
                binding.playPuseButton.setBackgroundResource(R.drawable.me)

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever player the last page change left in the field.
        mediaPlayer.release()
    }

}
