/*
 * Binds each collect entry into a lesson card by reading every field from its nested video
 * curriculum: cover, name, prices, badge and version. It also registers clicks on the item layout
 * and the collection icon for the adapter's item child click listener.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.widget.glide.CornerTransform;

import java.util.List;

public class VideoCollectAdapter extends BaseQuickAdapter<DirectLessonBean.CollectsListBean, BaseViewHolder> {
    public VideoCollectAdapter(int layoutResId, @Nullable List<DirectLessonBean.CollectsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectLessonBean.CollectsListBean item) {
        Context context = helper.itemView.getContext();
        ImageView img = helper.itemView.findViewById(R.id.iv_lesson);
        TextView vip = helper.itemView.findViewById(R.id.tv_original_price);
        CornerTransform cornerTransform = new CornerTransform(context, 10);
        cornerTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().transform(cornerTransform);
        // The cover URL is stored as a view tag under the key R.id.iv_lesson. Glide loads only
        // when the URL differs from the one last loaded into this recycled ImageView, so rebinding
        // the same row does not reload the image.
        if (!item.getVideoCurriculum().getVideoCoverImage().equals(img.getTag(R.id.iv_lesson))) {
            img.setTag(R.id.iv_lesson, item.getVideoCurriculum().getVideoCoverImage());
            GlideHelper.getRequestManager(context).load(item.getVideoCurriculum().getVideoCoverImage()).apply(options).into(img);
        }

        helper.setText(R.id.tv_name,item.getVideoCurriculum().getName());
        helper.setText(R.id.tv_current_price,item.getVideoCurriculum().getCurrentPrice() == 0 ? "免费" : context.getResources().getString(R.string.money,item.getVideoCurriculum().getCurrentPrice()));
        helper.setText(R.id.tv_original_price,context.getResources().getString(R.string.money,item.getVideoCurriculum().getOriginalPrice()));
        // The crossed-out original price is hidden for free lessons, that is, when the current
        // price is 0.
        helper.setGone(R.id.tv_original_price,item.getVideoCurriculum().getCurrentPrice() != 0);
        vip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加中划线
        // Badge values 0 to 3 are styled as in VideoAdapter: 0 hides the badge, 1 is VIP, and 2
        // and 3 use the hot background.
        switch (item.getVideoCurriculum().getTag()){
            case 0:
                helper.setText(R.id.tv_tag,"普通");
                helper.setGone(R.id.tv_tag,false);
                break;
            case 1:
                helper.setText(R.id.tv_tag,"VIP");
                helper.setGone(R.id.tv_tag,true);
                helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(context,R.color.colorVip));
                helper.setBackgroundRes(R.id.tv_tag,R.drawable.item_lesson_vip);
                break;
            case 2:
                helper.setText(R.id.tv_tag,"HOT");
                helper.setGone(R.id.tv_tag,true);
                helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(context,R.color.colorWhite));
                helper.setBackgroundRes(R.id.tv_tag,R.drawable.item_lesson_hot);
                break;
            case 3:
                helper.setText(R.id.tv_tag,"最新");
                helper.setGone(R.id.tv_tag,true);
                helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(context,R.color.colorWhite));
                helper.setBackgroundRes(R.id.tv_tag,R.drawable.item_lesson_hot);
                break;
        }
        // Unlike in VideoAdapter, the version view is not hidden when the name is empty.
        helper.setText(R.id.tv_version,item.getVideoCurriculum().getVersionName());
        helper.addOnClickListener(R.id.item_layout);
        helper.addOnClickListener(R.id.iv_collection);
    }
}
