/*
 * Turns the fragment's requests into API calls. Each method builds a fresh parameter map and
 * passes the request with its observer to addDisposable. HomepageObserver delivers loaded pages
 * back to the view, and ThumbsObserver handles like replies. Sharing makes no API call; it passes
 * the entry's teacher name, content and head portrait to ShareHelper with the Wechat platform
 * name.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.content.Context;

import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ShareHelper;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class DynamicPresenterImpl extends BasePresenter<DynamicView> implements DynamicPresenter {


    public DynamicPresenterImpl(DynamicView baseView) {
        super(baseView);
    }

    @Override
    public void loadHomepage(int id, int type, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.homepage(map), new HomepageObserver(this, baseView));
    }

    @Override
    public void likeDynamic(int teacherDynamicId, int dynamicType) {
        Map<String, Object> map = new HashMap<>();
        map.put("primaryId", teacherDynamicId);
        // The caller passes the new like status here (1 liked, 0 not), and it is sent under the
        // dealType key.
        map.put("dealType", dynamicType);
        addDisposable(apiServer.thumbs(map), new ThumbsObserver(this, baseView));
    }

    @Override
    public void shareDynamic(Context context, LecturerHomeBean.TeacherDynamicResultVOListBean dynamic) {
        ShareHelper.share(context, Wechat.NAME, null, dynamic.getTeacherName(), dynamic.getContent(), dynamic.getTeacherHeadPortrait());
    }
}
