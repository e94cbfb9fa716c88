/*
 * Builds ValueAnimator-based effects for views, such as scale pulses, rotations, wobbles,
 * horizontal nudges and drifting fades, and returns each one unstarted so the caller decides when
 * to start and cancel it. Every builder attaches an update listener that writes the animated float
 * straight into the view's scale, rotation, translation or alpha on each frame, so the view stays
 * wherever the last value leaves it. Looping builders set an infinite repeat count and never stop
 * on their own, so callers must cancel them. Shared interpolator instances and duration constants
 * live on the object and are reused across builders.
 */
package com.jalritec.module_base.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * 属性动画辅助类
 */
object AnimateHelper {
    /**
     * Public duration in milliseconds for the button press pulse; it is an Int, so builders
     * convert it with toLong().
     */
    const val ANIMATION_DURATION = 300
    /**
     * Ten-second cycle length for the two-pulse loop in createScaleLoopAnimator(view).
     */
    private const val ANIM_DURATION = 10000L
    var sArgbEvaluator: ArgbEvaluator = ArgbEvaluator()
    /**
     * Single shared interpolator instances, reused by builders here instead of creating a new
     * object per call.
     */
    val sFastOutSlowInInterpolator: Interpolator = FastOutSlowInInterpolator()
    val sFastOutLinearInInterpolator: Interpolator = FastOutLinearInInterpolator()
    val sLinearOutSlowInInterpolator: Interpolator = LinearOutSlowInInterpolator()
    val sAccelerateInterpolator: Interpolator = AccelerateInterpolator()
    val sDecelerateInterpolator: Interpolator = DecelerateInterpolator()
    val sLinearInterpolator: Interpolator = LinearInterpolator()

    fun createScaleLoopAnimator(
        view: View,
        startScale: Float,
        endScale: Float,
        duration: Int = 1000
    ): Animator {
        // Keyframes go out and back, so each cycle ends where it began and RESTART causes no jump;
        // e.g. 1 to 1.2 with 1000 ms peaks at 500 ms and returns to 1 at 1000 ms.
        val scaleAnimator = ValueAnimator.ofFloat(startScale, endScale, startScale)
        scaleAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        // -1 equals ValueAnimator.INFINITE: the loop runs until cancelled, and the listener keeps
        // a reference to the view for that whole time.
        scaleAnimator.repeatCount = -1
        scaleAnimator.repeatMode = ValueAnimator.RESTART
        scaleAnimator.interpolator = sLinearInterpolator
        scaleAnimator.duration = duration.toLong()
        return scaleAnimator
    }

    fun createScaleLoopAnimator(
        view: View,
        startScale: Float,
        endScale: Float
    ): Animator {
        return createScaleLoopAnimator(view, startScale, endScale, 1000)
    }

    fun createBtnScaleAnimator(view: View, middleScale: Float): Animator {
        // Plays once over ANIMATION_DURATION, so 300 ms with the peak of middleScale at 150 ms,
        // ending back at the normal size of 1.
        val scaleAnimator = ValueAnimator.ofFloat(1F, middleScale, 1F)
        scaleAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        scaleAnimator.interpolator = sLinearInterpolator
        scaleAnimator.duration = ANIMATION_DURATION.toLong()
        return scaleAnimator
    }

