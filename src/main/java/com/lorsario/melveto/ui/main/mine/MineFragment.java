/*
 * Shows the user's profile screen. The presenter fetches profile data, and showMyInfo caches it in
 * myInfo, saves key fields and fills in the portrait, name, age, grade and member icon. Every
 * click on the bound views reaches onViewClicked, which picks the target screen by view id and
 * packs a Bundle from the cached profile. Profile data is re-requested from several lifecycle
 * hooks, so myInfo is replaced on each response. It stays null until the first response arrives,
 * so the buttons that depend on the profile do nothing before then.
 */
package com.lorsario.melveto.ui.main.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.MyInfoBean;
import com.lorsario.melveto.ui.main.mine.help.HelpActivity;
import com.lorsario.melveto.ui.main.mine.member.MemberActivity;
import com.lorsario.melveto.ui.main.mine.person.PersonalActivity;
import com.lorsario.melveto.ui.main.mine.report.ReportActivity;
import com.lorsario.melveto.ui.main.mine.report.SignActivity;
import com.lorsario.melveto.ui.main.mine.set.SettingActivity;
import com.lorsario.melveto.ui.main.mine.us.AboutUsActivity;
import com.lorsario.melveto.utils.PrefsHelper;

public class MineFragment extends BaseFragment<IMinePresenter> implements IMineView {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_age)
    TextView tvAge;

    /**
     * Latest profile from showMyInfo; it is null until the first response, and the clicks that
     * need profile fields check it before use.
     */
    private MyInfoBean myInfo;
    /**
     * Last formatted hour text sent to MemberActivity; it is written only on the non-zero path.
     */
    private String upgradeMemberText;
    /**
     * Set by showMyInfo to the account's openid, or to an empty string, and passed on to
     * SettingActivity.
     */
    private String wxOpenid;
    @BindView(R.id.iv_member)
    ImageView iv_member;

    /**
     * Attaches an empty Bundle so getArguments() on the new fragment returns a non-null value.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected IMinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    /**
     * initData, initToolbar, onStart and onResume each request profile data, so one showing of the
     * fragment can trigger several requests and several showMyInfo calls.
     */
    @Override
    protected void initData(View rootView) {
        mPresenter.getMyInfo();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        mPresenter.getMyInfo();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMyInfo(MyInfoBean bean) {
        this.myInfo = bean;
        // upgradeMember is stored through String.valueOf, so the numeric value is kept as its text
        // form.
        sp.saveValues(
                new PrefsHelper.KeyValue("accountId", bean.getAccountId())
                , new PrefsHelper.KeyValue("gradeId", bean.getGradeId())
                , new PrefsHelper.KeyValue("nickName", bean.getNickName())
                , new PrefsHelper.KeyValue("phone", bean.getPhone())
                , new PrefsHelper.KeyValue("headPortrait", bean.getHeadPortrait())
                , new PrefsHelper.KeyValue("upgradeMember", String.valueOf(bean.getUpgradeMember()))
                , new PrefsHelper.KeyValue("memberLevel", bean.getMemberLevelId())
        );
        // Glide is bound to this fragment, so the loads follow its lifecycle; circleCrop renders
        // the portrait as a circle.
        Glide.with(this).load(bean.getHeadPortrait()).circleCrop().into(ivHeader);
        tvName.setText(bean.getNickName());
        Glide.with(this).load(bean.getMemberLevelIcon()).into(iv_member);
        // The age number gets the suffix 岁 appended, so for example 12 is shown as "12岁".
        tvAge.setText(bean.getAge() + "岁");
        tvGrade.setText(bean.getGradeName());
        // A missing openid becomes an empty string, so once info has loaded the settings screen
        // always receives a non-null value.
        if (bean.getWxOpenid() != null) {
            wxOpenid = bean.getWxOpenid();
        } else {
            wxOpenid = "";
        }
    }

    @OnClick({R.id.btn_edit_info, R.id.iv_member, R.id.card_report, R.id.card_set, R.id.card_help, R.id.card_about, R.id.card_sign,})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_edit_info:
                // Passes the whole cached bean as a Serializable; the click is ignored if no info
                // has loaded yet.
                if (myInfo != null) {
                    bundle.putSerializable("bean", myInfo);
                    startActivity(PersonalActivity.class, bundle);
                }
                break;
            case R.id.iv_member:
                if (myInfo == null) {
                    break;
                }
                Log.e("bean.getUpgradeMember()", myInfo.getUpgradeMember() + "");
                // The three string forms cover an integer or floating zero, which is sent as the
                // fixed text "0.00" without going through the division.
                if (String.valueOf(myInfo.getUpgradeMember()).equals("0") || String.valueOf(myInfo.getUpgradeMember()).equals("0.0") || String.valueOf(myInfo.getUpgradeMember()).equals("0.00")) {
                    bundle.putString("upgradeMember", "0.00");
                } else {
                    // minutes to hours, rounded to two decimals
                    double v = Math.round(Double.parseDouble(String.valueOf(myInfo.getUpgradeMember())) / 60 * 100);
                    upgradeMemberText = v / 100 + "";
                    bundle.putString("upgradeMember", upgradeMemberText);
                }
                bundle.putString("header", myInfo.getHeadPortrait());
                // Accumulated use hours are sent as their string form, with no conversion.
                bundle.putString("accumulated_hours", String.valueOf(myInfo.getUseHours()));
                startActivity(MemberActivity.class, bundle);
                break;
            case R.id.card_sign:
                // The sign screen needs the nickname, phone and grade from the profile, so the
                // click does nothing until the profile has loaded.
                if (myInfo == null) {
                    break;
                }
                bundle.putString("name", myInfo.getNickName());
                bundle.putString("phone", myInfo.getPhone());
                bundle.putString("grade", myInfo.getGradeName());
                startActivity(SignActivity.class, bundle);
                break;
            // The report, help and about cards need no profile data and open even before info has
            // loaded.
            case R.id.card_report:
                startActivity(ReportActivity.class);
                break;
            case R.id.card_set:
                // wxOpenid is assigned only in showMyInfo, so before the first response this extra
                // is null.
                bundle.putString("wxOpenId", wxOpenid);
                startActivity(SettingActivity.class, bundle);
                break;
            case R.id.card_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.card_about:
                startActivity(AboutUsActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getMyInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.getMyInfo();
    }
}
