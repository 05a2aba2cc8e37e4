/*
 * Presenter for the answer screen. Each request method builds a parameter map, sends it through
 * apiServer and registers an observer with addDisposable, and that observer reports the result to
 * the AnswerView. It also runs a feedback popup: showFeedbackPopup dims the window and fills a tag
 * list from the given labels. Tag clicks, text edits and submit then come back to this class,
 * which keeps tagSelections and the submit view's Boolean tag in step. Feedback is only sent with
 * at least one tag chosen and a non-empty reason.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * 描述 :题目答案Presenter
 */
public class AnswerPresenterImpl extends BasePresenter<AnswerView> implements AnswerPresenter, View.OnClickListener {
    /**
     * This is the endpoint name chosen by queryStem, and it keeps its previous value when the
     * method code is not 0, 1 or 2.
     */
    private String queryMethod;
    private Activity activity;
    private int examQuestionId;
    private FlexboxLayout tagLayout;
    private EditText reasonInput;
    private TextView submitView;
    /**
     * It is package-visible so StemFeedbackObserver can dismiss the popup after feedback succeeds.
     */
    CommonPopWindow popWindow;
    /**
     * Maps each label to whether it is selected. showFeedbackPopup resets each shown label to
     * false but does not clear the map itself.
     */
    private Map<String, Boolean> tagSelections = new HashMap();

    public AnswerPresenterImpl(AnswerView baseView) {
        super(baseView);
    }

    public void cancelErrorQuestion(int id) {
        Map<String, Object> map = new HashMap();
        map.put("id", Integer.valueOf(id));
        // The observer shows the server message and then calls cancelErrorQuestionSuccess on the
        // view.
        addDisposable(this.apiServer.cancelErrorQuestion(map), new CancelErrorQuestionObserver(this, this.baseView));

    }

    public void showFeedbackPopup(Activity activity2, ConstraintLayout rootView, String[] labelArray, int id) {
        this.activity = activity2;
        this.examQuestionId = id;
        // This params object is also given to PopupDismissListener, which sets alpha back to 1
        // when the popup closes.
        WindowManager.LayoutParams params = activity2.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity2.getWindow().setAttributes(params);
        View popupView = activity2.getLayoutInflater().inflate(R.layout.item_popup_stem_feedback, null);
        // The popup width is the root's width less 120 pixels, and -2 is the wrap-content height
        // constant.
        this.popWindow = CommonPopWindow.Builder.build(activity2, popupView).setOutsideTouchDismiss(true).setSize(rootView.getWidth() - 120, -2).createPopupWindow();
        this.popWindow.showAtAnchorView(rootView, 0, 0);
        this.popWindow.setOnDismissListener(new PopupDismissListener(this, params, activity2));
        this.tagLayout = (FlexboxLayout) popupView.findViewById(R.id.fl_tag);
        this.reasonInput = (EditText) popupView.findViewById(R.id.edt_reason);
        this.submitView = (TextView) popupView.findViewById(R.id.tv_submit);
        // Tag views from any earlier popup are removed before the labels are added again.
        this.tagLayout.removeAllViews();
        for (int i = 0; i < labelArray.length; i++) {
            View view = LayoutInflater.from(activity2).inflate(R.layout.view_tag_text, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tag_name);
            textView.setText(labelArray[i]);
            // The label becomes the view tag, which refreshState and onClick use as the map key.
            // Duplicate labels therefore share one entry and toggle together.
            textView.setTag(labelArray[i]);
            this.tagSelections.put((String) textView.getTag(), Boolean.valueOf(false));
            textView.setOnClickListener(this);
            this.tagLayout.addView(view);
        }
        this.reasonInput.addTextChangedListener(new FeedbackTextWatcher(activity2));
        // This runs before the submit listener is attached, so the submit tag is already a Boolean
        // when onClick reads it. With nothing selected, submit starts greyed and disabled.
        refreshState(activity2, this.tagSelections);
        this.submitView.setOnClickListener(this);
    }

