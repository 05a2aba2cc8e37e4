/*
 * Base of each room tab page. It inflates layoutId, which is chat_room_tab_content unless
 * setLayoutId changed it. Once the view exists, it puts the subclass's createContent fragment into
 * the tab_content frame through the child fragment manager. The adapter is only stored here and
 * handed back. getContent reads whatever fragment that frame currently holds.
 */
package com.lorsario.melveto.education.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.R;
import com.lorsario.melveto.education.adapter.ChatRoomTabPagerAdapter;
import com.lorsario.melveto.im.ui.tab.TabFragment;

/**
 * A page of the room's tab pagers: its layout holds the tab_content frame, where the page's own
 * fragment goes once (a restored one is kept).
 */
public abstract class AbsTabFragment extends TabFragment {
    private ChatRoomTabPagerAdapter adapter;
    private int layoutId = R.layout.chat_room_tab_content;

    public void setAdapter(ChatRoomTabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public ChatRoomTabPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Takes effect only if called before onCreateView runs.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract Fragment createContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change, the child fragment manager restores the earlier content on
        // its own. Replacing it here would throw that restored instance away for a fresh one.
        if (getChildFragmentManager().findFragmentById(R.id.tab_content) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.tab_content, createContent()).commit();
        }
    }

    public Fragment getContent() {
        // Null until the transaction in onViewCreated has run, and commit is asynchronous, so also
        // for a moment after that.
        return getChildFragmentManager().findFragmentById(R.id.tab_content);
    }
}
