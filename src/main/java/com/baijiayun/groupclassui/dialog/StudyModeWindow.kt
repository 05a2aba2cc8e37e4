/*
 * Builds a popup menu of study-room modes and reports which mode the user picks. The init block
 * fills a vertical LinearLayout with one row per mode: Tutor and Discuss only when the room view
 * model enables them, and SelfStudy always. The row for the room's current mode is highlighted. A
 * click on any row notifies itemClickListener only if that mode differs from the current one, and
 * then dismisses the window. The finished layout is passed to the base popup class through
 * createView.
 */
package com.baijiayun.groupclassui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.util.InteractiveUtils
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

class StudyModeWindow(context: Context, val router: IRouter) : BaseAutoArrangePopupWindow(context) {

    /**
     * Read when a row is clicked, so it can be set after construction; while null, a click only
     * dismisses the window.
     */
    var itemClickListener: OnItemClickListener? = null

    init {

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        // Uses the same direction value that show passes to showWithViewOfDirection.
        setDirectionMode(1)

        layout.background = DrawableBuilder()
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
                .strokeWidth(1)
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
                .build()
        // Uses the same radius as the background drawable, but read with getDimension as a float
        // rather than as a pixel size.
        InteractiveUtils.setRoundCorner(layout, context.resources.getDimension(R.dimen.base_common_bg_radius))

        // Rows are added in a fixed order: Tutor, then Discuss, then SelfStudy.
        if (router.liveRoom.studyRoomVM.enableTutorMode()) {
            addViews(layout, context.getString(R.string.bjysc_study_room_mode_tutor), R.drawable.bjysc_ic_mode_tutor).apply {
                setOnClickListener {
                    // The current mode is read from the view model at click time, not at
                    // construction, so picking the mode already active just closes the window.
                    if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Tutor) {
                        itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
                    }
                    dismiss()
                }
                // The highlight is decided once, when the window is built; a mode change while the
                // window is open does not update it.
                if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                    // imageTintList needs API 21. On older devices only the row background below
                    // marks the current mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        val selectedColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)

                        // The lookup runs on the inflated row itself, so it finds that row's own
                        // icon and label.
                        findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectedColor)
                        findViewById<TextView>(R.id.tvMode).setTextColor(selectedColor)
                    }
                    setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                }
            }
        }
        if (router.liveRoom.studyRoomVM.enableDiscussMode()) {
            addViews(layout, context.getString(R.string.bjysc_study_room_mode_discuss), R.drawable.bjysc_ic_mode_discuss).apply {
                setOnClickListener {
                    if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Discuss) {
                        itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
                    }
                    dismiss()
                }
                if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        val selectedColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)

                        findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectedColor)
                        findViewById<TextView>(R.id.tvMode).setTextColor(selectedColor)
                    }
                    setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                }
            }
        }

        // SelfStudy is added without a flag check, so the window always has at least this row.
        addViews(layout, context.getString(R.string.bjysc_study_room_mode_study), R.drawable.bjysc_ic_mode_study).apply {
            setOnClickListener {
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.SelfStudy) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
                }
                dismiss()
            }
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    val selectedColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)

                    findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectedColor)
                    findViewById<TextView>(R.id.tvMode).setTextColor(selectedColor)
                }
                setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }

        // Hands the assembled layout to the base popup class.
        createView(layout, false)
    }

    interface OnItemClickListener {
        fun onItemClick(studyRoomMode: LPConstants.StudyRoomMode)
    }


    /**
     * Inflates one row, sets its icon and title, and appends it to layout. By default it also
     * appends a divider that fills the width and is 1dp tall. Callers here never pass isAddDiv, so
     * every row, the last one too, gets a divider. For example, with Tutor and Discuss both
     * enabled, layout ends up with six children: three rows and three dividers. The row is
     * returned so the caller can attach its click handler and highlight.
     */
    private fun addViews(layout: LinearLayout, title: String, @DrawableRes icon: Int, isAddDiv: Boolean = true): View {
        val content = View.inflate(context, R.layout.bjysc_window_study_mode, null)
        content.findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(icon)
        content.findViewById<TextView>(R.id.tvMode).text = title

        layout.addView(content)
        if (isAddDiv) {
            val divView = TextView(context)
            divView.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider_line))
            // The width of -1 is LayoutParams.MATCH_PARENT.
            layout.addView(divView, LinearLayout.LayoutParams(-1, DisplayUtils.dip2px(context, 1f)))
        }
        return content
    }

    /**
     * Left empty; this popup keeps no view-data map.
     */
    override fun initViewDataHashMap() {

    }

    /**
     * Always opens in the direction set by setDirectionMode in init.
     */
    override fun show(anchor: View?) {
        showWithViewOfDirection(anchor, 1)
    }
}
