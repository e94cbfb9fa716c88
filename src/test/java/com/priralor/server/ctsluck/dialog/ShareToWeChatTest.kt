/*
 * From a logged-out start, logs in by WeChat, withdraws 0.3 and opens the withdrawal record.
 * share() opens the invite sheet, picks a target and checks the sheet closed. It then rebuilds the
 * SendMessageToWX.Req from the extras of the intent the host caught going to WeChat. Native
 * graphics mode lets the invite card be drawn to real pixels, so its bytes decode to a bitmap.
 */
package com.priralor.server.ctsluck.dialog

import android.graphics.BitmapFactory
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.AppHost
import java.util.UUID

/** The withdrawal record's share sheet: the rendered invite card goes to WeChat, and WeChat's answer shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareToWeChatTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() = AppHost.servers()
    }

    private val host = AppHost()

    private fun share(button: String): SendMessageToWX.Req {
        host.tap("invite_btn")
        host.tap(button)
        assertNull(host.find("share_close"))
        // The `!!` fails the test if no request went to WeChat.
        return SendMessageToWX.Req().apply { fromBundle(host.wxRequest!!.extras) }
    }

    @Test
    fun friendShareSendsTheInviteCardAndMomentsCancelShowsTheFailure() {
        // Logging out first makes the Me tab open login, whatever state earlier tests left.
        UserHelper.logOut()
        host.launch()
        host.tap("agree")
        host.tap("×")
        host.tap("action_me")
        host.tap("login_checkbox")
        host.tap("login_btn")
        // A random code means the backend sees a new user, who has the 0.3 that the cash steps
        // withdraw.
        host.wx(true, UUID.randomUUID().toString())
        host.tap("action_me")
        host.tap("to_cash")
        host.tap("0.3")
        host.tap("cash_btn")
        host.tap("crt_confirm")
        // tb_subtitle opens the withdrawal record, whose invite button share() uses.
        host.tap("tb_subtitle")

        val toFriend = share("ic_wechat")
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene)
        val card = (toFriend.message.mediaObject as WXImageObject).imageData
        assertTrue(BitmapFactory.decodeByteArray(card, 0, card.size).width > 0)
        host.wx(true)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share("ic_moment").scene)
        host.wx(false)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }
}
