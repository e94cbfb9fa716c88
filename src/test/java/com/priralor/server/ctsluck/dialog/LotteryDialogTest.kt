/*
 * Opens LotteryDialog on an AppCompatActivity with the number "3141592" and a 4000 ms duration,
 * then records the uptime when the listener fires. The listener is set before the looper idles, so
 * it is in place before any frame runs. The checks are that it fired once, 4000–4200 ms after the
 * start, and that each of the seven wheels stops on its own digit of the string.
 */
package com.priralor.server.ctsluck.dialog

import android.os.Looper.getMainLooper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.dialog.core.ILotteryListener
import com.priralor.wheel.library.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryDialogTest {
    @Test
    fun wheelsRollToTheNumberAndTheListenerHearsItAtTheEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The start time is taken before opening, so the measured span covers the whole roll.
        val start = SystemClock.uptimeMillis()
        val dialog = LotteryDialog.openDialog(activity, "3141592", 4000)
        val completedAt = mutableListOf<Long>()
        dialog.setILotteryListener(object : ILotteryListener {
            override fun onLotteryComplete() {
                completedAt.add(SystemClock.uptimeMillis())
            }
        })

        // Robolectric runs animation frames while idling, advancing the clock frame by frame.
        shadowOf(getMainLooper()).idle()
        assertEquals(1, completedAt.size)
        // The 200 ms above the duration allows for the clock moving a frame at a time.
        assertTrue(completedAt[0] - start in 4000..4200)
        val wheels = listOf(R.id.wheel1, R.id.wheel2, R.id.wheel3, R.id.wheel4, R.id.wheel5, R.id.wheel6, R.id.wheel7)
        // Wheel k shows the k-th character, so, for example, wheel6 lands on 9.
        assertEquals(listOf(3, 1, 4, 1, 5, 9, 2), wheels.map { dialog.findViewById<WheelView>(it)!!.currentItem })
    }
}
