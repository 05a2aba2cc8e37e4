/*
 * Supplies a title and a selected and an unselected icon int to the tab-layout library's
 * CustomTabEntity contract, read back through the three overrides.
 */
package com.lorsario.melveto.pojo;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    /**
     * Only the title is set here; both icon fields stay 0 until assigned directly.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
