/*
 * Runs a quiz screen. initToolbar reads an int status extra and sets the title and the two action
 * buttons for that mode, and only mode 0 schedules a one-second timer message. initData fills the
 * shared static question list with five built-in questions and gives the ViewPager one
 * AnswerItemFragment per question. Page moves can also come from local broadcasts with the actions
 * com.answer.next and com.answer.page, which reach this activity through a receiver registered in
 * initData and unregistered in onDestroy. Toolbar clicks all route through onViewClicked, which
 * either finishes the screen or shows a toast.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AnswerStemBean;
import com.lorsario.melveto.ui.main.stem.answer.fragment.AnswerItemFragment;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerStemActivity extends BaseActivity<AnswerStemPresenter> implements AnswerStemView {

    /**
     * Static, so it is shared by every instance and outlives this activity. Each page fragment is
     * created with only an index and the total count, not the question itself. initData clears the
     * list before refilling it, so reopening the screen does not append a second copy of the five
     * questions.
     */
    public static List<AnswerStemBean> mData = new ArrayList<>();
    public static int currentIndex = 0;
    int correctCount = 0;
    int wrongCount = 0;
    int elapsedSeconds = 0;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.rl_clock)
    RelativeLayout rlClock;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Read once from the intent extras in initToolbar and checked again in onViewClicked to choose
     * the toast text.
     */
    private int status;//0：考试练习 1：错题集 2：收藏集
    int[] answerCounts = new int[]{0, 0, 0, 0};

    /**
     * Built together with the activity object, so it already exists before initToolbar may call
     * startCounter.
     */
    @SuppressLint("HandlerLeak")
    Handler counterHandler = new AnswerStemTimerHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_stem;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without status open in
            // exam-practice mode.
            status = getIntent().getExtras().getInt("status");
            // Each mode sets both button labels. A value outside 0 to 2 matches no case, leaves
            // the views as the layout defines them, and starts no timer.
            switch (status) {
                case 0:
                    tvTitle.setText(getResources().getString(R.string.examination_exercise));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_clock));
                    tvClock.setText("00:00");
                    rlClock.setVisibility(View.VISIBLE);
                    // Only this mode schedules the first tick. Mode 1 shows the clock button as a
                    // remove action instead, and mode 2 hides that button entirely.
                    startCounter();
                    break;
                case 1:
                    tvTitle.setText(getResources().getString(R.string.error_set));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvClock.setText("移除");
                    rlClock.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvTitle.setText(getResources().getString(R.string.collection_set));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvCollection.setText("移除");
                    rlClock.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    protected void initData() {
        // Clearing first keeps the list at exactly five entries however many times this runs.
        mData.clear();

        // Every question gets type 0 or 1 and four options labelled A to D. All options are built
        // with false as their third argument.
        AnswerStemBean answerStemBean1 = new AnswerStemBean();
        answerStemBean1.setType(0);
        answerStemBean1.setContent("运送29.5吨煤，先用一辆载重4吨的汽车运3次，剩下的用一辆载重为2.5吨的货车运。还要运几次才能完？");

        List<AnswerStemBean.AnswerBean> answers1 = new ArrayList<>();
        answers1.add(new AnswerStemBean.AnswerBean("A", "5次", false));
        answers1.add(new AnswerStemBean.AnswerBean("B", "6次", false));
        answers1.add(new AnswerStemBean.AnswerBean("C", "7次", false));
        answers1.add(new AnswerStemBean.AnswerBean("D", "8次", false));
        answerStemBean1.setAnswer(answers1);

        AnswerStemBean answerStemBean2 = new AnswerStemBean();
        answerStemBean2.setType(1);
        answerStemBean2.setContent("男：看那个妹妹，好靓哦！\n女：看你个大头鬼！\n问：这个女的是什么意思？");

        List<AnswerStemBean.AnswerBean> answers2 = new ArrayList<>();
        answers2.add(new AnswerStemBean.AnswerBean("A", "这个男的头比较大", false));
        answers2.add(new AnswerStemBean.AnswerBean("B", "这个男的有问题", false));
        answers2.add(new AnswerStemBean.AnswerBean("C", "这个女的有点吃醋", false));
        answers2.add(new AnswerStemBean.AnswerBean("D", "这个男的看见的是鬼", false));
        answerStemBean2.setAnswer(answers2);

        AnswerStemBean answerStemBean3 = new AnswerStemBean();
        answerStemBean3.setType(0);
        answerStemBean3.setContent("中国的首都在哪？");

        List<AnswerStemBean.AnswerBean> answers3 = new ArrayList<>();
        answers3.add(new AnswerStemBean.AnswerBean("A", "北京", false));
        answers3.add(new AnswerStemBean.AnswerBean("B", "天津", false));
        answers3.add(new AnswerStemBean.AnswerBean("C", "深圳", false));
        answers3.add(new AnswerStemBean.AnswerBean("D", "上海", false));
        answerStemBean3.setAnswer(answers3);

        AnswerStemBean answerStemBean4 = new AnswerStemBean();
        answerStemBean4.setType(1);
        answerStemBean4.setContent("下列语句中，没有错别字的一项是");

        List<AnswerStemBean.AnswerBean> answers4 = new ArrayList<>();
        answers4.add(new AnswerStemBean.AnswerBean("A", "中台办国台办宣布五项促进两岸交往新举措，大陆13省市居民可赴金门旅游。", false));
        answers4.add(new AnswerStemBean.AnswerBean("B", "说起去年发生的那件事，两个人脸上依如往常，目光中带着幽怨和冷漠，相对许久许久。", false));
        answers4.add(new AnswerStemBean.AnswerBean("C", "明年，他只打算完成一部电视剧本，其他的事不想做。关于电视剧本的详细情况，他说，不易过早泄密。", false));
        answers4.add(new AnswerStemBean.AnswerBean("D", "她把海南的荔枝、芒果，新疆的哈蜜瓜、紫葡萄等珍果和自家产的黄橙橙的菠萝放在一起，装满了一篮子。", false));
        answerStemBean4.setAnswer(answers4);

        AnswerStemBean answerStemBean5 = new AnswerStemBean();
        answerStemBean5.setType(0);
        answerStemBean5.setContent("下面各句中加点的词语，使用正确的一项是");

        List<AnswerStemBean.AnswerBean> answers5 = new ArrayList<>();
        answers5.add(new AnswerStemBean.AnswerBean("A", "退休后他迷恋上了象棋，常常在街头的棋摊上为人“指点江山”，有时候也赤膊上阵杀他个风声鹤唳、天昏地暗。", false));
        answers5.add(new AnswerStemBean.AnswerBean("B", "好不容易搞到一张多明戈亚洲巡回演唱会的门票，酷爱西洋音乐的他一直盼着赶快下班好跟朋友一起去听音乐会，满心期待，不可终日。", false));
        answers5.add(new AnswerStemBean.AnswerBean("C", "陈水扁弊案缠身，为了转移公众视线，就会时不时提出一些似是而非的说法，挖空心思地为自己开脱罪责。", false));
        answers5.add(new AnswerStemBean.AnswerBean("D", "来自陕西的“羊倌歌王”在原生态歌手比赛中，竟然指鹿为马，把英国． 澳大利亚国旗说成中国、日本国旗，引起一片哗然。", false));
        answerStemBean5.setAnswer(answers5);

        // The order of adding fixes the page order, so the first question added is page 0 and the
        // fifth is page 4.
        mData.add(answerStemBean1);
        mData.add(answerStemBean2);
        mData.add(answerStemBean3);
        mData.add(answerStemBean4);
        mData.add(answerStemBean5);


        viewPager.setCurrentItem(0);
        mFragments = new ArrayList<>();
        // One fragment per question, each given the total count and its own index. With five
        // questions this makes pages 0 to 4.
        for (int i = 0; i < mData.size(); i++) {
            mFragments.add(AnswerItemFragment.newInstance(mData.size(), i));
        }
        // The third argument is a String array of the same length whose entries are all null.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[mData.size()]);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new AnswerStemPageChangeListener(this));

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);

        //下一题与跳页的广播action
        IntentFilter intent = new IntentFilter();
        // Both actions go to the same receiver. Because it is registered through
        // LocalBroadcastManager, only broadcasts sent through that manager inside this app reach
        // it.
        intent.addAction("com.answer.next");
        intent.addAction("com.answer.page");

        //注册本地广播
        localBroadcastManager.registerReceiver(answerReceiver, intent);

    }

    //广播接受者
    private BroadcastReceiver answerReceiver = new AnswerStemReceiver(this);


    /**
     * Advances one page from the page currently showing. ViewPager clamps an index past the end to
     * the last page, so on page 4 of 0..4 this asks for 5 and stays on 4.
     */
    public void jumpToNext() {
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current + 1);

    }

    /**
     * Sets the page directly. ViewPager clamps a negative index to 0 and an index past the end to
     * the last page.
     */
    public void jumpToPage(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        //注销本地广播
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Unregistered before super.onDestroy, pairing with the registration in initData, so no
        // later next or page broadcast reaches this activity's ViewPager.
        localBroadcastManager.unregisterReceiver(answerReceiver);
        super.onDestroy();

    }


    @Override
    protected AnswerStemPresenter createPresenter() {
        // The presenter receives this activity as its AnswerStemView.
        return new AnswerStemPresenterImpl(this);
    }


    @OnClick({R.id.iv_left, R.id.rl_collection, R.id.rl_clock})
    public void onViewClicked(View view) {
        // Each branch's toast matches the label initToolbar gave that button for the current
        // status. The collection button reads as removal only in mode 2. The clock button reads as
        // a timer only in mode 0 and as removal otherwise.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_collection:
                if (status == 2) {
                    ToastUtil.showShort("移除");
                } else {
                    ToastUtil.showShort("收藏");

                }
                break;
            case R.id.rl_clock:
                if (status == 0) {
                    ToastUtil.showShort("时间计时");
                } else {
                    ToastUtil.showShort("移除");
                }
                break;

        }
    }


    public void startCounter() {
        // Posts a single message with code 1, one second from now. Any further ticks depend on
        // whoever handles that message posting again.
        counterHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stopCounter() {
        // A null token removes every pending message and callback on this handler, whatever its
        // code, so no further tick runs.
        counterHandler.removeCallbacksAndMessages(null);
    }

}
