/*
 * Binds each education chair course into a list row. A row shows a cover image, the name, a
 * subtitle, the teacher's name and title joined by a middle dot, the current price and a
 * struck-through original price. A child-click hook is set on the row root. The cover is reloaded
 * only when its URL differs from the one cached as a tag on the recycled image view, so rebinding
 * the same item skips the Glide request.
 */
package com.lorsario.melveto.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.widget.GlideApp;

import java.util.List;

public class MyLectureAdapter extends BaseQuickAdapter<CourseBean.EducationChairListBean, BaseViewHolder> {


    public MyLectureAdapter(int layoutResId, @Nullable List<CourseBean.EducationChairListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.EducationChairListBean item) {
        ImageView iv = helper.itemView.findViewById(R.id.iv_header);
        TextView tvPrice = helper.itemView.findViewById(R.id.tv_original_price);
        //如果缓存的数据和现在的 不是同一个图片 就重新加载并设置tag
        if (!item.getCoverImage().equals(iv.getTag(R.id.iv_lecturer))) {
            // The tag key is the iv_lecturer id rather than the view's own id; any id works as a
            // key as long as the read above and this write use the same one.
            iv.setTag(R.id.iv_lecturer, item.getCoverImage());
            GlideApp.with(mContext).load(item.getCoverImage()).into(iv);
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_subtitle, item.getTitle());
        // The teacher must be non-null; a name A with title B shows as "A·B".
        helper.setText(R.id.tv_info, item.getTeacher().getName() + "·" + item.getTeacher().getTitle());
        helper.setText(R.id.tv_current_price, mContext.getResources().getString(R.string.money, item.getCurrentPrice()));
        helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, item.getOriginalPrice()));
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.addOnClickListener(R.id.layoutRoot);
    }
}
