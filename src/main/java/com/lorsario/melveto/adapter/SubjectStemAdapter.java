/*
 * Binds exam testing-centre items, showing the name, the testing-centre count and a question line,
 * and sends clicks on layout_root to the child-click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.SubjectStemBean;

import java.util.List;

public class SubjectStemAdapter extends BaseQuickAdapter<SubjectStemBean.ExamTestingCentreListBean, BaseViewHolder> {

    public SubjectStemAdapter(int layoutResId, @Nullable List<SubjectStemBean.ExamTestingCentreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectStemBean.ExamTestingCentreListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_stress_count, mContext.getResources().getString(R.string.examination_num, item.getTestingCentreCount()));

        // When a finished count exists, the line shows finished and total questions through
        // stem_num. When it is null, the line shows getErrorCount through stem_count instead.
        if (item.getFinishedQuestionCount() != null) {
            helper.setText(R.id.tv_stem_count, mContext.getResources().getString(R.string.stem_num, item.getFinishedQuestionCount(), item.getQuestionCount()));
        } else {
            helper.setText(R.id.tv_stem_count, mContext.getResources().getString(R.string.stem_count, item.getErrorCount()));
        }

        // BaseQuickAdapter passes clicks on layout_root to its OnItemChildClickListener.
        helper.addOnClickListener(R.id.layout_root);
    }
}
