package com.lorsario.melveto.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.SignRecordBean;

import java.util.List;

/**
 * Lists sign-up records: submit time, applicant name, phone, grade, subject and an optional
 * remark.
 */
public class RecordAdapter extends BaseQuickAdapter<SignRecordBean.Record, BaseViewHolder> {

    public RecordAdapter(int layoutResId, @Nullable List<SignRecordBean.Record> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.Record item) {
        //提交时间
        helper.setText(R.id.tv_submit_time, item.getCreateTime());
        //姓名
        helper.setText(R.id.tv_name, item.getStudentApplyName());
        //电话
        helper.setText(R.id.tv_phone, item.getStudentApplyMobile());
        //年级
        helper.setText(R.id.tv_grade, item.getStudentApplyGrade());
        //科目
        helper.setText(R.id.tv_subject, item.getStudentApplySubject());
        LinearLayout llMore = helper.itemView.findViewById(R.id.ll_subject);
        Integer basePadding = (Integer) llMore.getTag(R.id.ll_subject);
        if (basePadding == null) {
            basePadding = llMore.getPaddingBottom();
            llMore.setTag(R.id.ll_subject, basePadding);
        }
        // When the check on the remark content passes, ll_remark is passed to helper.a with false,
        // and the subject row gets 20 px of bottom padding. Otherwise the remark row is shown with
        // its text and the subject row's original bottom padding is restored.
        if (org.apache.commons.lang3.StringUtils.isEmpty(item.getStudentApplyContent())) {
            //备注
            helper.setVisible(R.id.ll_remark, false);
            llMore.setPadding(0, 0, 0, 20);
        } else {
            helper.setVisible(R.id.ll_remark, true);
            llMore.setPadding(0, 0, 0, basePadding);
            helper.setText(R.id.tv_remark, item.getStudentApplyContent());
        }
    }
}
