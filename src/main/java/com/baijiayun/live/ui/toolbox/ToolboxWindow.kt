/*
 * Builds a popup toolbox with timer, answerer, red packet and roll call entries, each a resource
 * set whose click forwards to the registered OnClickListener and then dismisses the popup. Each
 * entry's enabled state comes from getEnableArray by position. The roll call entry shows a dot
 * while a roll call is going. Room type and pad detection choose the layout data and show
 * direction.
 */
package com.baijiayun.live.ui.toolbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.RouterViewModel
import com.baijiayun.livecore.context.LPConstants.LPRoomType
import com.baijiayun.livecore.context.LPConstants.LPUserType
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

@SuppressLint("ClickableViewAccessibility")
class ToolboxWindow(context: Context, val routerViewModel: RouterViewModel) : BaseAutoArrangePopupWindow(context) {

    private var clickListener: OnClickListener? = null

    init {
        // The click lambdas read clickListener when tapped, so a listener set after construction
        // still works; with no listener a tap does nothing and the popup stays open.
        val timerSet = ResSet(getDrawable(R.drawable.base_ic_timer), context.getString(R.string.base_toolbox_timer), View.OnClickListener {
            clickListener?.run {
                onTimerClick()
                dismiss()
            }
        })

        val answererSet = ResSet(getDrawable(R.drawable.base_ic_answerer), context.getString(R.string.base_toolbox_answerer), View.OnClickListener {
            // Without answer permission a toast is shown and the popup stays open, before the
            // listener is consulted.
            if (!routerViewModel.adminAuthModel.answer) {
                Toast.makeText(context, context.getString(R.string.bjy_live_answer_forbid), Toast.LENGTH_LONG).show()
                return@OnClickListener
            }
            clickListener?.run {
                onAnswererClick()
                dismiss()
            }
        })

        val redPacketSet = ResSet(getDrawable(R.drawable.live_ic_read_packet), context.getString(R.string.base_toolbox_red_packet), View.OnClickListener {
            clickListener?.run {
                onRedPacketClick()
                dismiss()
            }
        })

        val rollCallSet = ResSet(getDrawable(R.drawable.base_ic_roll_call), context.getString(R.string.base_toolbox_roll_call), DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .oval().build(), View.OnClickListener {
            clickListener?.run {
                onRollCallClick()
                dismiss()
            }
        })

        // This order must match getEnableArray's order, because entries are matched by index; both
        // hold four items.
        val resSets = arrayOf(timerSet, answererSet, redPacketSet, rollCallSet)
        getEnableArray(routerViewModel.liveRoom).forEachIndexed { index, isEnable ->
            resSets[index].isEnable = isEnable
        }
        // Index 3 is the roll call entry, the only one that can show a dot.
        resSets[3].isShowDot = routerViewModel.rollCallStatus == RollCallStatus.Going
        // A pad gets direction mode 1; any other device gets 2.
        directionMode = if (DisplayUtils.isPad(context)) 1 else 2
        setResSets(*resSets)
        setContentPadding(0, 4, 0, 8)
        createView()
        isFocusable = true
    }

    override fun initViewDataHashMap() {
        viewDataHashMap = HashMap<Int, GroupViewData>().apply {
            val size: Int
            val mode: Int
            // A one-on-one room uses size 60 and mode 1; any other room uses 110 and mode 2, all
            // stored under the single key -1.
            if (routerViewModel.liveRoom.roomType == LPRoomType.OneOnOne) {
                size = 60
                mode = 1
            } else {
                size = 110
                mode = 2
            }
            put(-1, GroupViewData(context, size, 60, 40, 60, mode))
        }
    }

    interface OnClickListener {
        fun onTimerClick()
        fun onAnswererClick()
        fun onRollCallClick()
        fun onRedPacketClick()
    }

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    override fun show(anchor: View) {
        // The direction passed is -2 on a pad and -1 elsewhere.
        showWithViewOfDirection(anchor, if (DisplayUtils.isPad(context)) -2 else -1)
    }

    companion object {
        // Enabled state of timer, answerer, red packet and roll call, in that order.
        fun getEnableArray(liveRoom: LiveRoom): ArrayList<Boolean> {
            return ArrayList<Boolean>().apply {
                // The timer is enabled only for a teacher.
                add(liveRoom.currentUser.type == LPUserType.Teacher)
                // The answerer is enabled in every room type except one-on-one.
                add(liveRoom.roomType != LPRoomType.OneOnOne)
                // The red packet is enabled only when the partner config flag equals 1 and a
                // teacher is in a room that is not one-on-one.
                add(if (liveRoom.partnerConfig.enableRedPacket == 1) {
                    liveRoom.currentUser.type == LPUserType.Teacher && liveRoom.roomType != LPRoomType.OneOnOne
                } else false)
                // The roll call is enabled in every room type except one-on-one.
                add(liveRoom.roomType != LPRoomType.OneOnOne || false)
            }
        }
    }
}
