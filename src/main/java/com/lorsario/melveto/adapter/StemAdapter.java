/*
 * Binds message cards whose layout depends on modelStatus. Status 1 shows only a brief, and status
 * 2 shows a brief plus lesson time. Both collapse and expand through two buttons that swap
 * visibility: tv_retract shrinks the card and tv_shouqi restores it. Statuses 3 and 4 show comment
 * people and each non-empty text section, and toggle with tv_retract alone, keeping their state in
 * a one-element array created on each bind. Every bind first resets the root height to
 * WRAP_CONTENT; any other status sets only time, title and the unread marker.
 */
package com.lorsario.melveto.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MessageBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class StemAdapter extends BaseQuickAdapter<MessageBean.Message, BaseViewHolder> {

    public StemAdapter(int layoutResId, @Nullable List<MessageBean.Message> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Message item) {
        // tv_shouqi is the second button, used only by statuses 1 and 2. Its visibility is changed
        // only in their click handlers.
        TextView tv_retract = helper.itemView.findViewById(R.id.tv_retract);
        TextView tv_shouqi = helper.itemView.findViewById(R.id.tv_shouqi);
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_title, item.getTitle());
        // In BaseQuickAdapter, setGone with true makes the view VISIBLE and with false makes it
        // GONE, so the unread marker appears only for readStatus 0.
        if (item.getReadStatus() == 0) {
            helper.setGone(R.id.iv_unRead, true);
        } else {
            helper.setGone(R.id.iv_unRead, false);
        }
        // A one-element array lets the lambdas below change the state. It starts at 0, meaning
        // expanded, on every bind.
        final int[] status = {0};
        LinearLayout rootView = helper.itemView.findViewById(R.id.layout_root);
        // Undoes a 300-pixel height that a recycled row may keep from an earlier collapse. Without
        // this, a reused card could stay shrunken.
        if (rootView != null) {
            ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(rootParams);
        }
        // Restores the collapse label on each bind, because the status 3 and 4 handlers switch it
        // to the expand label.
        tv_retract.setText("收起");
        // Status 1 shows the brief only. setVisible(false) makes views INVISIBLE, not GONE, so the
        // hidden rows still take layout space inside the card.
        if (item.getModelStatus() ==1) {
            // Looked up again in each branch as a local so the click lambdas can capture it.
            LinearLayout layout_root = helper.itemView.findViewById(R.id.layout_root);
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            helper.setVisible(R.id.tv, false);
            helper.setText(R.id.tv_name, item.getBrief());
            // Adds 20 pixels of bottom padding under the brief.
            tv_name.setPadding(0, 0, 0, 20);
            helper.setVisible(R.id.ll_people, false);
            helper.setVisible(R.id.ll_lesson_time, false);
            helper.setVisible(R.id.ll_content, false);
            helper.setVisible(R.id.ll_performance, false);
            helper.setVisible(R.id.ll_arrangement, false);
            helper.setVisible(R.id.ll_homework, false);

            helper.setVisible(R.id.tv_retract, true);
            // Collapse fixes the card at full width and 300 pixels high, hides this button, and
            // shows tv_shouqi with the expand label.
            tv_retract.setOnClickListener(v -> {
                if (layout_root != null) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 300;
                    layout_root.setLayoutParams(layoutParams);
                    tv_retract.setVisibility(View.INVISIBLE);
                    tv_shouqi.setText("展开");
                    tv_shouqi.setVisibility(View.VISIBLE);
                }
            });

            // Expand restores wrap-content height and swaps the two buttons back.
            tv_shouqi.setOnClickListener(v -> {
                if (layout_root != null) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout_root.setLayoutParams(layoutParams);
                    tv_retract.setText("收起");
                    tv_retract.setVisibility(View.VISIBLE);
                    tv_shouqi.setText("展开");
                    tv_shouqi.setVisibility(View.INVISIBLE);
                }
            });
        } else if (item.getModelStatus() ==2) {
            LinearLayout layout_root = helper.itemView.findViewById(R.id.layout_root);
            helper.setText(R.id.tv_name, item.getBrief());
            helper.setVisible(R.id.ll_people, false);
            LinearLayout ll_lesson_time = helper.itemView.findViewById(R.id.ll_lesson_time);
            ll_lesson_time.setPadding(0, 0, 0, 20);
            helper.setText(R.id.tv_lesson_time, item.getCurriculumTime());
            helper.setVisible(R.id.ll_content, false);
            helper.setVisible(R.id.ll_performance, false);
            helper.setVisible(R.id.ll_arrangement, false);
            helper.setVisible(R.id.ll_homework, false);

            helper.setVisible(R.id.tv_retract, true);
            // Uses the same two-button collapse and expand as status 1.
            tv_retract.setOnClickListener(v -> {
                if (layout_root != null) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 300;
                    layout_root.setLayoutParams(layoutParams);
                    tv_retract.setVisibility(View.INVISIBLE);
                    tv_shouqi.setText("展开");
                    tv_shouqi.setVisibility(View.VISIBLE);
                }
            });

            tv_shouqi.setOnClickListener(v -> {
                if (layout_root != null) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout_root.setLayoutParams(layoutParams);
                    tv_retract.setText("收起");
                    tv_retract.setVisibility(View.VISIBLE);
                    tv_shouqi.setText("展开");
                    tv_shouqi.setVisibility(View.INVISIBLE);
                }
            });
        } else if (item.getModelStatus() ==3) {
            LinearLayout layout_root = helper.itemView.findViewById(R.id.layout_root);
            helper.setText(R.id.tv_name, item.getBrief());
            if (StringUtils.isEmpty(item.getCommentPeople())) {
                helper.setVisible(R.id.ll_people, false);
            } else {
                helper.setVisible(R.id.ll_people, true);
                // Sets the label in front of the people list. Status 4 leaves this label as the
                // layout or an earlier bind set it.
                helper.setText(R.id.tv_student, "点评学生");
                helper.setText(R.id.tv_people, item.getCommentPeople());
            }
            helper.setVisible(R.id.tv, true);
            helper.setVisible(R.id.ll_lesson_time, true);
            helper.setText(R.id.tv_lesson_time, item.getCurriculumTime());

            if (StringUtils.isEmpty(item.getClassContent())) {
                helper.setVisible(R.id.ll_content, false);
            } else {
                helper.setVisible(R.id.ll_content, true);
                helper.setText(R.id.tv_content, item.getClassContent());
            }

            if (StringUtils.isEmpty(item.getClassroomPerformance())) {
                helper.setVisible(R.id.ll_performance, false);
            } else {
                helper.setVisible(R.id.ll_performance, true);
                helper.setText(R.id.tv_performance, item.getClassroomPerformance());
            }

            if (StringUtils.isEmpty(item.getTeachingArrangement())) {
                helper.setVisible(R.id.ll_arrangement, false);
            } else {
                helper.setVisible(R.id.ll_arrangement, true);
                helper.setText(R.id.tv_teaching_arrangement, item.getTeachingArrangement());
            }

            if (StringUtils.isEmpty(item.getHomework())) {
                helper.setVisible(R.id.ll_homework, false);
            } else {
                helper.setVisible(R.id.ll_homework, true);
                helper.setText(R.id.tv_homework, item.getHomework());
            }

            // Toggles on status[0]. Collapsing fixes the height at 300 pixels and passes false for
            // performance, arrangement and homework. Expanding restores WRAP_CONTENT and shows
            // those of them that have content.
            tv_retract.setOnClickListener(v -> {
                if (status[0] == 0) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 300;
                    layout_root.setLayoutParams(layoutParams);
                    // ll_people, the lesson-time row and ll_content are left as bound, so they
                    // stay inside the collapsed 300-pixel card.
                    helper.setVisible(R.id.ll_performance, false);
                    helper.setVisible(R.id.ll_arrangement, false);
                    helper.setVisible(R.id.ll_homework, false);
                    // A rebind creates a new array, so a collapsed card comes back expanded after
                    // it scrolls out of view and is bound again.
                    status[0] = 1;
                    tv_retract.setText("展开");
                } else {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout_root.setLayoutParams(layoutParams);
                    // Works out each row again from the item's text rather than remembering its
                    // earlier visibility, so the result matches what the bind set.
                    helper.setVisible(R.id.ll_performance, !StringUtils.isEmpty(item.getClassroomPerformance()));
                    helper.setVisible(R.id.ll_arrangement, !StringUtils.isEmpty(item.getTeachingArrangement()));
                    helper.setVisible(R.id.ll_homework, !StringUtils.isEmpty(item.getHomework()));
                    status[0] = 0;
                    tv_retract.setText("收起");
                }
            });
        } else if (item.getModelStatus() ==4) {
            LinearLayout layout_root = helper.itemView.findViewById(R.id.layout_root);
            helper.setText(R.id.tv_name, item.getBrief());
            if (StringUtils.isEmpty(item.getCommentPeople())) {
                helper.setVisible(R.id.ll_people, false);
            } else {
                helper.setVisible(R.id.ll_people, true);
                helper.setText(R.id.tv_people, item.getCommentPeople());
            }

            helper.setVisible(R.id.tv, true);
            helper.setVisible(R.id.ll_lesson_time, true);
            helper.setText(R.id.tv_create_time, "点评时间：");
            helper.setText(R.id.tv_lesson_time, item.getCreateDate());

            if (StringUtils.isEmpty(item.getClassContent())) {
                helper.setVisible(R.id.ll_content, false);
            } else {
                helper.setVisible(R.id.ll_content, true);
                helper.setText(R.id.tv_content, item.getClassContent());
            }
            if (StringUtils.isEmpty(item.getClassroomPerformance())) {
                helper.setVisible(R.id.ll_performance, false);
            } else {
                helper.setVisible(R.id.ll_performance, true);
                helper.setText(R.id.tv_performance, item.getClassroomPerformance());
            }

            if (StringUtils.isEmpty(item.getTeachingArrangement())) {
                helper.setVisible(R.id.ll_arrangement, false);
            } else {
                helper.setVisible(R.id.ll_arrangement, true);
                helper.setText(R.id.tv_teaching_arrangement, item.getTeachingArrangement());
            }

            if (StringUtils.isEmpty(item.getHomework())) {
                helper.setVisible(R.id.ll_homework, false);
            } else {
                helper.setVisible(R.id.ll_homework, true);
                helper.setText(R.id.tv_homework, item.getHomework());
            }

            // Uses the same single-button toggle as status 3, sharing this bind's status array.
            tv_retract.setOnClickListener(v -> {
                if (status[0] == 0) {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 300;
                    layout_root.setLayoutParams(layoutParams);
                    helper.setVisible(R.id.ll_performance, false);
                    helper.setVisible(R.id.ll_arrangement, false);
                    helper.setVisible(R.id.ll_homework, false);
                    status[0] = 1;
                    tv_retract.setText("展开");
                } else {
                    ViewGroup.LayoutParams layoutParams = layout_root.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout_root.setLayoutParams(layoutParams);
                    helper.setVisible(R.id.ll_performance, !StringUtils.isEmpty(item.getClassroomPerformance()));
                    helper.setVisible(R.id.ll_arrangement, !StringUtils.isEmpty(item.getTeachingArrangement()));
                    helper.setVisible(R.id.ll_homework, !StringUtils.isEmpty(item.getHomework()));
                    status[0] = 0;
                    tv_retract.setText("收起");
                }
            });
        }
        // Registers layout_root for every status, so BaseQuickAdapter delivers its clicks to the
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.layout_root);
    }
}
