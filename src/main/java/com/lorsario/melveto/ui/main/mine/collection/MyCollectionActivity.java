/*
 * Builds the whole screen in onCreate. It sets the title and makes the back arrow finish. It then
 * pages two fragments in a ViewPager whose tabs come from a TabLayout.
 */
package com.lorsario.melveto.ui.main.mine.collection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.ui.main.mine.collection.direct.DirectLessonFragment;
import com.lorsario.melveto.ui.main.mine.collection.video.VideoLessonFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏: hosts the collected live courses and the collected video courses in two tabs. Nothing
 * in the app opens it; it is started by its intent.
 */
public class MyCollectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        // DirectLessonFragment is page 0 and VideoLessonFragment is page 1; the titles array below
        // is matched by index, so 直播课 and 录播课 must stay in this order.
        List<Fragment> fragments = Arrays.asList(DirectLessonFragment.newInstance(), VideoLessonFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter is set before the TabLayout is linked, so the tabs are built from these
        // titles at once.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"直播课", "录播课"}));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
