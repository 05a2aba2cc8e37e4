/*
 * Drives a test-question screen: it sends the question query, answer submission and collect
 * requests through apiServer, and shows a feedback popup where the user picks tags and types a
 * reason. showSelectorPopup must run first, because it stores the activity, the question id and
 * the popup views that onClick, refreshTags and the text watcher read later. Tag state lives in
 * one map from tag text to selected flag. A tag click flips its entry, then refreshTags restyles
 * every tag and recomputes whether submit is enabled, a Boolean kept in the submit view's tag.
 * Submit reads that flag, joins the selected tags with commas and posts the feedback.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.Map;

public class StemFeedbackPresenter extends BasePresenter<TestQuestionView> implements TestQuestionPresenterContract, View.OnClickListener {

    CommonPopWindow popupWindow;
    private EditText reasonEdit;
    private TextView submitView;
    private FlexboxLayout tagLayout;
    private Activity activity;
    private int questionId;
    /**
     * Maps tag text to its selected flag and is shared by tag clicks, refreshTags, the watcher and
     * submit. Entries are added in showSelectorPopup and never removed here, so equal tag texts
     * share one entry and their views toggle together.
     */
    private Map<String, Boolean> map = new HashMap<>();

    public StemFeedbackPresenter(TestQuestionView baseView) {
        super(baseView);
    }

    @Override
    public void onClick(View v) {
        // Any tap on a tag or on submit closes the soft keyboard first. The casts need the
        // activity given to showSelectorPopup to be an AppCompatActivity.
        if (KeyboardVisibilityUtils.isKeyboardShowing((AppCompatActivity) activity))
            KeyboardVisibilityUtils.hideKeyboardForEditText((AppCompatActivity) activity, reasonEdit);

        switch (v.getId()) {
            case R.id.tv_tag_name:
                // 标签点击
                String tagKey = (String) v.getTag();
                com.orhanobut.logger.Logger.d("map:%s", map.toString());
                // Replacing the value of an existing key is not a structural change, so the loop
                // keeps iterating safely. A key that is not in the map changes nothing.
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (entry.getKey().equals(tagKey)) {
                        boolean isSelected = entry.getValue();
                        map.put(tagKey, !isSelected);
                    }
                }

                refreshTags(v.getContext(), map);
                break;

            case R.id.tv_submit:
                // The flag is set by refreshTags or the watcher. It is true only when at least one
                // tag is selected and the reason text is non-empty.
                boolean isValid = (boolean) submitView.getTag();
                if (!isValid) return;

                StringBuffer labels = new StringBuffer();
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (entry.getValue()) {
                        labels.append(entry.getKey());
                        labels.append(",");
                    }
                }

                // Drops the trailing comma. The validity check above means at least one tag is
                // selected, so labels is never empty here. Selecting A and C gives "A,C," and then
                // "A,C". The order follows HashMap iteration, not display order.
                String labelStr = labels.deleteCharAt(labels.length() - 1).toString();
                String content = reasonEdit.getText().toString();

                Map<String, Object> params = new HashMap<>();
                params.put("examQuestionId", questionId);
                params.put("labels", labelStr);
                params.put("content", content);
                addDisposable(
                        apiServer.stemFeedback(params),
                        new DismissDialogObserver(this, baseView)
                );

                break;

            default:
                break;
        }
    }

    @Override
    public void queryStem(int bankId, int type, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("testParperId", bankId);
        // An id of -1 means no specific question, so examQuestionId is left out. In the same way,
        // a type of 0 omits status: queryStem(5, 0, -1) sends only testParperId=5.
        if (id != -1) {
            params.put("examQuestionId", id);
        }

        if (type != 0) {
            params.put("status", type);
        }

        addDisposable(
                apiServer.testQuestion(params),
                new QueryStemObserver(this, baseView)
        );
    }

    @Override
    public void submitStem(int id, int status, String ids, Integer seconds) {
        Map<String, Object> params = new HashMap<>();
        params.put("examQuestionId", id);
        params.put("id", status); // 作为记录id提交
        params.put("optionIds", ids);
        // A null seconds leaves the key out rather than sending a null value.
        if (seconds != null) {
            params.put("seconds", seconds);
        }

        // Unlike the other requests, this one gives the observer a null view.
        addDisposable(
                apiServer.testRecordSub(params),
                new SubmitStemObserver(this, null)
        );
    }

    /**
     * Re-evaluates whether submit is enabled after each edit of the reason. refreshTags does the
     * same after tag changes, so both paths must keep the same rule.
     */
    private class SubmitStateWatcher implements TextWatcher {
        private Context context;

        public SubmitStateWatcher(Context context) {
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(s.toString()) && hasSelectedTag(map)) {
                submitView.setTextColor(ContextCompat.getColor(context, R.color.colorMain));
                submitView.setTag(true);
            } else {
                submitView.setTextColor(ContextCompat.getColor(context, R.color.color99));
                submitView.setTag(false);
            }
        }
    }

    @Override
    public void collectQuestion(int i, boolean isCollect) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", i);
        // isCollect goes only to the observer; the request carries just the question id.
        addDisposable(
                apiServer.collectQuestion(params),
                new CollectQuestionObserver(this, baseView, isCollect)
        );
    }

    @Override
    public void showSelectorPopup(Activity context, ConstraintLayout titlebarLayout, String[] tags, int id) {
        this.activity = context;
        this.questionId = id;

        // 显示popup
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        // Dims the host window to half opacity while the popup shows. The dismiss listener
        // receives the same attributes object.
        attributes.alpha = 0.5f;
        context.getWindow().setAttributes(attributes);

        View view = context.getLayoutInflater().inflate(R.layout.item_popup_stem_feedback, null);
        // The width is the title bar width minus 120 pixels, so the title bar must already be laid
        // out. Touches outside the popup do not dismiss it.
        popupWindow = CommonPopWindow.Builder.build((Activity) context, view)
                .setOutsideTouchDismiss(false)
                .setSize(titlebarLayout.getWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();
        popupWindow.showAtAnchorView(titlebarLayout, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, attributes, context));

        tagLayout = view.findViewById(R.id.fl_tag);
        reasonEdit = view.findViewById(R.id.edt_reason);
        submitView = view.findViewById(R.id.tv_submit);

        // 初始化标签
        tagLayout.removeAllViews();
        for (int i = 0; i < tags.length; i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.view_tag_text, null);
            TextView tagNameView = item.findViewById(R.id.tv_tag_name);
            tagNameView.setText(tags[i]);
            tagNameView.setTag(tags[i]);
            // Each tag starts unselected. The view tag and the map key are the same string, which
            // refreshTags and onClick use to match views to entries.
            map.put((String) tagNameView.getTag(), false);
            tagNameView.setOnClickListener(this);
            tagLayout.addView(item);
        }

        reasonEdit.addTextChangedListener(new SubmitStateWatcher(context));

        // Runs after reasonEdit and submitView are assigned, because it reads the reason and
        // writes the submit flag. This also gives the flag its first Boolean before submit can be
        // clicked.
        refreshTags(context, map);

        submitView.setOnClickListener(this);
    }

    private void refreshTags(Context context, Map<String, Boolean> map) {
        for (int i = 0; i < tagLayout.getChildCount(); i++) {
            View child = tagLayout.getChildAt(i);
            TextView textView = child.findViewById(R.id.tv_tag_name);
            // Unboxing needs a map entry for every tag view. showSelectorPopup adds one for each
            // tag it inflates.
            boolean isSelected = map.get(textView.getTag());

            applyTagStyle(context, textView, isSelected);
        }

        if (hasSelectedTag(map) && org.apache.commons.lang3.StringUtils.isNotEmpty(reasonEdit.getText().toString())) {
            submitView.setTextColor(ContextCompat.getColor(context, R.color.colorMain));
            submitView.setTag(true);
        } else {
            submitView.setTextColor(ContextCompat.getColor(context, R.color.color99));
            submitView.setTag(false);
        }
    }

    private void applyTagStyle(Context context, TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorMain));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.txt_select_grade_bg));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.txt_normal_grade_bg));
        }
    }

    /**
     * 判断是否有标签被选中
     */
    private boolean hasSelectedTag(Map<String, Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            // An empty map returns false, which keeps submit disabled.
            if (entry.getValue()) return true;
        }
        return false;
    }
}
