package com.lorsario.melveto.education.fragment.tab;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.education.fragment.OnlinePeopleFragment;

/** The tab of the room's online members. */
public class OnlinePeopleTab extends AbsTabFragment {
    @Override
    protected Fragment createContent() {
        return new OnlinePeopleFragment();
    }
}
