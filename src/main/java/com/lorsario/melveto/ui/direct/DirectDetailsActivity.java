/*
 * Shows one live course's details. The presenter loads the course by directId, and
 * directDetailsSuccess fills the header, price, coupon label, teachers, countdown, HTML
 * description and chapter list from that result. A chapter tap opens the live room or a playback,
 * depending on the chapter's live status and the course's getBugTag value. Page clicks go to
 * presenter popups, the cart, favourites, teacher homepages, the free trial or the payment screen.
 * The coupon popup returns its choice through upDataMap, and the enrol click forwards that state.
 * EventBus carries cart counts and payment events, and onResume reloads the course on every
 * resume.
 */
package com.lorsario.melveto.ui.direct;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectDetailsAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.ShareBean;
import com.lorsario.melveto.ui.direct.trial.FreeTrialActivity;
import com.lorsario.melveto.ui.lecture.home.AssistantHomepageActivity;
import com.lorsario.melveto.ui.lecture.home.LecturerHomepageActivity;
import com.lorsario.melveto.ui.main.order.payment.PaymentOrderActivity;
import com.lorsario.melveto.ui.purchase.MyPurchaseActivity;
import com.lorsario.melveto.utils.ContactUtils;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;
import com.lorsario.melveto.widget.XCollapsingToolbarLayout;
import com.lorsario.melveto.widget.badge.BadgeView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callback and as the scrim listener of the collapsing header, so
 * network results and header collapse changes both land in this class.
 */