    fun createArrowAnimator(distance: Float, duration: Long, view: View): Animator {
        // The view starts offset by distance, moves to 0 and back out; the accelerate-decelerate
        // easing spans the whole cycle, not each half.
        val arrowAnimator = ValueAnimator.ofFloat(distance, 0f, distance)
        arrowAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.translationX = value
        }
        arrowAnimator.repeatCount = -1
        arrowAnimator.repeatMode = ValueAnimator.RESTART
        arrowAnimator.interpolator = AccelerateDecelerateInterpolator()
        arrowAnimator.duration = duration
        return arrowAnimator
    }

    /**
     * All passed views share one animator and get identical scale each frame; with no views the
     * animator still runs but changes nothing.
     */
    fun createBreathAnimator(scale: Float, duration: Long, vararg views: View): Animator {
        val scaleAnimator = ValueAnimator.ofFloat(1F, scale, 1F)
        scaleAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            for (it in views) {
                it.scaleX = value
                it.scaleY = value
            }
        }
        scaleAnimator.repeatCount = -1
        scaleAnimator.repeatMode = ValueAnimator.RESTART
        scaleAnimator.interpolator = AccelerateDecelerateInterpolator()
        scaleAnimator.duration = duration
        return scaleAnimator
    }

    fun createRotateAnimator(view: View, duration: Long): Animator {
        // Loops a full turn from 0 to 359 degrees, so the restart from 359 back to 0 is a
        // one-degree step.
        return createRotateAnimator(view, 0F, 359F, duration, true)
    }

    fun createRotateAnimator(
        view: View,
        fromRotation: Float,
        toRotation: Float,
        duration: Long,
        loop: Boolean
    ): Animator {
        val rotateAnimator = ValueAnimator.ofFloat(fromRotation, toRotation)
        rotateAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.rotation = value
        }
        // Without loop the animation plays once and leaves the view at toRotation.
        if (loop) {
            rotateAnimator.repeatMode = ValueAnimator.RESTART
            rotateAnimator.repeatCount = ValueAnimator.INFINITE
        }
        rotateAnimator.interpolator = sLinearInterpolator
        rotateAnimator.duration = duration
        return rotateAnimator
    }

    fun createBuyBtnAnimator(view: View): Animator {
        // repeatCount 4 below means five plays of 180 ms, 900 ms in total; the three keyframe
        // segments take 60 ms each, tilting to 3 degrees, across to -3 and back to 0.
        val buyBtnAnimator = ValueAnimator.ofFloat(0F, 3F, -3F, 0F)
        buyBtnAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.rotation = value
        }
        buyBtnAnimator.repeatCount = 4
        buyBtnAnimator.interpolator = sLinearInterpolator
        buyBtnAnimator.duration = 180
        return buyBtnAnimator
    }

    fun createBuyBtnAnimator(view: View, rotation: Float): Animator {
        // Same wobble with a caller-chosen amplitude; rotation 5 swings between 5 and -5 degrees.
        val buyBtnAnimator = ValueAnimator.ofFloat(0F, rotation, -rotation, 0F)
        buyBtnAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.rotation = value
        }
        buyBtnAnimator.repeatCount = 4
        buyBtnAnimator.interpolator = sLinearInterpolator
        buyBtnAnimator.duration = 180
        return buyBtnAnimator
    }

    fun createHaloAnimator(view: View, duration: Int, loop: Boolean): Animator {
        // The start angle is read when this is called, not when the animator starts; a view at 45
        // degrees turns from 45 to 404.
        val currentRotation = view.rotation
        val haloAnim = ValueAnimator.ofFloat(currentRotation, currentRotation + 359)
        haloAnim.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.rotation = value
        }
        if (loop) {
            haloAnim.repeatMode = ValueAnimator.RESTART
            haloAnim.repeatCount = ValueAnimator.INFINITE
        }
        haloAnim.interpolator = sLinearInterpolator
        haloAnim.duration = duration.toLong()
        return haloAnim
    }

    fun createBuffHeroAnimator(view: View): Animator {
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate easing applies.
        val buffHeroAnim = ValueAnimator.ofFloat(0f, 1f)
        buffHeroAnim.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Float
            view.scaleX = currentValue
            view.scaleY = currentValue
            // The fractional part of value times 3 gives three full flips about the Y axis while
            // the view grows; e.g. value 0.5 gives 180 degrees, and value 1 gives 0, so the view
            // ends facing forward.
            view.rotationY = ((currentValue * 3) % 1) * 360
        }
        buffHeroAnim.duration = 1500
        // Waits 80 ms after start() before the first update.
        buffHeroAnim.startDelay = 80
        return buffHeroAnim
    }

    fun createShakeAnimator(view: View): AnimatorSet {
        val animatorSet = AnimatorSet()
        val anim1 = ValueAnimator.ofFloat(1f, 1.2f).apply {
            duration = 300
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                view.scaleX = currentValue
                view.scaleY = currentValue
            }
        }

        val anim2 = ValueAnimator.ofFloat(1.2f, 1f).apply {
            duration = 300
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                view.scaleX = currentValue
                view.scaleY = currentValue
            }
        }

        // Each shake plays three times at 180 ms, 540 ms in total.
        val anim4 = shakeOneAnim(view)
        val anim5 = shakeOneAnim(view).apply {
            // Inside playSequentially this delay becomes a 1000 ms pause between the two shakes.
            startDelay = 1000
        }
        // Order: grow to 1.2 in 300 ms, shake 540 ms, pause 1000 ms, shake 540 ms, shrink 300 ms,
        // 2680 ms in total; scale stays at 1.2 during the shakes because nothing resets it.
        animatorSet.playSequentially(anim1, anim4, anim5, anim2)

        return animatorSet
    }

    private fun shakeOneAnim(view: View): ValueAnimator {
        // The keyframes end at 0, so the view returns to no rotation when this finishes.
        val shakeAnPx = ValueAnimator.ofFloat(0F, 3F, -3F, 0F)
        shakeAnPx.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.rotation = value
        }
        // repeatCount 2 gives three plays in total.
        shakeAnPx.repeatCount = 2
        shakeAnPx.interpolator = sLinearInterpolator
        shakeAnPx.duration = 180
        return shakeAnPx
    }

    fun createScaleLoopAnimator(view: View): Animator {
        // Two pulses per 10-second cycle, the second slightly larger; each of the four segments
        // lasts 2500 ms.
        val scaleAnimator = ValueAnimator.ofFloat(1F, 1.15f, 1F, 1.18f, 1F)
        scaleAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        scaleAnimator.repeatCount = -1
        scaleAnimator.repeatMode = ValueAnimator.RESTART
        scaleAnimator.interpolator = sLinearInterpolator
        scaleAnimator.duration = ANIM_DURATION
        return scaleAnimator
    }

    fun createWaveLeftAnimator(view: View): Animator {
        // value runs from 0 to 100 over 5000 ms and serves both as pixels of offset and as percent
        // of alpha.
        val waveAnimator = ValueAnimator.ofFloat(0F, 100F)
        waveAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            // Drifts up and to the left at half the vertical speed while fading in; at value 50
            // the view sits at (-50, -25) with alpha 0.5, then RESTART snaps it back to the origin
            // at alpha 0.
            view.translationX = -value
            view.translationY = -(value * 0.5F)
            view.alpha = value / 100
        }
        waveAnimator.repeatCount = -1
        waveAnimator.repeatMode = ValueAnimator.RESTART
        waveAnimator.interpolator = sLinearInterpolator
        waveAnimator.duration = 5000
        return waveAnimator
    }

    fun createWaveRightAnimator(view: View): Animator {
        val waveAnimator = ValueAnimator.ofFloat(0F, 100F)
        waveAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            // Mirror of the left wave: drifts down and to the right, fading in from alpha 0.
            view.translationX = value
            view.translationY = value * 0.5F
            view.alpha = value / 100
        }
        waveAnimator.repeatCount = -1
        waveAnimator.repeatMode = ValueAnimator.RESTART
        waveAnimator.interpolator = sLinearInterpolator
        waveAnimator.duration = 5000
        return waveAnimator
    }

    fun createWaveBottomAnimator(view: View): Animator {
        val waveAnimator = ValueAnimator.ofFloat(0F, 100F)
        waveAnimator.addUpdateListener { updatedAnimation ->
            val value = updatedAnimation.animatedValue as Float
            // Moves down by up to 30 px while fading out from 1 to 0, the reverse alpha of the
            // side waves.
            view.translationY = value * 0.3F
            view.alpha = (100 - value) / 100
        }
        waveAnimator.repeatCount = -1
        waveAnimator.repeatMode = ValueAnimator.RESTART
        waveAnimator.interpolator = sLinearInterpolator
        waveAnimator.duration = 5000
        return waveAnimator
    }

}