    private void setTagStyle(Context context, TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorMain));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.txt_select_grade_bg));
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.txt_normal_grade_bg));
    }

    /**
     * Restyles every tag view from its map entry, then sets the submit colour and its enabled tag.
     * Each child's label was put in the map when the popup was built, so the lookup finds an
     * entry.
     */
    private void refreshState(Context ctx, Map<String, Boolean> map) {
        for (int i = 0; i < this.tagLayout.getChildCount(); i++) {
            TextView tagView = (TextView) this.tagLayout.getChildAt(i).findViewById(R.id.tv_tag_name);
            setTagStyle(ctx, tagView, map.get(tagView.getTag()).booleanValue());
        }
        if (!hasSelectedTag(map) || !org.apache.commons.lang3.StringUtils.isNotEmpty(this.reasonInput.getText().toString())) {
            this.submitView.setTextColor(ContextCompat.getColor(ctx, R.color.color99));
            this.submitView.setTag(Boolean.valueOf(false));
            return;
        }
        this.submitView.setTextColor(ContextCompat.getColor(ctx, R.color.colorMain));
        this.submitView.setTag(Boolean.valueOf(true));
    }

    public void onClick(View v) {
        // The keyboard is hidden before either kind of click is handled.
        if (KeyboardVisibilityUtils.isKeyboardShowing((AppCompatActivity) this.activity)) {
            KeyboardVisibilityUtils.hideKeyboardForEditText((AppCompatActivity) this.activity, this.reasonInput);
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                // The Boolean tag written by refreshState or the text watcher is the only gate on
                // sending.
                if (!((Boolean) this.submitView.getTag()).booleanValue()) {
                    return;
                }
                StringBuffer buffer = new StringBuffer();
                for (Map.Entry<String, Boolean> entry : this.tagSelections.entrySet()) {
                    if (entry.getValue().booleanValue()) {
                        buffer.append(entry.getKey());
                        buffer.append(",");
                    }
                }
                // Submit is only enabled when a tag is selected, so the buffer always ends in a
                // comma to drop: "A,C," becomes "A,C". HashMap iteration leaves the label order
                // unspecified.
                String labels = buffer.deleteCharAt(buffer.length() - 1).toString();
                String content = this.reasonInput.getText().toString();
                Map<String, Object> map = new HashMap();
                map.put("examQuestionId", Integer.valueOf(this.examQuestionId));
                map.put("labels", labels);
                map.put("content", content);
                addDisposable(this.apiServer.stemFeedback(map), new StemFeedbackObserver(this, this.baseView));

                return;
            // A tag click flips only that label's entry, then refreshState restyles all tags and
            // recomputes submit.
            case R.id.tv_tag_name:
                String tagName = (String) v.getTag();
                Logger.d("map:%s", this.tagSelections.toString());
                for (Map.Entry<String, Boolean> entry2 : this.tagSelections.entrySet()) {
                    if (entry2.getKey().equals(tagName)) {
                        // Replacing the value of an existing key is not a structural change, so
                        // this put does not break the running iteration.
                        this.tagSelections.put(tagName, Boolean.valueOf(!entry2.getValue().booleanValue()));
                    }
                }
                refreshState(v.getContext(), this.tagSelections);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true at the first selected entry, and false for an empty map or when nothing is
     * selected.
     */
    private boolean hasSelectedTag(Map<String, Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue().booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public void queryStem(int method, int collectionId, int questionId, int sessionId) {
        Map<String, Object> map = new HashMap();
        map.put("examTestingCentreId", Integer.valueOf(collectionId));
        // A questionId of -1 means no question, so the key is left out.
        if (questionId != -1) {
            map.put("examQuestionId", Integer.valueOf(questionId));
        }
        // Method codes 0 to 2 each pick a fixed endpoint name, which is passed to
        // apiServer.queryStem.
        switch (method) {
            case 0:
                this.queryMethod = "selectExamQuestionCentre";
                break;
            case 1:
                this.queryMethod = "selectErrorExamQuestionCentre";
                break;
            case 2:
                this.queryMethod = "examQuestionColl";
                break;
        }
        // type is 0 without a tag and becomes 1 when sessionId is given.
        map.put("type", Integer.valueOf(0));
        if (sessionId != -1) {
            map.put("tags", Integer.valueOf(sessionId));
            map.put("type", Integer.valueOf(1));
        }
        addDisposable(this.apiServer.queryStem(this.queryMethod, map), new QueryStemObserver(this, this.baseView));

    }

    public void submitStem(int questionId, String optionIds, int sessionId, Integer usedSeconds) {
        Map<String, Object> map = new HashMap();
        map.put("id", Integer.valueOf(questionId));
        map.put("optionIds", optionIds);
        // "tags" is always sent here, even when sessionId is -1, unlike queryStem which leaves it
        // out.
        map.put("tags", Integer.valueOf(sessionId));
        if (usedSeconds != null) {
            map.put("seconds", usedSeconds);
        }
        // The observer is given a null view, but its success path still reaches the view through
        // the presenter's baseView.
        addDisposable(this.apiServer.submitStem(map), new SubmitStemObserver(this, null));
    }

    public void collectQuestion(int id, boolean isCollected, int position) {
        Map<String, Object> map = new HashMap();
        map.put("id", Integer.valueOf(id));
        // Only the id goes to the server. isCollected and position ride along in the observer and
        // come back unchanged in collectQuestionSuccess.
        addDisposable(this.apiServer.collectQuestion(map), new CollectQuestionObserver(this, this.baseView, isCollected, position));
    }

    /**
     * Repeats refreshState's submit rule on each edit of the reason text, without restyling any
     * tags.
     */
    private class FeedbackTextWatcher implements TextWatcher {
        private Context context;

        public FeedbackTextWatcher(Context activity) {
            this.context = activity;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(s.toString()) && AnswerPresenterImpl.this.hasSelectedTag(AnswerPresenterImpl.this.tagSelections)) {
                AnswerPresenterImpl.this.submitView.setTextColor(ContextCompat.getColor(this.context, R.color.colorMain));
                AnswerPresenterImpl.this.submitView.setTag(Boolean.valueOf(true));
                return;
            }
            AnswerPresenterImpl.this.submitView.setTextColor(ContextCompat.getColor(this.context, R.color.color99));
            AnswerPresenterImpl.this.submitView.setTag(Boolean.valueOf(false));
        }
    }
}
