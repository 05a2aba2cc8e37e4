/*
 * Handles like and comment taps from the lecturer dynamic list by reading and editing the owning
 * fragment's package-visible state directly. A like tap changes the tapped entry in
 * fragment.dynamics in place, pushes it to the adapter, and only then sends the new status through
 * the fragment's presenter. A comment tap copies the tapped entry into a serializable detail bean
 * and opens the comments screen with it. The fragment creates this listener at the end of
 * initData, after its dynamics list, adapter and presenter exist.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lorsario.melveto.adapter.LecturerDynamicAdapter;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.ToastUtil;

import com.orhanobut.logger.Logger;

class DynamicActionListener implements LecturerDynamicAdapter.OnDynamicActionListener {
    final LecturerDynamicFragment fragment;

    DynamicActionListener(LecturerDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeClick(int type, int position, int dynamicId) {
        // Type 0 means the entry was not liked, so it becomes liked and its count goes up by one;
        // any other type unlikes it and lowers the count. For example, likeNum 4 with type 0
        // becomes 5 with status 1, and the adapter redraws that row before any server reply.
        if (type == 0) {
            fragment.likeStatus = 1;
            LecturerHomeBean.TeacherDynamicResultVOListBean lecturerBean = fragment.dynamics.get(position);
            lecturerBean.setLikeStatus(fragment.likeStatus);
            lecturerBean.setLikeNum(fragment.dynamics.get(position).getLikeNum() + 1);
            fragment.adapter.setData(position, lecturerBean);
        } else {
            fragment.likeStatus = 0;
            LecturerHomeBean.TeacherDynamicResultVOListBean lecturerBean = fragment.dynamics.get(position);
            lecturerBean.setLikeStatus(fragment.likeStatus);
            lecturerBean.setLikeNum(fragment.dynamics.get(position).getLikeNum() - 1);
            fragment.adapter.setData(position, lecturerBean);
        }
        // The fragment-wide likeStatus was just set above, so it carries the new status (1 liked,
        // 0 not) to the request.
        fragment.mPresenter.likeDynamic(dynamicId, fragment.likeStatus);
    }


    //评论点击往评论详情跳转 ==================================================================
        @Override
        public void onCommentClick(int position, int commentNum) {
            // Only a null entry reaches the toast; a position outside the list would throw from
            // get before this check.
            if (fragment.dynamics.get(position) != null) {
                Bundle bundle = new Bundle();
                //这里先动态list中得TeacherDynamicResultVOListBean实体在传安卓端的DynamicBean.TeacherDynamicListBean实体
                DynamicBean.TeacherDynamicListBean detailDynamicBean = new DynamicBean.TeacherDynamicListBean();
                detailDynamicBean.setTeacherId(fragment.dynamics.get(position).getTeacherId());
                detailDynamicBean.setTeacherHeadPortrait(fragment.dynamics.get(position).getTeacherHeadPortrait());
                detailDynamicBean.setTeacherName(fragment.dynamics.get(position).getTeacherName());
                detailDynamicBean.setCreateDate(fragment.dynamics.get(position).getCreateDate());
                detailDynamicBean.setContent(fragment.dynamics.get(position).getContent());
                detailDynamicBean.setImages(fragment.dynamics.get(position).getImages());
                detailDynamicBean.setLikeStatus(fragment.dynamics.get(position).getLikeStatus());
                detailDynamicBean.setLikeNum(fragment.dynamics.get(position).getLikeNum());
                detailDynamicBean.setCommentNum(fragment.dynamics.get(position).getCommentNum());
                detailDynamicBean.setTeacherDynamicId(fragment.dynamics.get(position).getTeacherDynamicId());
                bundle.putSerializable("bean",detailDynamicBean);
                // This logs the source list entry, not the copied detail bean.
                Logger.d("bean:%s",new Gson().toJson((Object) fragment.dynamics.get(position)));
                fragment.startActivity(DynamicCommentsActivity.class,bundle);
            } else {
                ToastUtil.showShort("获取更多评论失败!");
            }
        }

}
