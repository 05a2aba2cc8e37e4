package com.lorsario.melveto.education.fragment.tab;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.education.fragment.ShareScreenFragment;

/** The tab of the shared screen or video. */
public class ShareScreenTab extends AbsTabFragment {
    @Override
    protected Fragment createContent() {
        return new ShareScreenFragment();
    }
}
