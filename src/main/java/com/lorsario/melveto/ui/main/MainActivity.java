package com.lorsario.melveto.ui.main;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.UnReadMessage;
import com.lorsario.melveto.ui.main.course.CourseFragment;
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.lorsario.melveto.ui.main.mine.MineFragment;
import com.lorsario.melveto.ui.main.stem.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen after login: four tabs (home, my lessons, messages, me) under a bottom bar.
 * The four tabs' fragments are created when the screen starts (hidden) and kept while the screen
 * lives; the selected one is shown. The messages tab shows the unread count that MessageFragment posts.
 */
public class MainActivity extends BaseActivity<IPresenter> {
    private final Fragment[] tabs = new Fragment[4];
    private int current = -1;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        RadioGroup tabBar = findViewById(R.id.rg_tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = createTab(i);
            transaction.add(R.id.fl_container, tabs[i]).hide(tabs[i]);
        }
        transaction.commitAllowingStateLoss();
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        tabBar.check(R.id.rb_home);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnReadMessage unread) {
        RadioButton tab = findViewById(R.id.rb_message);
        tab.setText(unread.getCount() > 0 ? getString(R.string.tab_message_unread, unread.getCount()) : getString(R.string.tab_message));
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return CourseFragment.newInstance();
            case 2:
                return MessageFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        transaction.show(tabs[index]);
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
