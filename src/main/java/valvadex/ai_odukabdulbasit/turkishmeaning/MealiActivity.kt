/*
 * Shows one of six text pages in a scroll view, with a row of six dots that marks the current
 * page. Swipes on the scroll view move MeanVewModel's index. The index observer then sets the
 * text, highlights the matching dot and scrolls back to the top. The dots are created before the
 * observer is registered because the observer indexes into them.
 */
package valvadex.ai_odukabdulbasit.turkishmeaning

import android.os.Bundle
import android.view.ViewGroup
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
import valvadex.ai_odukabdulbasit.yasinsuresi.databinding.ActivityMealiBinding

class MealiActivity : AppCompatActivity() {
    lateinit var meanViewModel: MeanVewModel
    /**
     * createDots fills this list with exactly six views, matching the index range 0 to 5.
     */
    val mealDots= ArrayList<ImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMealiBinding>(this, R.layout.activity_meali)
        meanViewModel = ViewModelProvider(this).get(MeanVewModel::class.java)
        binding.mmeanViewModel = meanViewModel
        binding.lifecycleOwner = this

        // This must run before the observer at the bottom, whose first call on start indexes
        // mealDots.
        createDots(binding.meanDotsLayout)


        findViewById<ScrollView>(R.id.mealYasinScrollView).setOnTouchListener(object :
                OnSwipeTouchListener() {
            override fun onSwipeRight() {
                meanViewModel.onSwipeRight()

                super.onSwipeRight()
            }

            override fun onSwipeLeft() {
                meanViewModel.onSwipeLeft()
                super.onSwipeLeft()
            }
        })
        // Fires with index 0 when the activity starts and again on every swipe, even when the
        // index does not change.
        meanViewModel.meanPageIndex.observe(this, Observer {
            binding.mealYasinTV.text = resources.getString(meanViewModel.meanTextList[it])
            setDotImage(it)
        })


    }

    /**
     * Every dot is reset on each call, so the old active dot is cleared without being tracked; for
     * num = 2, dot 2 becomes active and dots 0, 1, 3, 4 and 5 become inactive.
     */
    fun setDotImage(num: Int){

        for (x in 0..5){
            if(x == num){
                mealDots[num].setImageDrawable(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.active_dot
                        )
                )
            } else {
                mealDots[x].setImageDrawable(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.non_active_dot
                        )
                )
            }
        }
        // Scrolls to the top so a new page starts at its beginning.
        findViewById<ScrollView>(R.id.mealYasinScrollView)
                .fullScroll(ScrollView.FOCUS_UP)
    }


    fun createDots(layout:LinearLayout){

        // The range 0..5 gives six dots, which must equal the size of meanTextList.
        for (i in 0..5){
            mealDots.add(ImageView(this))
            mealDots[i].setImageDrawable(
                    ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.non_active_dot
                    )
            )

            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The margins are in pixels, giving 8 pixels on each side of every dot.
            layoutParams.setMargins(8, 0, 8, 0)
            layout.addView(mealDots[i], layoutParams)
        }
    }
}
