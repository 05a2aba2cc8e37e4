/*
 * Binds the views of a direct-lesson details screen into fields of DirectDetailsActivity, wires
 * their click handling, and undoes all of it in unbind. The constructor finds each view by
 * resource id in the given source view, casts it to the field's type and assigns it to the
 * activity. Clickable views each get a listener object built from this binding and the activity,
 * and are also kept in private fields here. unbind must run once, after construction: it clears
 * the activity fields, removes each stored listener and drops the stored views, and a second call
 * throws.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;
import com.lorsario.melveto.widget.XCollapsingToolbarLayout;
import com.lorsario.melveto.widget.badge.BadgeView;

public class DirectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null, and that null is what marks
     * the bindings as already cleared.
     */
    private DirectDetailsActivity target;
    /**
     * Each click target is kept here as well as in the activity's field, so unbind can still
     * detach its listener after the activity field has been nulled.
     */
    private View shareView;
    private View collectionView;
    private View discountView;
    private View giftView;
    private View serviceView;
    private View freeTrialView;
    private View teacherNameView;
    private View teacherView;
    private View assistantIconView;
    private View assistantNameView;
    private View assistantView;
    private View newsView;
    private View buyView;
    private View addView;
    private View enrolView;

    /**
     * These two layouts have no activity field, so these references are the only way unbind can
     * reach them to remove their listeners.
     */
    private View teacherLayoutView;
    private View assistantLayoutView;


    /**
     * Must run on the main thread, since it reads the view hierarchy and sets listeners. If a
     * required id is missing from source, or the view there is of a different class than its
     * field, the ButterKnife Utils lookup throws, with the quoted description naming the field in
     * the message, so the layout and these ids must stay in step.
     */
    @UiThread
    public DirectDetailsActivity_ViewBinding(DirectDetailsActivity direct, View source) {
        this.target = direct;
        direct.layoutRoot = (ConstraintLayout) Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
        direct.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        direct.ivDirectBg = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_direct_bg, "field 'ivDirectBg'", ImageView.class);

        // share
        View ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        // Click targets are fetched once as a plain View and then cast, so one instance serves as
        // the activity field, the stored reference and the listener's owner; the find description
        // names both the field and onViewClicked for the error message.
        direct.ivShare = (ImageView) Utils.castView(ivShare, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.shareView = ivShare;
        // The listener receives both this binding and the activity. The listener classes shown
        // here all pass the tapped view to activity.onViewClicked, so that one method gets clicks
        // from several views and is told which one was tapped.
        ivShare.setOnClickListener(new DirectDetailsShareClickListener(this, direct));

        direct.xctl = (XCollapsingToolbarLayout) Utils.findRequiredViewAsType(source, R.id.xctl, "field 'xctl'", XCollapsingToolbarLayout.class);
        direct.recycler = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        direct.tvTag = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        direct.tvVersion = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        direct.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        direct.rlLesson = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.rl_lesson, "field 'rlLesson'", LinearLayout.class);

        // collection
        View ivCollection = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        direct.ivCollection = (ImageView) Utils.castView(ivCollection, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        this.collectionView = ivCollection;
        ivCollection.setOnClickListener(new DirectDetailsCollectionClickListener(this, direct));

        direct.tvDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        direct.tvCollection = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        direct.tvPresentPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
        direct.tvOriginalPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        direct.tvQuota = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
        direct.tvDiscountName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);

        // discount
        View rlDiscount = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onViewClicked'");
        direct.rlDiscount = (RelativeLayout) Utils.castView(rlDiscount, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
        this.discountView = rlDiscount;
        rlDiscount.setOnClickListener(new DirectDetailsDiscountClickListener(this, direct));

        direct.tvGiftName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
        // tvTime is cast to the project's RushBuyCountDownTimerView, so the element at tv_time in
        // the layout must be of that class or binding fails.
        direct.tvTime = (RushBuyCountDownTimerView) Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", RushBuyCountDownTimerView.class);

        // gift
        View rlGift = Utils.findRequiredView(source, R.id.rl_gift, "field 'rlGift' and method 'onViewClicked'");
        direct.rlGift = (RelativeLayout) Utils.castView(rlGift, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
        this.giftView = rlGift;
        rlGift.setOnClickListener(new DirectDetailsGiftClickListener(this, direct));

        direct.tvServiceName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);

        // service
        View rlService = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
        direct.rlService = (RelativeLayout) Utils.castView(rlService, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        this.serviceView = rlService;
        rlService.setOnClickListener(new DirectDetailsServiceClickListener(this, direct));

        // free trial
        View llFreeTrial = Utils.findRequiredView(source, R.id.ll_free_trial, "field 'llFreeTrial' and method 'onViewClicked'");
        direct.llFreeTrial = (LinearLayout) Utils.castView(llFreeTrial, R.id.ll_free_trial, "field 'llFreeTrial'", LinearLayout.class);
        this.freeTrialView = llFreeTrial;
        llFreeTrial.setOnClickListener(new DirectDetailsFreeTrialClickListener(this, direct));

        direct.tvLecturer = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
        direct.ivTeacher = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);

        // teacherName
        View tvTeacherName = Utils.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName' and method 'onViewClicked'");
        direct.tvTeacherName = (TextView) Utils.castView(tvTeacherName, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        this.teacherNameView = tvTeacherName;
        tvTeacherName.setOnClickListener(new DirectDetailsTeacherNameClickListener(this, direct));

        // teacher
        View tvTeacher = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher' and method 'onViewClicked'");
        direct.tvTeacher = (TextView) Utils.castView(tvTeacher, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
        this.teacherView = tvTeacher;
        tvTeacher.setOnClickListener(new DirectDetailsTeacherClickListener(this, direct));

        direct.tvTeacherTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_teacher_title, "field 'tvTeacherTitle'", TextView.class);
        direct.clHeader = (ConstraintLayout) Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);

        // ivAssistant
        View ivAssistant = Utils.findRequiredView(source, R.id.iv_assistant, "field 'ivAssistant' and method 'onViewClicked'");
        direct.ivAssistant = (ImageView) Utils.castView(ivAssistant, R.id.iv_assistant, "field 'ivAssistant'", ImageView.class);
        this.assistantIconView = ivAssistant;
        ivAssistant.setOnClickListener(new DirectDetailsAssistantIconClickListener(this, direct));

        // assistantName
        View tvAssistantName = Utils.findRequiredView(source, R.id.tv_assistant_name, "field 'tvAssistantName' and method 'onViewClicked'");
        direct.tvAssistantName = (TextView) Utils.castView(tvAssistantName, R.id.tv_assistant_name, "field 'tvAssistantName'", TextView.class);
        this.assistantNameView = tvAssistantName;
        // The assistant name and assistant text views use AssistantNameClickListener and
        // AssistantClickListener, and both forward the tapped view to activity.onViewClicked.
        tvAssistantName.setOnClickListener(new AssistantNameClickListener(this, direct));

        // assistant
        View tvAssistant = Utils.findRequiredView(source, R.id.tv_assistant, "field 'tvAssistant' and method 'onViewClicked'");
        direct.tvAssistant = (TextView) Utils.castView(tvAssistant, R.id.tv_assistant, "field 'tvAssistant'", TextView.class);
        this.assistantView = tvAssistant;
        tvAssistant.setOnClickListener(new AssistantClickListener(this, direct));

        direct.webView = (WebView) Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        direct.tvPayment = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        direct.tvRefund = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        direct.buyBottom = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.buy_bottom, "field 'buyBottom'", LinearLayout.class);

        // ivNews
        View ivNews = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
        // ivNews and ivBuy are cast to BadgeView, so their layout elements must be of that class.
        direct.ivNews = (BadgeView) Utils.castView(ivNews, R.id.iv_news, "field 'ivNews'", BadgeView.class);
        this.newsView = ivNews;
        ivNews.setOnClickListener(new NewsClickListener(this, direct));

        // ivBuy
        View ivBuy = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'onViewClicked'");
        direct.ivBuy = (BadgeView) Utils.castView(ivBuy, R.id.iv_buy, "field 'ivBuy'", BadgeView.class);
        this.buyView = ivBuy;
        ivBuy.setOnClickListener(new BuyClickListener(this, direct));

        // tvAdd
        View tvAdd = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        direct.tvAdd = (TextView) Utils.castView(tvAdd, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.addView = tvAdd;
        // tvAdd and tvEnrol follow the same steps as the other click targets: find, cast, store,
        // then attach a listener.
        tvAdd.setOnClickListener(new DirectDetailsAddCartClickListener(this, direct));

        // tvEnrol
        View tvEnrol = Utils.findRequiredView(source, R.id.tv_enrol, "field 'tvEnrol' and method 'onViewClicked'");
        direct.tvEnrol = (TextView) Utils.castView(tvEnrol, R.id.tv_enrol, "field 'tvEnrol'", TextView.class);
        this.enrolView = tvEnrol;
        tvEnrol.setOnClickListener(new DirectDetailsEnrolClickListener(this, direct));


        // teacherLayout
        this.teacherLayoutView = Utils.findRequiredView(source, R.id.ll_teacher, "method 'onViewClicked'");
        this.teacherLayoutView.setOnClickListener(new DirectDetailsTeacherLayoutClickListener(this, direct));

        // assistantLayout
        this.assistantLayoutView = Utils.findRequiredView(source, R.id.ll_assistant, "method 'onViewClicked'");
        this.assistantLayoutView.setOnClickListener(new DirectDetailsAssistantLayoutClickListener(this, direct));
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectDetailsActivity direct = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // working on cleared state.
        if (direct == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before anything else, so any later call is rejected by the check
            // above.
            this.target = null;
            // Nulling every bound field drops the activity's references to the view tree; code in
            // the activity that reads these fields after unbind will see null.
            direct.layoutRoot = null;
            direct.toolbar = null;
            direct.ivDirectBg = null;
            direct.ivShare = null;
            direct.xctl = null;
            direct.recycler = null;
            direct.tvTag = null;
            direct.tvVersion = null;
            direct.tvTitle = null;
            direct.rlLesson = null;
            direct.ivCollection = null;
            direct.tvDate = null;
            direct.tvCollection = null;
            direct.tvPresentPrice = null;
            direct.tvOriginalPrice = null;
            direct.tvQuota = null;
            direct.tvDiscountName = null;
            direct.rlDiscount = null;
            direct.tvGiftName = null;
            direct.tvTime = null;
            direct.rlGift = null;
            direct.tvServiceName = null;
            direct.rlService = null;
            direct.llFreeTrial = null;
            direct.tvLecturer = null;
            direct.ivTeacher = null;
            direct.tvTeacherName = null;
            direct.tvTeacher = null;
            direct.tvTeacherTitle = null;
            direct.clHeader = null;
            direct.ivAssistant = null;
            direct.tvAssistantName = null;
            direct.tvAssistant = null;
            direct.webView = null;
            direct.tvPayment = null;
            direct.tvRefund = null;
            direct.buyBottom = null;
            direct.ivNews = null;
            direct.ivBuy = null;
            direct.tvAdd = null;
            direct.tvEnrol = null;
            // Each stored click target has its listener removed before its reference is dropped.
            // The listener holds the activity and this binding, so a view that kept it would keep
            // both reachable.
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.collectionView.setOnClickListener(null);
            this.collectionView = null;
            this.discountView.setOnClickListener(null);
            this.discountView = null;
            this.giftView.setOnClickListener(null);
            this.giftView = null;
            this.serviceView.setOnClickListener(null);
            this.serviceView = null;
            this.freeTrialView.setOnClickListener(null);
            this.freeTrialView = null;
            this.teacherNameView.setOnClickListener(null);
            this.teacherNameView = null;
            this.teacherView.setOnClickListener(null);
            this.teacherView = null;
            this.assistantIconView.setOnClickListener(null);
            this.assistantIconView = null;
            this.assistantNameView.setOnClickListener(null);
            this.assistantNameView = null;
            this.assistantView.setOnClickListener(null);
            this.assistantView = null;
            this.newsView.setOnClickListener(null);
            this.newsView = null;
            this.buyView.setOnClickListener(null);
            this.buyView = null;
            this.addView.setOnClickListener(null);
            this.addView = null;
            this.enrolView.setOnClickListener(null);
            this.enrolView = null;
            // The two layout-only views are released the same way; since they have no activity
            // field, this is the only cleanup they get.
            this.teacherLayoutView.setOnClickListener(null);
            this.teacherLayoutView = null;
            this.assistantLayoutView.setOnClickListener(null);
            this.assistantLayoutView = null;
        }
    }
}
