/*
 * Binds the chapter rows of a live course: name, title and date, a ViewSwitcher that shows child 1
 * for live chapters, and a play label. The label reads 看回放 for a finished chapter with a back
 * address or 正在直播 for a live one. It shares CourseDetailsAdapter.playDefaults to keep the label's
 * first-seen colours.
 */
package com.lorsario.melveto.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class DirectDetailsAdapter extends BaseQuickAdapter<DirectDetailsBean.LiveCurriculumDetailsListBean, BaseViewHolder> {

    public DirectDetailsAdapter(int layoutResId, @Nullable List<DirectDetailsBean.LiveCurriculumDetailsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectDetailsBean.LiveCurriculumDetailsListBean item) {
        ViewSwitcher viewSwitcher = helper.itemView.findViewById(R.id.viewSwitcher);
        TextView tvPlay = helper.itemView.findViewById(R.id.tv_play);
        // playDefaults is called before any change to the label, so its snapshot is the layout's
        // own look. Those colours are put back only in the replay branch; the live branch then
        // sets its own.
        Object[] playDefaults = CourseDetailsAdapter.playDefaults(tvPlay);
        helper.setText(R.id.tv_chapter_count, item.getName())
                .setText(R.id.tv_chapter_title, item.getTitle())
                .setText(R.id.tv_chapter_time, item.getDateStr());
        viewSwitcher.setDisplayedChild(item.getLiveStatus()==1?1:0);
        if (StringUtils.isNotEmpty(item.getBackAddress()) && item.getLiveStatus() == 2) {
            helper.setGone(R.id.tv_play,true)
                    .setText(R.id.tv_play, "看回放");
            tvPlay.setBackground((Drawable) playDefaults[0]);
            tvPlay.setTextColor((ColorStateList) playDefaults[1]);
        }else if (item.getBackAddress()==null||item.getBackAddress().equals("")){
            helper.setGone(R.id.tv_play,false);
        }
        if (item.getLiveStatus()==1){
            helper.setGone(R.id.tv_play,true)
                    .setText(R.id.tv_play, "正在直播")
                    .setBackgroundRes(R.id.tv_play,R.drawable.btn_live_bg)
                    .setTextColor(R.id.tv_play, Color.WHITE);
        }
        helper.addOnClickListener(R.id.rl_chapter);
    }
}