public class DirectDetailsActivity extends BaseActivity<DirectPresenterContract> implements DirectDetailsView, XCollapsingToolbarLayout.OnScrimsListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_direct_bg)
    ImageView ivDirectBg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_present_price)
    TextView tvPresentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.tv_lecturer)
    TextView tvLecturer;
    @BindView(R.id.rl_lesson)
    LinearLayout rlLesson;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.xctl)
    XCollapsingToolbarLayout xctl;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.iv_assistant)
    ImageView ivAssistant;
    @BindView(R.id.tv_assistant_name)
    TextView tvAssistantName;
    @BindView(R.id.tv_assistant)
    TextView tvAssistant;
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tv_time)
    RushBuyCountDownTimerView tvTime;
    @BindView(R.id.tv_teacher_title)
    TextView tvTeacherTitle;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.iv_buy)
    BadgeView ivBuy;
    /**
     * Not bound by ButterKnife: it is looked up inside the header view inflated in initData and
     * again in onResume. directDetailsSuccess writes to it, so it must be assigned before a result
     * arrives.
     */
    private TextView chapterCountView;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.iv_news)
    BadgeView ivNews;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_enrol)
    TextView tvEnrol;
    @BindView(R.id.buy_bottom)
    LinearLayout buyBottom;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.ll_free_trial)
    LinearLayout llFreeTrial;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Replaced on every onResume with a new adapter over the same chapterList, so the current
     * adapter is whichever one was built last.
     */
    private DirectDetailsAdapter chapterAdapter;
    /**
     * Shared backing list for every chapter adapter. directDetailsSuccess clears and refills it,
     * then notifies the adapter.
     */
    private List<DirectDetailsBean.LiveCurriculumDetailsListBean> chapterList = new ArrayList<>();
    /**
     * Rows handed to the coupon popup: item type 0 is the recommended coupon, type 1 a bundled
     * suit and type 2 an ordinary coupon. upDataMap replaces this list with the one the popup
     * returns.
     */
    private List<DirectDetailsBean> discountList = new ArrayList<>();
    /**
     * Static, so it outlives a single instance: an instance opened without extras still reloads
     * the last id in onResume. It is 0 if no id was ever read.
     */
    private static int directId;
    private boolean collected;
    /**
     * Kept as text and changed through BigDecimal, so "12" becomes "13" after a successful
     * collect, with no int parsing.
     */
    private String collectNum;
    /**
     * Read from the "isClick" extra. When true, the star is always drawn filled and the collection
     * click returns before any request.
     */
    private boolean clickable;
    private DirectDetailsBean directDetails;
    /**
     * Keys are positions in discountList, and only the keys are read, at enrol time, to look up
     * suit ids. The popup supplies it through upDataMap.
     */
    private Map<Integer, Boolean> selectedSuitMap = new HashMap<>();
    /**
     * Stays -1 until upDataMap delivers a coupon choice; it is sent to the payment screen as is.
     */
    private int couponId = -1;
    private double couponPrice;
    private String couponSubhead = "";

    @Override
    protected DirectPresenterContract createPresenter() {
        return new DirectDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_details;
    }

    @Override
    public void shareDirectSuccess(ShareBean shareBean) {

    }

    /**
     * Badge number is the cart count from the last loaded details plus one; with a loaded count of
     * 2 it shows 3. directDetails itself is not updated here.
     */
    @Override
    public void addCartSuccess() {
        //添加购物车成功后，角标+1
        ivBuy.setBadgeNum(directDetails.getCartCount() + 1);
        ivBuy.redraw();
        ivBuy.setShowNum(true);
    }

    /**
     * The same collect request toggles the state, so the branch reads the old flag: if the course
     * was collected, "5" drops to "4"; otherwise "5" rises to "6".
     */
    @Override
    public void collectSuccess() {
        if (collected) {
            collectNum = new BigDecimal(collectNum).subtract(new BigDecimal(1)).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        } else {
            collectNum = new BigDecimal(collectNum).add(new BigDecimal(1)).toString();
            tvCollection.setText(getResources().getString(R.string.collect_num, collectNum));
        }
        // Flipped only after the text update, because the branch above depends on the old value.
        // The icon below is then picked from the new value.
        collected = !collected;
        GlideApp.with(this)
                .load(collected ? R.mipmap.icon_star_write : R.mipmap.icon_star_black)
                .into(ivCollection);
    }

    /**
     * A failed detail load closes the screen.
     */
    @Override
    public void directDetailsField() {
        finish();
    }

    @SuppressLint({"", "SetJavaScriptEnabled", "SimpleDateFormat"})
    @Override
    public void directDetailsSuccess(DirectDetailsBean details) {
        // Stored first, because the click handlers, addCartSuccess, the back key and the chapter
        // listeners all read directDetails after this call.
        directDetails = details;
        //大小班详情成功后，根据 bugTag 显示隐藏底部购买栏
        buyBottom.setVisibility(details.getBugTag() == 0 ? View.VISIBLE : View.GONE);
        // A collect tag of 1 means the user has collected the course; the same tag picks the star
        // icon below. getBugTag at the start of this method shows the buy bar only when it is 0.
        collected = details.getCollectTag() == 1;
        // Seeds the counter that collectSuccess later steps up or down.
        collectNum = details.getCollectNum();
        tvGiftName.setText(details.getLiveCurriculum().getGiveContent());
        // The formatted chapter-count string and the total hours are joined directly into one
        // text.
        chapterCountView.setText(getResources().getString(R.string.chapter_count, details.getLiveCurriculum().getChapterNum()) + "" + details.getTotalHours() + "");
        // Shows the first service's title, or nothing when the service list is empty.
        tvServiceName.setText(details.getServicesList().isEmpty()?"":details.getServicesList().get(0).getTitle());
        // Glide falls back to the bundled direct_bg image if the cover picture fails to load.
        Glide.with(this)
                .load(details.getLiveCurriculum().getPic())
                .error(R.mipmap.direct_bg)
                .into(ivDirectBg);
        //课程标签
        tvTag.setVisibility(details.getLiveCurriculum().getGradeCurriculumName() == null ? View.GONE : View.VISIBLE);
        // The tag view is hidden when the grade name is null, so its text only matters when
        // visible. The version view below follows the same rule.
        tvTag.setText(details.getLiveCurriculum().getGradeCurriculumName());
        //课程版本
        tvVersion.setVisibility(details.getLiveCurriculum().getVersionName() == null ? View.GONE : View.VISIBLE);
        tvVersion.setText(details.getLiveCurriculum().getVersionName());
        //课程名
        tvTitle.setText(details.getLiveCurriculum().getName());
        //日期、年级、节数
        tvDate.setText(getResources().getString(R.string.date_grade_lesson,
                details.getLiveCurriculum().getStartDateStr(),
                details.getLiveCurriculum().getEndDateStr(),
                details.getLiveCurriculum().getGradeName(),
                details.getLiveCurriculum().getChapterNum()));
        //收藏数
        tvCollection.setText(getResources().getString(R.string.collect_num, details.getCollectNum()));

        // In the clickable mode the star is always filled, whatever the collect tag says.
        if (clickable) {
            GlideApp.with(this).load(R.mipmap.icon_star_write).into(ivCollection);
        } else {
            //当前用户是否收藏
            GlideApp.with(this).load(details.getCollectTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write).into(ivCollection);
        }

        //现价
        tvPresentPrice.setText(getResources().getString(R.string.money, details.getLiveCurriculum().getCurrentPrice()));
        //原价
        tvOriginalPrice.setText(getResources().getString(R.string.money, details.getLiveCurriculum().getOriginalPrice()));
        //原价显示删除线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //限额
        tvQuota.setText(getResources().getString(R.string.quota, details.getLiveCurriculum().getNum()));
        //优惠券
        String couponName = details.getCouponList().size() > 0 ? details.getCouponList().get(0).getSubhead() : "";
        // With coupon type 1 the label comes from the recommended coupon; otherwise it uses the
        // first listed coupon's subhead, or empty when there are none. The step near the end of
        // this method overwrites it again.
        tvDiscountName.setText(details.getLiveCurriculum().getCouponType() == 1 ? details.getCoupon().getSubhead() : couponName);
        //免费试听
        if (StringUtils.isEmpty(directDetails.getLiveCurriculum().getFreeDemoAddress())) {
            // Without a free demo address the trial row is hidden and the teacher title gets 20 px
            // of top padding instead.
            llFreeTrial.setVisibility(View.GONE);
            tvTeacherTitle.setPadding(0, 20, 0, 0);
        }
        //项目详情
        WebSettings webSettings = webView.getSettings();
        // The course description is server HTML shown in this WebView with JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);    //设置支持js
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A fixed text zoom of 100 keeps the description at the same size regardless of the system
        // font scale.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setMinimumFontSize(50);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        // loadData with a null encoding treats the string as inline content typed by the given
        // MIME type and charset.
        webView.loadData(details.getLiveCurriculum().getContent(), "text/html; charset=UTF-8", null);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //购物车角标
        ivBuy.setBadgeNum(details.getCartCount());
        ivBuy.redraw();
        // The number is drawn only when the count is above zero; a count of 0 sets the number but
        // hides it.
        ivBuy.setShowNum(details.getCartCount() > 0);

        //优惠券列表
        discountList.clear();
        // Row order matters: the recommended coupon comes first, then suits, then coupons, and
        // selectedSuitMap keys later index into this exact order. Suits appear only with coupon
        // type 1.
        if (details.getLiveCurriculum().getCouponType() == 1) {
            DirectDetailsBean recommendBean = new DirectDetailsBean();
            recommendBean.setItemType(0);
            recommendBean.setCoupon(details.getCoupon());
            discountList.add(recommendBean);
            for (DirectDetailsBean.PreferentialSuitListBean suitListBean : details.getPreferentialSuitList()) {
                DirectDetailsBean bean = new DirectDetailsBean();
                bean.setItemType(1);
                bean.setSuitListBean(suitListBean);
                discountList.add(bean);
            }
        }
        // Ordinary coupons are appended as type 2 rows in every case.
        for (DirectDetailsBean.CouponListBean couponListBean : details.getCouponList()) {
            DirectDetailsBean bean = new DirectDetailsBean();
            bean.setItemType(2);
            bean.setCoupon(couponListBean);
            discountList.add(bean);
        }
        //老师助教
        if (details.getLiveCurriculum().getTeacherList() != null) {
            // A null teacher list leaves the header as laid out. Zero teachers hide it, one shows
            // the teacher slot only, and two or more fill both slots from the first two entries.
            switch (details.getLiveCurriculum().getTeacherList().size()) {
                case 0:
                    //老师（0个）
                    clHeader.setVisibility(View.GONE);
                    tvTeacherTitle.setVisibility(View.GONE);
                    break;
                case 1:
                    //老师（1个）
                    clHeader.setVisibility(View.VISIBLE);
                    tvTeacherTitle.setVisibility(View.VISIBLE);
                    ivTeacher.setVisibility(View.VISIBLE);
                    tvTeacherName.setVisibility(View.VISIBLE);
                    tvTeacher.setVisibility(View.VISIBLE);
                    ivAssistant.setVisibility(View.GONE);
                    tvAssistantName.setVisibility(View.GONE);
                    tvAssistant.setVisibility(View.GONE);

                    GlideApp.with(this).load(details.getLiveCurriculum().getTeacherList().get(0).getThumb()).circleCrop().into(ivTeacher);
                    tvTeacherName.setText(details.getLiveCurriculum().getTeacherList().get(0).getName());
                    tvTeacher.setText(details.getLiveCurriculum().getTeacherList().get(0).getTypeName());
                    // The teacher type is kept as a view tag. The click handler, however, reads
                    // the type from the list again, so the teacher slots rely on the list still
                    // holding these entries.
                    tvTeacher.setTag(details.getLiveCurriculum().getTeacherList().get(0).getType());
                    break;
                default:
                    //老师和助教（2个及以上，显示前两个）
                    clHeader.setVisibility(View.VISIBLE);
                    tvTeacherTitle.setVisibility(View.VISIBLE);
                    ivTeacher.setVisibility(View.VISIBLE);
                    tvTeacherName.setVisibility(View.VISIBLE);
                    tvTeacher.setVisibility(View.VISIBLE);
                    ivAssistant.setVisibility(View.VISIBLE);
                    tvAssistantName.setVisibility(View.VISIBLE);
                    tvAssistant.setVisibility(View.VISIBLE);

                    GlideApp.with(this).load(details.getLiveCurriculum().getTeacherList().get(0).getThumb()).circleCrop().into(ivTeacher);
                    GlideApp.with(this).load(details.getLiveCurriculum().getTeacherList().get(1).getThumb()).circleCrop().into(ivAssistant);
                    tvTeacherName.setText(details.getLiveCurriculum().getTeacherList().get(0).getName());
                    tvTeacher.setText(details.getLiveCurriculum().getTeacherList().get(0).getTypeName());
                    tvTeacher.setTag(details.getLiveCurriculum().getTeacherList().get(0).getType());
                    tvAssistantName.setText(details.getLiveCurriculum().getTeacherList().get(1).getName());
                    tvAssistant.setText(details.getLiveCurriculum().getTeacherList().get(1).getTypeName());
                    tvAssistant.setTag(details.getLiveCurriculum().getTeacherList().get(1).getType());
                    break;
            }
        }

        // The course tag chooses the countdown mode below: 0 and 3 hide the timer, 1 counts from
        // now and 2 from the sale start; any other value leaves the timer's visibility unchanged.
        Logger.d("", details.getLiveCurriculum().getTag());
        switch (details.getLiveCurriculum().getTag()) {
            case 0:
                tvTime.setVisibility(View.GONE);
                break;
            case 1:
                //倒计时：当前时间到秒杀结束时间
                tvTime.setVisibility(View.VISIBLE);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                StringBuffer nowBuffer = new StringBuffer(formatter.format(new Date()));
                // replaceAll then drops every space, joining the date and time parts before the
                // text goes to DateUtil.formatIsoDate.
                String now = nowBuffer.insert(10, "").append("").toString();
                now = now.replaceAll(" ", "");
                Log.e(TAG, now);

                // The sale end date must be at least 10 characters long, or insert at offset 10
                // throws StringIndexOutOfBoundsException, which nothing here catches.
                StringBuffer endDate = new StringBuffer(details.getLiveCurriculum().getSeckillEndDate());
                String end = endDate.insert(10, "").append("").toString();
                end = end.replaceAll(" ", "");
                Log.e(TAG, end);


                // The parse below uses the pattern yyyy-MM-dd HH:mm:ss, so a formatIsoDate result
                // in another shape throws ParseException, which the catch prints.
                String format = DateUtil.formatIsoDate(now);
                String format1 = DateUtil.formatIsoDate(end);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = simpleDateFormat.parse(format);
                    Date d2 = simpleDateFormat.parse(format1);
                    // 毫秒ms
                    long diff = d2.getTime() - d1.getTime();

                    // Splits the difference into days, hours, minutes and seconds. For example,
                    // 90,061,000 ms gives 1 day; 25 total hours minus 24 gives 1 hour; 1,501
                    // minutes minus 1,440 and 60 gives 1 minute; and 90,061 seconds minus 86,400,
                    // 3,600 and 60 gives 1 second.
                    long day = diff / (24 * 60 * 60 * 1000);
                    // 计算差多少小时
                    long hour = (diff / (60 * 60 * 1000) - day * 24);
                    //差多少分钟
                    long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    //差多少秒
                    long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                    // The timer takes each part as text and counts down from there; on a parse
                    // failure the timer stays visible but is never set or started.
                    tvTime.setTime(day + "", hour + "", min + "", s + "");
                    tvTime.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                //倒计时：秒杀开始时间到秒杀结束时间
                tvTime.setVisibility(View.VISIBLE);

                // Same pipeline as the case above, but measured from the sale start to the sale
                // end rather than from the current time, so the countdown does not shrink as time
                // passes before loading.
                StringBuffer startDate = new StringBuffer(details.getLiveCurriculum().getSeckillStartDate());
                String start = startDate.insert(10, "").append("").toString();
                start = start.replaceAll(" ", "");
                Log.e(TAG, start);

                StringBuffer endDate1 = new StringBuffer(details.getLiveCurriculum().getSeckillEndDate());
                String end1 = endDate1.insert(10, "").append("").toString();
                end1 = end1.replaceAll(" ", "");
                Log.e(TAG, end1);


                String format2 = DateUtil.formatIsoDate(start);
                String format3 = DateUtil.formatIsoDate(end1);

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = simpleDateFormat1.parse(format2);
                    Date d2 = simpleDateFormat1.parse(format3);
                    // 毫秒ms
                    long diff = d2.getTime() - d1.getTime();

                    long day = diff / (24 * 60 * 60 * 1000);
                    // 计算差多少小时
                    long hour = (diff / (60 * 60 * 1000) - day * 24);
                    //差多少分钟
                    long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    //差多少秒
                    long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                    tvTime.setTime(day + "", hour + "", min + "", s + "");
                    tvTime.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                tvTime.setVisibility(View.GONE);
                break;
        }

        // Logs the built coupon rows as JSON.
        Logger.d("mList:%s", new Gson().toJson(discountList));
        // After this step the discount label is empty whatever the list holds. The enrol click
        // therefore sends price 0 and an empty subhead until upDataMap fills the label.
        if (discountList.isEmpty()) {
            tvDiscountName.setText("");
        } else {
            tvDiscountName.setText("");
        }
        // The list is replaced in place, so the adapter keeps its reference and only needs the
        // notify call.
        chapterList.clear();
        chapterList.addAll(details.getLiveCurriculumDetailsList());
        chapterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Reopened with no extras (the payment screen's back arrow), it shows the last course
        // again, which onResume loads.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt returns 0 and getBoolean returns false when the key is missing from the
            // extras.
            directId = getIntent().getExtras().getInt("id");
            clickable = getIntent().getExtras().getBoolean("isClick");
            //大小班课详情
            mPresenter.directDetails(directId, "");
        }
        // The adapter wraps chapterList itself, so the later refill in directDetailsSuccess
        // appears without passing the list again.
        chapterAdapter = new DirectDetailsAdapter(R.layout.item_course_details_chapter, chapterList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(chapterAdapter);
        // Added to the RecyclerView rather than the adapter, so the white 30-unit divider survives
        // the adapter swaps in onResume and is added only once.
        recycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.color.colorWhite, 30));//分割线
        // Inflated with no parent, so layout params are set by hand: -1 is MATCH_PARENT and -2 is
        // WRAP_CONTENT.
        View titleView = getLayoutInflater().inflate(R.layout.item_syllabus_title, null);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        chapterCountView = titleView.findViewById(R.id.tv_count);
        chapterAdapter.addHeaderView(titleView);
        chapterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectDetailsBean.LiveCurriculumDetailsListBean chapterBean = (DirectDetailsBean.LiveCurriculumDetailsListBean) adapter.getItem(position);
            Logger.d("",
                    chapterBean.getStudentCode(),
                    chapterBean.getBackAddress(),
                    chapterBean.getLiveStatus(),
                    sp.getString("headPortrait"));

            // Live status 0 only shows a toast, 1 enters the live room and 2 plays the recording;
            // any other status does nothing.
            switch (chapterBean.getLiveStatus()) {
                case 0:
                    ToastUtil.showShort("");
                    break;
                case 1:
                    //直播中
                    if (directDetails.getBugTag() == 0) {
                        // Watching requires a getBugTag value other than 0, which is the same
                        // value that shows the buy bar.
                        ToastUtil.showShort("购买后才能观看哦!");
                        return;
                    }
                    //进教室
                    if (StringUtils.isEmpty(chapterBean.getStudentCode())) {
                        ToastUtil.showShort("");
                        return;
                    }
                    // The student join code and the stored nickname are enough for the live SDK to
                    // enter the room.
                    LPJoinCodeEnterRoomModel model = new LPJoinCodeEnterRoomModel(chapterBean.getStudentCode(), sp.getString("nickName"));
                    LiveSDKWithUI.enterRoom(this, model);
                    break;
                case 2:
                    //直播已结束
                    if (directDetails.getBugTag() == 0) {
                        ToastUtil.showShort("购买后才能观看哦");
                        return;
                    }
                    //播放回放课
                    String playbackAddress = chapterBean.getBackAddress();
                    // A missing address, or one that is not http or https, is treated as still
                    // being prepared, and the user is told to wait.
                    if (TextUtils.isEmpty(playbackAddress) || (!playbackAddress.startsWith("http://") && !playbackAddress.startsWith("https://"))) {
                        ToastUtil.showShort("回放地址转码中，请稍后...");
                        return;
                    }
                    String host = Uri.parse(playbackAddress).getHost();
                    // An address with no host is dropped silently.
                    if (TextUtils.isEmpty(host)) {
                        return;
                    }
                    // Addresses containing "playback" carry classid, session_id and token query
                    // parameters; any other address carries vid and token.
                    boolean isPlayback = playbackAddress.contains("playback");
                    Logger.d("host:%s, isPlayback:%b", host, isPlayback);
                    if (isPlayback) {
                        String classId = Uri.parse(playbackAddress).getQueryParameter("classid");
                        String partnerRecordId = Uri.parse(playbackAddress).getQueryParameter("session_id");
                        String token = Uri.parse(playbackAddress).getQueryParameter("token");
                        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(token)) {
                            return;
                        }
                        // A missing session_id is sent as "0"; classid and token are required.
                        PBRoomUI.enterPBRoom(this, classId, token, TextUtils.isEmpty(partnerRecordId) ? "0" : partnerRecordId, null);
                    } else {
                        String partnerRecordId = Uri.parse(playbackAddress).getQueryParameter("vid");
                        String token = Uri.parse(playbackAddress).getQueryParameter("token");
                        if (TextUtils.isEmpty(partnerRecordId) || TextUtils.isEmpty(token)) {
                            return;
                        }
                        // vid must be a decimal number, or Long.parseLong throws
                        // NumberFormatException.
                        PBRoomUI.startPlayVideo(this, Long.parseLong(partnerRecordId), token, null);
                    }
                    break;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // ImmersionBar pads the toolbar by the status bar height, so it sits below the status bar.
        ImmersionBar.setTitleBar(this, toolbar);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded here
        // and undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        xctl.setOnScrimsListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer cartCount) {
        Logger.d("", cartCount);
        ivBuy.setBadgeNum(cartCount);
        ivBuy.redraw();
        ivBuy.setShowNum(cartCount > 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentBean paymentBean) {
        mPresenter.directDetails(directId, "");
    }

    private LiveSDKWithUI.LiveSDKEnterRoomListener enterRoomListener = ToastUtil::showShort;

    /**
     * Back posts the cart count plus one, hides the badge number and closes the screen. The method
     * returns false for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (directDetails != null) {
                // Posted as an Integer, so every Integer subscriber on the default bus receives
                // it.
                EventBus.getDefault().post(directDetails.getCartCount() + 1);
            }
            ivBuy.setShowNum(false);
            finish();
        }
        return false;
    }

    /**
     * Runs after initData on the first start and on every return. It refetches the course with the
     * static directId and builds a fresh adapter, header and chapter listener with the same
     * behaviour as initData's.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //大小班课详情
        mPresenter.directDetails(directId, "");
        // The new adapter reuses chapterList, so rows already loaded show again at once.
        chapterAdapter = new DirectDetailsAdapter(R.layout.item_course_details_chapter, chapterList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(chapterAdapter);
        View titleView = getLayoutInflater().inflate(R.layout.item_syllabus_title, null);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Repoints the shared field at the new header's count view, so the next detail result
        // writes to the visible header.
        chapterCountView = titleView.findViewById(R.id.tv_count);
        chapterAdapter.addHeaderView(titleView);
        chapterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectDetailsBean.LiveCurriculumDetailsListBean chapterBean = (DirectDetailsBean.LiveCurriculumDetailsListBean) adapter.getItem(position);
            Logger.d("",
                    chapterBean.getStudentCode(),
                    chapterBean.getBackAddress(),
                    chapterBean.getLiveStatus(),
                    sp.getString("headPortrait"));

            switch (chapterBean.getLiveStatus()) {
                case 0:
                    ToastUtil.showShort("");
                    break;
                case 1:
                    //直播中
                    if (directDetails.getBugTag() == 0) {
                        ToastUtil.showShort("购买后才能观看哦!");
                        return;
                    }
                    //进教室
                    if (StringUtils.isEmpty(chapterBean.getStudentCode())) {
                        ToastUtil.showShort("");
                        return;
                    }
                    LPJoinCodeEnterRoomModel model = new LPJoinCodeEnterRoomModel(chapterBean.getStudentCode(), sp.getString("nickName"));
                    LiveSDKWithUI.enterRoom(this, model);
                    break;
                case 2:
                    //直播已结束
                    if (directDetails.getBugTag() == 0) {
                        ToastUtil.showShort("购买后才能观看哦");
                        return;
                    }
                    //播放回放课
                    String playbackAddress = chapterBean.getBackAddress();
                    if (TextUtils.isEmpty(playbackAddress) || (!playbackAddress.startsWith("http://") && !playbackAddress.startsWith("https://"))) {
                        ToastUtil.showShort("回放地址转码中，请稍后...");
                        return;
                    }
                    String host = Uri.parse(playbackAddress).getHost();
                    if (TextUtils.isEmpty(host)) {
                        return;
                    }
                    boolean isPlayback = playbackAddress.contains("playback");
                    Logger.d("host:%s, isPlayback:%b", host, isPlayback);
                    if (isPlayback) {
                        String classId = Uri.parse(playbackAddress).getQueryParameter("classid");
                        String partnerRecordId = Uri.parse(playbackAddress).getQueryParameter("session_id");
                        String token = Uri.parse(playbackAddress).getQueryParameter("token");
                        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(token)) {
                            return;
                        }
                        PBRoomUI.enterPBRoom(this, classId, token, TextUtils.isEmpty(partnerRecordId) ? "0" : partnerRecordId, null);
                    } else {
                        String partnerRecordId = Uri.parse(playbackAddress).getQueryParameter("vid");
                        String token = Uri.parse(playbackAddress).getQueryParameter("token");
                        if (TextUtils.isEmpty(partnerRecordId) || TextUtils.isEmpty(token)) {
                            return;
                        }
                        PBRoomUI.startPlayVideo(this, Long.parseLong(partnerRecordId), token, null);
                    }
                    break;
            }
        });
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean shown) {
        // shown is true once the collapsing header shows its scrim; the status bar then switches
        // to dark text to match.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(shown);
        immersionBar.init();

        // With the scrim shown, the darker back and share icons are used; otherwise the other icon
        // set is used over the cover image.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, shown ? R.mipmap.ic_back : R.mipmap.icon_back_write));
        ivShare.setImageDrawable(ContextCompat.getDrawable(this, shown ? R.mipmap.dynamic_share : R.mipmap.share));
    }

    @OnClick({R.id.ll_assistant, R.id.tv_assistant, R.id.iv_assistant, R.id.tv_assistant_name,
            R.id.ll_teacher, R.id.tv_teacher_name, R.id.tv_teacher,
            R.id.ll_free_trial, R.id.iv_share, R.id.rl_discount,
            R.id.tv_enrol, R.id.iv_news, R.id.rl_gift, R.id.rl_service, R.id.iv_buy,
            R.id.iv_collection, R.id.toolbar})
    public void onViewClicked(View view) {
        // One bundle serves whichever case runs; each case fills only the keys its target screen
        // reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.toolbar:      //返回
                // Leaving through the toolbar posts the same count-plus-one event as the back key.
                if (directDetails != null) {
                    EventBus.getDefault().post(directDetails.getCartCount() + 1);
                }
                finish();
                break;
            case R.id.iv_share:     //分享
                mPresenter.shareCurriculum(this, layoutRoot, directId);
                break;
            case R.id.rl_gift:      //赠品
                // This and the cases below read directDetails without a null check, so they assume
                // a detail load has completed.
                if (StringUtils.isEmpty(directDetails.getLiveCurriculum().getGiveContent())) {
                    ToastUtil.showShort("");
                    return;
                }
                mPresenter.showGiftPopup(this, layoutRoot, directDetails.getLiveCurriculum().getGiveContent());
                break;
            case R.id.rl_service:   //点击服务
                if (directDetails.getServicesList().isEmpty()) {
                    ToastUtil.showShort("");
                    return;
                }
                mPresenter.showServicePopup(this, layoutRoot, directDetails.getServicesList());
                break;
            case R.id.iv_buy:       //点击购物车
                bundle.putString("by", "direct");
                // The purchase screen is told the request comes from this course type through the
                // "by" key.
                startActivity(MyPurchaseActivity.class, bundle);
                break;
            case R.id.iv_collection:    //收藏
                // In the clickable mode collecting is disabled, matching the always-filled star.
                if (clickable) {
                    return;
                }
                // The result comes back through collectSuccess, which flips the local state and
                // counter.
                mPresenter.collect(directDetails.getLiveCurriculum().getId(), 1, "");
                break;
            case R.id.ll_teacher:   //主讲老师
            case R.id.tv_teacher_name:
            case R.id.iv_teacher:
            case R.id.tv_teacher:
                // The first teacher's type picks the target: type 1 opens the lecturer homepage
                // with the course id and isEvaluate false; any other type opens the assistant
                // homepage with that type.
                if (directDetails.getLiveCurriculum().getTeacherList().get(0).getType() == 1) {
                    bundle.putInt("id", directDetails.getLiveCurriculum().getTeacherList().get(0).getId());
                    bundle.putInt("lessonId", directDetails.getLiveCurriculum().getId());
                    bundle.putBoolean("isEvaluate", false);
                    startActivity(LecturerHomepageActivity.class, bundle);
                } else {
                    bundle.putInt("id", directDetails.getLiveCurriculum().getTeacherList().get(0).getId());
                    bundle.putInt("type", directDetails.getLiveCurriculum().getTeacherList().get(0).getType());
                    startActivity(AssistantHomepageActivity.class, bundle);
                }
                break;
            case R.id.iv_assistant: //助教
            case R.id.tv_assistant_name:
            case R.id.ll_assistant:
            case R.id.tv_assistant:
                // Reads the second list entry, which the header fills only when the list has two
                // or more teachers.
                if (directDetails.getLiveCurriculum().getTeacherList().get(1).getType() == 1) {
                    bundle.putInt("id", directDetails.getLiveCurriculum().getTeacherList().get(1).getId());
                    bundle.putInt("lessonId", directDetails.getLiveCurriculum().getId());
                    bundle.putBoolean("isEvaluate", false);
                    startActivity(LecturerHomepageActivity.class, bundle);
                } else {
                    // Unlike the first teacher's case, the assistant homepage here also receives
                    // the avatar URL under "ivHeader".
                    bundle.putString("ivHeader", directDetails.getLiveCurriculum().getTeacherList().get(1).getThumb());
                    bundle.putInt("id", directDetails.getLiveCurriculum().getTeacherList().get(1).getId());
                    bundle.putInt("type", directDetails.getLiveCurriculum().getTeacherList().get(1).getType());
                    startActivity(AssistantHomepageActivity.class, bundle);
                }
                break;
            case R.id.ll_free_trial:
                if (StringUtils.isEmpty(directDetails.getLiveCurriculum().getFreeDemoAddress())) {
                    ToastUtil.showShort("播放地址有误");
                    return;
                }
                bundle.putString("url", directDetails.getLiveCurriculum().getFreeDemoAddress());
                bundle.putString("name", directDetails.getLiveCurriculum().getName());
                startActivity(FreeTrialActivity.class, bundle);
                break;
            case R.id.rl_discount:      //点击优惠券
                // The popup returns its selection through upDataMap, which sets the label and
                // coupon fields that the enrol case reads.
                if (discountList.isEmpty()) {
                    ToastUtil.showShort("");
                    return;
                }
                mPresenter.showCouponPopup(this, layoutRoot, discountList);
                break;
            case R.id.iv_news:
                ContactUtils.openOnlineService(this);
                break;
            case R.id.tv_add:       //加入购物车
                if (directDetails != null) {
                    mPresenter.addToCart(directDetails.getLiveCurriculum().getId());
                }
                break;
            case R.id.tv_enrol:      //立即购买
                // Each selectedSuitMap key is used as an index into discountList. For example,
                // keys 1 and 3 send the suit ids of those rows, joined with commas. With no keys,
                // "ids" is an empty string.
                List<Integer> selectedSuitIdList = new ArrayList<>();
                bundle.putInt("id", directDetails.getLiveCurriculum().getId());
                if (!selectedSuitMap.isEmpty()) {
                    for (Map.Entry<Integer, Boolean> entry : selectedSuitMap.entrySet()) {
                        selectedSuitIdList.add(discountList.get(entry.getKey()).getSuitListBean().getId());
                    }
                }
                Logger.d("map:%s, ids:%s", selectedSuitMap.toString(), new Gson().toJson(selectedSuitIdList));
                bundle.putString("ids", StringUtils.join(selectedSuitIdList.toArray(), ","));
                bundle.putInt("couponId", couponId);
                bundle.putDouble("price", couponPrice);
                // An empty discount label sends an empty subhead and price 0; otherwise the coupon
                // chosen in upDataMap is sent. couponId is sent either way.
                if (tvDiscountName.getText().equals("")) {
                    bundle.putString("subhead", "");
                    bundle.putDouble("price", 0);
                } else {
                    bundle.putString("subhead", couponSubhead);
                    bundle.putDouble("price", couponPrice);
                }
                startActivity(PaymentOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void upDataMap(List<DirectDetailsBean> mlist, Map<Integer, Boolean> map, int couponId) {
        // Logs the returned selection map and rows as JSON.
        Logger.d("返回的map:%s, mlist:%s", map.toString(), new Gson().toJson(mlist));
        // Both the map and the list are taken from the popup, so later enrol lookups index into
        // the list the popup returned.
        selectedSuitMap = map;
        discountList = mlist;
        this.couponId = couponId;
        // Walks the rows in order. An unselected row clears the label, a selected suit row is
        // skipped, and the first selected non-suit row sets the label, price, subhead and id, then
        // stops. For example, rows [unselected coupon, selected suit, selected coupon] clear the
        // label, skip the suit, then take the last row's coupon.
        for (DirectDetailsBean bean : mlist) {
            if (bean.isSelect() && bean.getItemType() != 1) {
                tvDiscountName.setText(bean.getCoupon().getSubhead());
                couponPrice = bean.getCoupon().getPrice();
                couponSubhead = bean.getCoupon().getSubhead();
                // The header row's coupon (every bundled course ticked) is sent as well as shown.
                this.couponId = bean.getCoupon().getId();
                break;
            } else if (!bean.isSelect()) {
                tvDiscountName.setText("");
            }
        }
    }
}
