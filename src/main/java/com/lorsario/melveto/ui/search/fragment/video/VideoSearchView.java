/*
 * View callbacks for the video search; a successful page arrives through videoListSuccess.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoBean;

interface VideoSearchView extends BaseView {
    void videoListSuccess(VideoBean data);
}
