/*
 * Shows one evaluation per row. Each row gets a read-only star rating, a circular avatar, name,
 * grade, content, a tag group built from the label strings, a picture grid from a comma-separated
 * URL string, and the creation time. The tag group and the grid are both reset on every bind, and
 * empty input gives empty lists. A recycled row therefore does not keep the previous entry's tags
 * or pictures.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.EvaluateBean;
import com.lorsario.melveto.pojo.TagGroupItem;
import com.lorsario.melveto.widget.dynamic.NineGridLayout;
import com.lorsario.melveto.widget.tag.TagGroupView;
import com.valvalix.xlhratingbar.XLHRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean.VideoEvaluatesListBean, BaseViewHolder> {

    public EvaluateAdapter(int layoutResId, @Nullable List<EvaluateBean.VideoEvaluatesListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.VideoEvaluatesListBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.itemView.findViewById(R.id.iv_header);
        TagGroupView tagGroupView = helper.itemView.findViewById(R.id.group);
        XLHRatingBar ratingBar = helper.itemView.findViewById(R.id.ratingBar);
        NineGridLayout nineGridLayout = helper.itemView.findViewById(R.id.layout_nine_grid);
        // The rating comes from the overall level. Disabling the bar keeps it display-only, so a
        // tap cannot change it.
        ratingBar.setRating(item.getSynthesizeLevel());
        ratingBar.setEnabled(false);
        GlideHelper.getRequestManager(context)
                .load(item.getHeadPortrait())
                .circleCrop()
                .into(imageView);
        helper.setText(R.id.tv_nickname, item.getName());
        helper.setText(R.id.tv_grade, item.getGradeName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_content, item.getContent());

        // Each label string is wrapped with its list index as the first argument. A null or empty
        // label list yields an empty list, which is still passed to the group.
        List<TagGroupItem.LabelsListBean> datas = new ArrayList<>();
        if (item.getLabelsList() != null && item.getLabelsList().size() > 0) {
            for (int i = 0; i < item.getLabelsList().size(); i++) {
                datas.add(new TagGroupItem.LabelsListBean(i, item.getLabelsList().get(i)));
            }
        }
        // Selection is turned off and the click listener cleared, so the tags only display.
        tagGroupView.setSelector(false);
        tagGroupView.addItemViews(datas);
        tagGroupView.setGroupClickListener(null);

        String pics = item.getPicture();
        // isEmpty covers both null and "". Splitting "a,b,c" on commas gives three URLs for the
        // grid, and Arrays.asList wraps them in a fixed-size list.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(pics)) {
            List<String> picList = Arrays.asList(pics.split(","));
            nineGridLayout.setIsShowAll(false);
            nineGridLayout.setUrlList(picList);
        }else {
            nineGridLayout.setIsShowAll(false);
            nineGridLayout.setUrlList(new ArrayList<>());
        }


        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
