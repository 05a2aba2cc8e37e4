package com.lorsario.melveto.im.ui.tab;

import com.lorsario.melveto.base.TFragment;

/**
 * A page of a tab strip. The pager adapter tells it when its tab becomes the current one, is left,
 * and when its tab is selected or deselected in the strip.
 */
public abstract class TabFragment extends TFragment {
    /** Implemented by the pager adapter that hands out the tab pages. */
    public interface TabFragmentListener {
        TabFragment getItem(int position);
    }

    private boolean current;

    public boolean isCurrent() {
        return current;
    }

    public void onCurrent() {
        current = true;
    }

    public void onLeave() {
        current = false;
    }

    public void onSelected() {
    }

    public void onDeselected() {
    }
}
