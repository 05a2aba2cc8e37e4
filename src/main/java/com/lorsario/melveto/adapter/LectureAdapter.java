/*
 * Binds a mixed lecture list in which each bean's item type picks one of three layouts: type 0 is
 * an auto-playing image carousel, type 1 a section heading with an optional show-all link, and
 * type 2 a lecture card with cover, teacher line and prices. Taps on the show-all link and on the
 * card root are not handled here. They are forwarded through the adapter's item-child click
 * listener, so the hosting screen must register one to react.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.LectureBean;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲座
 */

public class LectureAdapter extends BaseMultiItemQuickAdapter<LectureBean, BaseViewHolder> {

    /**
     * Each bean must report 0, 1 or 2 as its item type, and those values map to the banner, title
     * and content layouts registered here.
     */
    public LectureAdapter(List<LectureBean> data) {
        super(data);
        addItemType(0, R.layout.item_lecture_banner);
        addItemType(1, R.layout.item_lecture_title);
        addItemType(2, R.layout.item_lecture_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, LectureBean bean) {
        Context mContext = helper.itemView.getContext();
        switch (helper.getItemViewType()) {
            case 0:
                Banner banner = helper.itemView.findViewById(R.id.banner);
                List<String> images = new ArrayList<>();
                // Collects only the cover image URLs, in list order, so carousel position n
                // matches entry n of the banner list that the click handler below reads.
                for (RecommendBean.BannerListBean bannerListBean : bean.getBannerList())
                    images.add(bannerListBean.getCoverImage());
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.setBannerAnimation(Transformer.DepthPage);
                banner.isAutoPlay(true);
                banner.setDelayTime(2000);
                banner.setIndicatorGravity(6);
                // The click shows a short toast of the tapped position followed directly by that
                // entry's id, with no separator: position 2 with id 15 shows 215.
                banner.setOnBannerListener(position -> {
                    ToastUtil.showShortCenter(position+""+bean.getBannerList().get(position).getId());
                });
                banner.start();
                break;
            case 1:
                helper.setText(R.id.tv_direct_title, bean.getTitle());
                // setGone shows the show-all link when isMore is true and hides it otherwise.
                helper.setGone(R.id.tv_all, bean.isMore());
                helper.addOnClickListener(R.id.tv_all);
                break;
            case 2:
                ImageView ivHeader = helper.itemView.findViewById(R.id.iv_header);
                TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);
                if (bean.getEducationBean() != null) {
                    // The last loaded cover URL is kept in the image view's tag under the
                    // iv_lecturer key, so a rebind with the same URL skips a new Glide load.
                    if (!bean.getEducationBean().getCoverImage().equals(ivHeader.getTag(R.id.iv_lecturer))) {
                        ivHeader.setTag(R.id.iv_lecturer, bean.getEducationBean().getCoverImage());
                        GlideApp.with(mContext).load(bean.getEducationBean().getCoverImage()).into(ivHeader);
                    }
                    helper.setText(R.id.tv_title, bean.getEducationBean().getName());
                    helper.setText(R.id.tv_subtitle, bean.getEducationBean().getTitle());
                    helper.setText(R.id.tv_info, bean.getEducationBean().getTeacher().getName() + "" + bean.getEducationBean().getTeacher().getTitle());
                    // A current price of 0 leaves the current-price text empty, while the original
                    // price is always formatted with the money string and struck through.
                    helper.setText(R.id.tv_current_price, bean.getEducationBean().getCurrentPrice() == 0 ? "" : mContext.getResources().getString(R.string.money, bean.getEducationBean().getCurrentPrice()));
                    helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, bean.getEducationBean().getOriginalPrice()));
                    tvOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//TextView添加横线
                }
                // Registered even when the bean carries no education data, so such a card still
                // reports taps.
                helper.addOnClickListener(R.id.layoutRoot);
                break;
        }
    }
}
