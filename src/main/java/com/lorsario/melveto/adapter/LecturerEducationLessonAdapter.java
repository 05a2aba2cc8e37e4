/*
 * Binds each of a lecturer's lecture entries to a card with cover, name, subtitle, teacher line,
 * current price and struck-through original price, and forwards card taps through the adapter's
 * item-child click listener.
 */
package com.lorsario.melveto.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.LecturerHomeBean;

import java.util.List;

/**
 * 讲座
 */

public class LecturerEducationLessonAdapter extends BaseQuickAdapter<LecturerHomeBean.EducationChairListBean, BaseViewHolder> {

    public LecturerEducationLessonAdapter(int layoutResId, @Nullable List<LecturerHomeBean.EducationChairListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerHomeBean.EducationChairListBean bean) {
        ImageView ivHeader = helper.itemView.findViewById(R.id.iv_header);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);
        // Each entry must carry a cover URL and a teacher. The URL is remembered in the view tag
        // under iv_lecturer, so a rebind with the same URL does not reload it.
        if (!bean.getCoverImage().equals(ivHeader.getTag(R.id.iv_lecturer))) {
            ivHeader.setTag(R.id.iv_lecturer, bean.getCoverImage());
            GlideHelper.getRequestManager(mContext).load(bean.getCoverImage()).into(ivHeader);
        }
        helper.setText(R.id.tv_title, bean.getName());
        helper.setText(R.id.tv_subtitle, bean.getTitle());
        helper.setText(R.id.tv_info, bean.getTeacher().getName() + "" + bean.getTeacher().getTitle());
        // Unlike the other lecture cards, a current price of 0 is still formatted and shown rather
        // than left empty.
        helper.setText(R.id.tv_current_price, mContext.getResources().getString(R.string.money, bean.getCurrentPrice()));
        helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, bean.getOriginalPrice()));
        // setFlags replaces the paint's flags with anti-aliasing plus strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//TextView添加横线
        helper.addOnClickListener(R.id.layoutRoot);
    }
}
