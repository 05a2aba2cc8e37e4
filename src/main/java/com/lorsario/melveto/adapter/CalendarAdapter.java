/*
 * A section adapter base that casts both headers and items to LessonCalendarBean.ResultBean and
 * passes them to the empty hooks bindItem and bindSectionItem for subclasses to fill.
 */
package com.lorsario.melveto.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorsario.melveto.pojo.LessonCalendarBean;

public class CalendarAdapter extends BaseSectionQuickAdapter
{

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LessonCalendarBean.ResultBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // A header that is not a ResultBean makes this cast throw ClassCastException.
        LessonCalendarBean.ResultBean bean = (LessonCalendarBean.ResultBean) item;
        bindSectionItem(helper, bean);
    }

    protected void bindItem(BaseViewHolder helper, LessonCalendarBean.ResultBean bean) {

    }

    protected void bindSectionItem(BaseViewHolder helper, LessonCalendarBean.ResultBean bean) {

    }

    /**
     * Protected access limits construction to subclasses and the package, and no layout ids or
     * data are supplied here.
     */
    protected CalendarAdapter() {
        super(0, 0, null);
    }
}
