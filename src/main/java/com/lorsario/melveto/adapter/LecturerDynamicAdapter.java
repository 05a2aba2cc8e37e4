/*
 * Renders a lecturer's posts, one row each, with avatar, name, date, text, an image grid, a nested
 * comment list, and like, comment and share icons drawn with count badges. Each bind builds a
 * fresh comment adapter for the row's nested RecyclerView and adds a see-all footer when comments
 * exist. Like and see-all taps go to the OnDynamicActionListener given to
 * setOnDynamicActionListener. Comment and share icon taps go to the item-child click listener
 * inherited from the base adapter. Rows are recycled, so each bind rewrites the grid, texts, icons
 * and nested adapter.
 */
package com.lorsario.melveto.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.bitmap.BitmapBadgeUtils;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.dynamic.NineGridLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 讲师主页
 */
public class LecturerDynamicAdapter extends BaseQuickAdapter<LecturerHomeBean.TeacherDynamicResultVOListBean, BaseViewHolder> {
    /**
     * Holds only the comment adapter of the most recently bound row, since each bind replaces it.
     */
    private BaseQuickAdapter<DynamicBean.CommentResultVOListBean, BaseViewHolder> commentAdapter;
    /**
     * Overwritten on every bind with that row's like status. The like click handler reads the
     * status from its own bean instead.
     */
    private int likeStatus;
    private OnDynamicActionListener dynamicListener;

    public LecturerDynamicAdapter(int layoutResId, @Nullable List<LecturerHomeBean.TeacherDynamicResultVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerHomeBean.TeacherDynamicResultVOListBean bean) {
        ImageView ivHeader = helper.itemView.findViewById(R.id.iv_header);
        NineGridLayout layoutNineGrid = helper.itemView.findViewById(R.id.layout_nine_grid);
        ImageView ivLike = helper.itemView.findViewById(R.id.iv_like);
        ImageView ivMessage = helper.itemView.findViewById(R.id.iv_message);
        ImageView ivShare = helper.itemView.findViewById(R.id.iv_share);
        RecyclerView mRecyclerView = helper.itemView.findViewById(R.id.recycler);

        if (bean.getImages() !=null) {
            // Splits the comma-separated image string, so a,b,c gives three URLs in the grid.
            // setIsShowAll(false) is applied before the URLs are passed in.
            List<String> images = Arrays.asList(bean.getImages().split(","));
            layoutNineGrid.setIsShowAll(false);
            layoutNineGrid.setUrlList(images);
        } else {
            // A reused row drops the pictures of the post it showed before.
            layoutNineGrid.setUrlList(Collections.emptyList());
        }

        // Crops the avatar to a circle and falls back to the default header drawable when it fails
        // to load.
        GlideHelper.getRequestManager(mContext).load(bean.getTeacherHeadPortrait()).circleCrop().error(R.mipmap.default_header).into(ivHeader);
        helper.setText(R.id.tv_name, bean.getTeacherName());
        helper.setText(R.id.tv_date, bean.getCreateDate());
        helper.setText(R.id.tv_content, bean.getContent());

        //设置分隔线
        if (mRecyclerView.getItemDecorationCount() == 0) {
            // Added only when the nested list has no decoration yet, because a recycled row keeps
            // its decorations and would otherwise gain another divider on each bind.
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 10));
        }
        //评论Adapter
        commentAdapter = new BaseQuickAdapter<DynamicBean.CommentResultVOListBean, BaseViewHolder>(android.R.layout.simple_list_item_1, bean.getCommentResultVOList()) {
            // Each comment shows on one line as the account name, a full-width colon and the
            // comment text.
            @Override
            protected void convert(BaseViewHolder holder, DynamicBean.CommentResultVOListBean comment) {
                holder.setText(android.R.id.text1, comment.getAccountName() + "：" + comment.getCommentContent());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(commentAdapter);
        if (bean.getCommentResultVOList().size() > 0) {
            // The context must be an Activity for this cast. The footer is inflated without a
            // parent, so it is given explicit match-parent width and wrap-content height.
            View footView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_comment_footer, null);
            footView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            commentAdapter.addFooterView(footView);
            TextView tvSeeAll = footView.findViewById(R.id.tv_see_all);
            tvSeeAll.setOnClickListener(v -> {
                if (dynamicListener != null) {
                    // getAdapterPosition is read at tap time, so the position reflects the row's
                    // current place in the list.
                    dynamicListener.onCommentClick(helper.getAdapterPosition(), bean.getTeacherDynamicId());
                }
            });
        }

        //点赞
        this.likeStatus = bean.getLikeStatus();
        // Status 0 draws the plain thumbs-up icon and any other value draws the alternate one. The
        // count badge appears only when the like count is above 0.
        if (bean.getLikeStatus() == 0) {
            ivLike.setImageBitmap(BitmapBadgeUtils.drawBadge(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.dynamic_thumbs_up), bean.getLikeNum() > 0, String.valueOf(bean.getLikeNum())));
        } else {
            ivLike.setImageBitmap(BitmapBadgeUtils.drawBadge(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.dynamic_thumbs_up2), bean.getLikeNum() > 0, String.valueOf(bean.getLikeNum())));
        }

        //评论
        ivMessage.setImageBitmap(BitmapBadgeUtils.drawBadge(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.dynamic_comment), bean.getCommentNum() > 0, "" + bean.getCommentNum()));

        //分享
        ivShare.setImageBitmap(BitmapBadgeUtils.drawBadge(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.dynamic_share), false, ""));

        // Passes the bean's like status, the row's current position and the post id to the
        // listener.
        ivLike.setOnClickListener(v -> {
            if (dynamicListener != null) {
                dynamicListener.onLikeClick(bean.getLikeStatus(), helper.getAdapterPosition(), bean.getTeacherDynamicId());
            }
        });

        // Comment and share icon taps are routed through the item-child click listener rather than
        // the dynamic action listener.
        helper.addOnClickListener(R.id.iv_message);
        helper.addOnClickListener(R.id.iv_share);
    }

    /**
     * Callbacks for the taps that carry a post id: the like icon and the see-all comments footer.
     */
    public interface OnDynamicActionListener {
        void onLikeClick(int likeStatus, int position, int teacherDynamicId);

        void onCommentClick(int position, int teacherDynamicId);
    }

    public void setOnDynamicActionListener(OnDynamicActionListener listener) {
        this.dynamicListener = listener;
    }
}
