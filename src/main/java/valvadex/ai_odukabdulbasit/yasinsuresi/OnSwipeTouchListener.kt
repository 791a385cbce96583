/*
 * Turns horizontal flings on a view into onSwipeRight and onSwipeLeft callbacks that subclasses
 * override. Touch events are passed to a GestureDetector whose inner listener measures each fling.
 * onDown returns true so that the detector keeps receiving the rest of the gesture.
 */
package valvadex.ai_odukabdulbasit.yasinsuresi

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener : View.OnTouchListener {

    private val gestureDetector = GestureDetector(GestureListener())



    fun onTouch(event: MotionEvent) : Boolean{
        return gestureDetector.onTouchEvent(event)

    }



    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }




    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTouch(e)


            return true
       }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            return try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Only a mostly horizontal fling counts, and it must travel more than 100 px at
                // more than 100 px/s. For example, dx=150 and dy=40 at 300 px/s calls
                // onSwipeRight, while dx=-80 calls nothing.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }

                }
                // Returns false even after a swipe, so the fling is reported as not handled.
                false
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }

        }
    }

    open fun onSwipeRight() {
        Log.i("bilgi: ", "tiklandi bir")}
    open fun onSwipeLeft() {
        Log.i("bilgi: ", "tiklandi iki")
    }
    /**
     * onFling never calls onSwipeTop or onSwipeBottom, so vertical flings produce no callback.
     */
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
}
