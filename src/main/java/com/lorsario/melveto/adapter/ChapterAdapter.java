/*
 * Binds chapter practice entries into a numbered list with a progress count, and sends taps on the
 * arrow and on the whole row to the item-child click listener.
 */
package com.lorsario.melveto.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.ChapterBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 章节练习adapter
 * </pre>
 */
public class ChapterAdapter extends BaseQuickAdapter<ChapterBean.ExamTestingCentreListBean, BaseViewHolder> {
    public ChapterAdapter(int layoutResId, @Nullable List<ChapterBean.ExamTestingCentreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean.ExamTestingCentreListBean item) {
        // Layout position is 0-based, so adding 1 numbers rows from 1; the first row reads "1、"
        // followed by its title.
        int position=helper.getLayoutPosition()+1;
        com.orhanobut.logger.Logger.d("position:%d",position);
        helper.setText(R.id.tv_chapter, position+"、"+item.getTitle());
        // With a question count, zero finished questions shows the total alone; otherwise it shows
        // finished over total. Without a question count, the error count fills the total-only
        // format instead.
        if (item.getQuestionCount()!=null){
            if (item.getFinishedQuestionCount() == 0)
            {
                helper.setText(R.id.tv_number, mContext.getResources().getString(R.string.stem_count, item.getQuestionCount()));
            }
            else
            {
                helper.setText(R.id.tv_number, mContext.getResources().getString(R.string.stem_num, item.getFinishedQuestionCount(), item.getQuestionCount()));
            }
        }else {
            helper.setText(R.id.tv_number, mContext.getResources().getString(R.string.stem_count, item.getErrorCount()));
        }
        helper.addOnClickListener(R.id.iv_click);
        helper.addOnClickListener(R.id.item_layout);
    }
}
