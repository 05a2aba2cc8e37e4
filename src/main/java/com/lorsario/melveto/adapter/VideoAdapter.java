/*
 * Shows a video lesson list that can hold a filter header. Items of type 0 render three TabLayouts
 * built from the subject, vip and type string arrays, and items of type 1 render a lesson card
 * with cover, badge, prices and play count. Tabs are built once per header view, with the first
 * tab of each row styled as selected. A TabStyleListener on each layout restyles tabs as the
 * selection moves and passes the layout and the selected view's integer tag to
 * FilterSelectListener.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.widget.glide.CornerTransform;
import org.apache.commons.lang3.StringUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class VideoAdapter extends BaseMultiItemQuickAdapter<VideoBean.VideoCurriculumListBean, BaseViewHolder> {

    /**
     * This is the constructor's context. It inflates tab views and resolves colors inside
     * TabStyleListener, while convert uses the row's own context for resources.
     */
    private Context context;
    //加载资源标题
    private String[] subjectTitles,vipTitles,typeTitles;
    private FilterSelectListener listener;

    public VideoAdapter(Context context, List<VideoBean.VideoCurriculumListBean> data) {
        super(data);
        this.context = context;
        // The layout is chosen by each item's item type: 1 for a lesson card, 0 for the filter
        // header.
        addItemType(1, R.layout.item_home_video_lesson);
        addItemType(0, R.layout.item_video_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.VideoCurriculumListBean item) {
        Context context = helper.itemView.getContext();
        // The three arrays are reloaded on every bind, and their lengths set how many tabs each
        // row gets.
        subjectTitles = context.getResources().getStringArray(R.array.array_subject);
        vipTitles = context.getResources().getStringArray(R.array.array_vip);
        typeTitles = context.getResources().getStringArray(R.array.array_type);
        switch (helper.getItemViewType()) {
            case 0:
                TabLayout subjectLayout = helper.itemView.findViewById(R.id.tab_subject);
                TabLayout vipLayout = helper.itemView.findViewById(R.id.tab_vip);
                TabLayout typeLayout = helper.itemView.findViewById(R.id.tab_type);
                // The TabLayouts live on the recycled header view. If tabs exist from an earlier
                // bind, the whole build, listeners included, is skipped. Only the subject layout
                // is checked because all three are filled in the same pass.
                if (subjectLayout.getTabCount() > 0) {
                    break;
                }
                //动态显示条件选择
                for (int i = 0; i < subjectTitles.length; i++) {
                    TabLayout.Tab tab = subjectLayout.newTab();
                    View view = LayoutInflater.from(this.context).inflate(R.layout.view_txt_tag_video, null);
                    TextView tv = view.findViewById(R.id.tv_tag);
                    if (i == 0) {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
                        tv.setBackgroundResource(R.drawable.btn_login_bg);
                    } else {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
                        tv.setBackgroundResource(R.color.colorWhite);
                    }
                    tv.setText(subjectTitles[i]);
                    // TabStyleListener reads and restyles the custom view's root, so its color,
                    // background and tag match tv only when tv_tag is the root of
                    // view_txt_tag_video.
                    tab.setCustomView(view);
                    subjectLayout.addTab(tab);
                }

                for (int i = 0; i < vipTitles.length; i++) {
                    TabLayout.Tab tab = vipLayout.newTab();
                    View view = LayoutInflater.from(this.context).inflate(R.layout.view_txt_tag_video, null);
                    TextView tv = view.findViewById(R.id.tv_tag);
                    if (i == 0) {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
                        tv.setBackgroundResource(R.drawable.btn_login_bg);
                    } else {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
                        tv.setBackgroundResource(R.color.colorWhite);
                    }
                    tv.setText(vipTitles[i]);
                    // These are the tags sent for vip tabs: index 0 gives -1, index 1 gives 0 and
                    // index 2 gives 1. Tabs past index 2 get no tag.
                    switch (i){
                        case 0:
                            tv.setTag(-1);
                            break;
                        case 1:
                            tv.setTag(0);
                            break;
                        case 2:
                            tv.setTag(1);
                            break;
                    }
                    tab.setCustomView(view);
                    vipLayout.addTab(tab);
                }

                for (int i = 0; i < typeTitles.length; i++) {
                    TabLayout.Tab tab = typeLayout.newTab();
                    View view = LayoutInflater.from(this.context).inflate(R.layout.view_txt_tag_video, null);
                    TextView tv = view.findViewById(R.id.tv_tag);
                    if (i == 0) {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
                        tv.setBackgroundResource(R.drawable.btn_login_bg);
                    } else {
                        tv.setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
                        tv.setBackgroundResource(R.color.colorWhite);
                    }
                    tv.setText(typeTitles[i]);
                    // Type tabs map index 0 to -1, 1 to 1 and 2 to 2, so from index 1 on they
                    // differ from the vip mapping.
                    switch (i){
                        case 0:
                            tv.setTag(-1);
                            break;
                        case 1:
                            tv.setTag(1);
                            break;
                        case 2:
                            tv.setTag(2);
                            break;
                    }
                    tab.setCustomView(view);
                    typeLayout.addTab(tab);
                }
                // The listeners are attached after the tabs are added, so the automatic selection
                // of the first tab during addTab fires no filter callback.
                subjectLayout.addOnTabSelectedListener(new TabStyleListener(subjectLayout));
                vipLayout.addOnTabSelectedListener(new TabStyleListener(vipLayout));
                typeLayout.addOnTabSelectedListener(new TabStyleListener(typeLayout));

                break;
            case 1:
                ImageView img = helper.itemView.findViewById(R.id.iv_lesson);
                ImageView collect = helper.itemView.findViewById(R.id.iv_collection);
                TextView vip = helper.itemView.findViewById(R.id.tv_original_price);
                CornerTransform cornerTransform = new CornerTransform(context, 10);
                cornerTransform.setNeedCorner(true, true, false, false);
                RequestOptions options = new RequestOptions().transform(cornerTransform);
                GlideHelper.getRequestManager(context).asBitmap()
                        .load(item.getCoverImage())
                        .apply(options)
                        .into(img);
                helper.setText(R.id.tv_name,item.getName());
                // The badge depends on the tag: 0 hides it, 1 shows VIP in colorVip on the vip
                // background, and 2 and 3 share the hot background with white text.
                switch (item.getTag()){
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
                helper.setText(R.id.tv_version,item.getVersionName());
                // The version text is shown only when it is non-empty.
                helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(item.getVersionName()));
                helper.setText(R.id.tv_original_price,context.getResources().getString(R.string.money,item.getOriginalPrice()));
                // setFlags replaces every paint flag with strike-through plus anti-alias, so the
                // original price is drawn crossed out.
                vip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//加中划线
                vip.getPaint().setAntiAlias(true);//抗锯齿
                // A current price of exactly 0 shows the free label instead of a formatted amount.
                helper.setText(R.id.tv_current_price,item.getCurrentPrice() == 0 ? "免费" : context.getResources().getString(R.string.money,item.getCurrentPrice()));
                helper.setText(R.id.tv_num,context.getResources().getString(R.string.study_num,item.getPlayNumber()));
                // The collection icon is always hidden here, though its click is still registered
                // below.
                helper.setGone(R.id.iv_collection,false);
                helper.addOnClickListener(R.id.layout_root);
                helper.addOnClickListener(R.id.iv_collection);
                break;
        }
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setFilterSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 滤选点击回调接口
     */
    public interface FilterSelectListener{
        /**
         * tabLayout tells which of the three rows changed, and tag is the selected tab view's
         * integer tag.
         */
        void onFilterSelected(TabLayout tabLayout, int tag);
    }

    /**
     * 选中状态监听
     */
    private class TabStyleListener implements TabLayout.OnTabSelectedListener {
        /**
         * This is the layout the listener is attached to. It is passed back so one
         * FilterSelectListener can tell the three rows apart.
         */
        private TabLayout tabLayout;
        public TabStyleListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The newly selected tab is styled as highlighted, and its tag is reported when a
            // listener is set. The previous tab is restyled through onTabUnselected.
            View view = tab.getCustomView();
            Logger.d("tag:%d",view.getTag());
            if (view != null && view instanceof TextView){
                TextView tv = (TextView) view;
                tv.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
                view.setBackgroundResource(R.drawable.btn_login_bg);
                if(listener != null){
                    listener.onFilterSelected(tabLayout,(int)view.getTag());
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // The tab goes back to black text on white, the same look non-first tabs get at build
            // time.
            View view = tab.getCustomView();
            if (view != null && view instanceof TextView){
                TextView tv = (TextView) view;
                tv.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
                view.setBackgroundResource(R.color.colorWhite);
            }
        }

        /**
         * Reselecting the current tab does nothing, so no repeat filter callback is sent.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


}
