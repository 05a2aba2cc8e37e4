package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

/*=======================================================
********************  教育直播  更多页面  View **********
* 发现专区   精品课片--头部标签更多  共享课堂--班级开班即将开始更多  【 通用View 】
 *=======================================================*/
interface HomeMoreCourseView extends BaseView {
    // 获取更多课程标签列表数据
    void newUserCourseList(DirectRecommendBean bean);
}
