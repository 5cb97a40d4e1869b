package it.lynx.connect.utils

import android.animation.ObjectAnimator
import android.view.View

object AnimationUtils {

    /**
     * Slides the view horizontally, animating translationX from from to to.
     */
    fun slideAnimator(view: View, durationMs: Long, from: Float, to: Float) {
        // The view jumps to from straight away, whatever its current translationX is.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).setDuration(durationMs).start()
    }
}
