/*
 * Builds its whole layout in code: a single-line search box, a tab strip, and a pager holding
 * three result fragments that all share the launching intent's extras. The search key posts a
 * SearchEvent on the default EventBus rather than calling the fragments.
 */
package com.lorsario.melveto.ui.search.fragment;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.pojo.SearchEvent;
import com.lorsario.melveto.ui.search.fragment.direct.DirectSearchFragment;
import com.lorsario.melveto.ui.search.fragment.education.EducationSearchFragment;
import com.lorsario.melveto.ui.search.fragment.video.VideoSearchFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * Host of the catalogue search pages, which no screen of the app adds: the live, video and lecture
 * courses matching the keyword of extra "name" (and grade of extra "gradeId"), one tab each. A new
 * keyword typed in the box goes to all three as the SearchEvent they listen for.
 */
public class CatalogueSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty Bundle so the reads below work without extras; getString("name")
        // then gives null and getInt("gradeId") gives 0.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        List<Fragment> pages = Arrays.asList(new DirectSearchFragment(), new VideoSearchFragment(), new EducationSearchFragment());
        for (Fragment page : pages) {
            page.setArguments(args);
        }
        EditText search = new EditText(this);
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setText(args.getString("name"));
        // Returns true for any editor action, so each action is consumed and posts a search with
        // the current text.
        search.setOnEditorActionListener((v, actionId, event) -> {
            SearchEvent searchEvent = new SearchEvent();
            searchEvent.setName(search.getText().toString());
            // The grade always comes from the launch extras, so only the keyword changes between
            // searches.
            searchEvent.setGradeId(args.getInt("gradeId"));
            EventBus.getDefault().post(searchEvent);
            return true;
        });
        TabLayout tabs = new TabLayout(this);
        ViewPager pager = new ViewPager(this);
        pager.setId(android.view.View.generateViewId());
        // A limit of pages.size() - 1, here 2, keeps all three pages alive while swiping.
        pager.setOffscreenPageLimit(pages.size() - 1);
        pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), pages, new String[]{"直播课", "视频课", "讲座"}));
        tabs.setupWithViewPager(pager);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search);
        root.addView(tabs);
        // Height 0 with weight 1 gives the pager all the vertical space left below the box and
        // tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
