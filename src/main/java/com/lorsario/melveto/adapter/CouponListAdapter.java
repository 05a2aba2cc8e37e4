/*
 * Builds a mixed list for picking coupon bundles: types 0 and 2 render a header from the bean's
 * coupon, and type 1 renders a bundled course from its suit bean, with BaseMultiItemQuickAdapter
 * picking the layout by each bean's item type. Each row draws its checkbox from the bean's
 * selected flag and registers iv_check as a child click, which setOnCouponItemClickListener
 * forwards to the caller. Course rows format their start and end dates into shared fields and work
 * out a flash-sale countdown from the tag, reading times in the "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.utils.DateUtil;
import org.apache.commons.lang3.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponListAdapter extends BaseMultiItemQuickAdapter<DirectDetailsBean, BaseViewHolder> {

    /**
     * Shared across rows and overwritten on each course bind, so when parsing throws, a row keeps
     * the text left by the last row that parsed.
     */
    private String startDateText = "", endDateText = "";
    /**
     * Holds the parts returned by the last DateUtil.timeDifferenceParts call; only its first two
     * entries are formatted into the row.
     */
    private long[] seckillCountdown;

    public CouponListAdapter(List<DirectDetailsBean> data) {
        super(data);

        // Types 0 and 2 share the title layout and bind the same fields; only type 1 uses the list
        // layout.
        addItemType(0, R.layout.item_coupon_suit_title);
        addItemType(1, R.layout.item_coupon_suit_list);
        addItemType(2, R.layout.item_coupon_suit_title);
    }

    /**
     * Receives taps on a row's checkbox, with this adapter so the row's bean is read typed.
     */
    public interface OnCouponItemClickListener {
        void onCouponItemClick(CouponListAdapter adapter, View view, int position);
    }

    /**
     * Every view type registers its iv_check as a child click, so the taps arrive here.
     */
    public void setOnCouponItemClickListener(OnCouponItemClickListener listener) {
        // The generic adapter argument from BRVAH is replaced with this, and view and position
        // pass through unchanged.
        setOnItemChildClickListener((adapter, view, position) -> listener.onCouponItemClick(this, view, position));
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectDetailsBean bean) {
        Context context = helper.itemView.getContext();
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_lecturer);
        ImageView ivAides = helper.itemView.findViewById(R.id.iv_aides);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);

        // Runs before the type switch, so the checkbox image is refreshed from isSelect on every
        // bind of every view type.
        GlideHelper.getRequestManager(context).load(bean.isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox).into(ivCheck);

        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_type, bean.getCoupon().getTitle());
                helper.setText(R.id.tv_name, bean.getCoupon().getSubhead());
                helper.addOnClickListener(R.id.iv_check);
                break;
            case 1:
                helper.setText(R.id.tv_course, bean.getSuitListBean().getGradeCurriculumName());
                // isNotEmpty alone would show a name made only of spaces; the isBlank check then
                // hides it, so "  " ends up gone while "Math" stays visible.
                helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(bean.getSuitListBean().getGradeCurriculumName()));
                if (StringUtils.isBlank(bean.getSuitListBean().getGradeCurriculumName())) {
                    helper.setGone(R.id.tv_course, false);
                }
                helper.setText(R.id.tv_version, bean.getSuitListBean().getVersionName());
                helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(bean.getSuitListBean().getVersionName()));
                helper.setText(R.id.tv_title, bean.getSuitListBean().getName());
                helper.setText(R.id.tv_date, bean.getSuitListBean().getName());
                // 开课时间
                try {
                    // Both dates are parsed with the full timestamp pattern and written back out
                    // as month and day only; a ParseException is printed and the fields keep their
                    // previous text.
                    startDateText = DateUtil.formatTime(bean.getSuitListBean().getStartDate(), "yyyy-MM-dd HH:mm:ss", "M月dd日");
                    endDateText = DateUtil.formatTime(bean.getSuitListBean().getEndDate(), "yyyy-MM-dd HH:mm:ss", "M月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_date, context.getResources().getString(R.string.date_grade_lesson,
                        startDateText, endDateText, bean.getSuitListBean().getGradeName(), bean.getSuitListBean().getChapterNum()));
                // 老师
                if (bean.getSuitListBean().getTeacherList() != null) {
                    // Runs only when teacherList is non-null: 0 hides both avatars, 1 shows only
                    // the lecturer avatar, and 2 or more load the first two teachers, so a third
                    // teacher is not shown.
                    switch (bean.getSuitListBean().getTeacherList().size()) {
                        case 0:
                            helper.setGone(R.id.iv_lecturer, false);
                            helper.setGone(R.id.iv_aides, false);
                            break;
                        case 1:
                            helper.setGone(R.id.iv_lecturer, true);
                            helper.setGone(R.id.iv_aides, false);
                            GlideHelper.getRequestManager(context)
                                    .load(bean.getSuitListBean().getTeacherList().get(0).getThumb())
                                    .circleCrop().into(ivLecturer);
                            break;
                        default:
                            helper.setGone(R.id.iv_lecturer, true);
                            helper.setGone(R.id.iv_aides, true);
                            GlideHelper.getRequestManager(context)
                                    .load(bean.getSuitListBean().getTeacherList().get(0).getThumb())
                                    .circleCrop().into(ivLecturer);
                            GlideHelper.getRequestManager(context)
                                    .load(bean.getSuitListBean().getTeacherList().get(1).getThumb())
                                    .circleCrop().into(ivAides);
                            break;
                    }
                }

                helper.setText(R.id.tv_current_price, context.getResources().getString(R.string.money,bean.getSuitListBean().getCurrentPrice()));
                helper.setText(R.id.tv_original_price, context.getResources().getString(R.string.money,bean.getSuitListBean().getOriginalPrice()));
                tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // The tag chooses the description line: 0 and 3 hide tv_desc, 1 counts from the
                // current time to the end of the flash sale, and 2 uses the span from sale start
                // to sale end, which stays the same as time passes.
                switch (bean.getSuitListBean().getTag()) {
                    case 0:
                        helper.setGone(R.id.tv_desc, false);
                        break;
                    case 1:
                        // 距结束还剩 = 秒杀结束时间 - 现在
                        seckillCountdown = DateUtil.timeDifferenceParts(
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                                bean.getSuitListBean().getSeckillEndDate());
                        helper.setText(R.id.tv_desc, context.getResources().getString(R.string.active_end_time,
                                seckillCountdown[0], seckillCountdown[1]));
                        helper.setGone(R.id.tv_desc, true);
                        break;
                    case 2:
                        // 秒杀结束时间 - 秒杀开始时间
                        seckillCountdown = DateUtil.timeDifferenceParts(bean.getSuitListBean().getSeckillStartDate(), bean.getSuitListBean().getSeckillEndDate());
                        helper.setText(R.id.tv_desc, context.getResources().getString(R.string.active_end_time,
                                seckillCountdown[0], seckillCountdown[1]));
                        helper.setGone(R.id.tv_desc, true);
                        break;
                    case 3:
                        helper.setGone(R.id.tv_desc, false);
                        break;
                }

                // checkbox
                helper.addOnClickListener(R.id.iv_check);
                break;
            case 2:
                helper.setText(R.id.tv_type, bean.getCoupon().getTitle());
                helper.setText(R.id.tv_name, bean.getCoupon().getSubhead());
                helper.addOnClickListener(R.id.iv_check);
                break;
        }
    }
}
