/*
 * Binds membership level entries, each with a current-level tag, the level icon loaded with Glide,
 * a brief and the hours value.
 */
package com.lorsario.melveto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MemberBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 等級详情adapter
 * </pre>
 */
public class CommentAdapter extends BaseQuickAdapter<MemberBean.MemberLevel, BaseViewHolder> {
    public CommentAdapter(int layoutResId, @Nullable List<MemberBean.MemberLevel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean.MemberLevel item) {
        TextView tv_presentLevel = helper.itemView.findViewById(R.id.tv_presentLevel);
        // Only a tag value of exactly 1 marks the current level; any other value hides the tag.
        if (item.getPresentLevelTag() == 1) {
            tv_presentLevel.setVisibility(View.VISIBLE);
        } else {
            tv_presentLevel.setVisibility(View.GONE);
        }
        ImageView iv_member_icon = helper.itemView.findViewById(R.id.iv_member_icon);
        // The icon is requested from Glide on every bind, with no check for an unchanged URL.
        GlideHelper.getRequestManager(helper.itemView.getContext()).load(item.getIcon()).into(iv_member_icon);
        helper.setText(R.id.tv_member_brief, item.getBrief());
        // The hours number is turned into a string so that setText treats it as text and not as a
        // string resource id.
        helper.setText(R.id.tv_member_hours, item.getHours() + "");
    }
}
