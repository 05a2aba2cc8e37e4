/*
 * Models one question with its list of options, a pair of correct and error counts, an int tag and
 * two display flags, shown and submitted. The three nested classes are separate plain holders;
 * nothing here derives the counts from the options or checks the options against the question. The
 * question-level isSubmit flag and each option's own isSubmit flag are independent fields that no
 * method keeps in step.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class AnswerBean {

    private int collTag;
    private ExamQuestionBean examQuestion;
    private MapCountBean mapCount;

    /**
     * Returned by reference from getExamOptionList, so marking options selected through that list
     * changes this bean; null until set.
     */
    private List<ExamOptionListBean> examOptionList;
    /**
     * With boolean fields named isShow and isSubmit and accessors isShow()/setShow and
     * isSubmit()/setSubmit, JavaBeans naming gives the properties the names show and submit, not
     * isShow and isSubmit.
     */
    private boolean isShow;
    private boolean isSubmit;

    public int getCollTag() {
        return collTag;
    }

    public List<ExamOptionListBean> getExamOptionList() {
        return examOptionList;
    }

    public ExamQuestionBean getExamQuestion() {
        return examQuestion;
    }

    public MapCountBean getMapCount() {
        return mapCount;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setCollTag(int collTag) {
        this.collTag = collTag;
    }

    public void setExamOptionList(List<ExamOptionListBean> examOptionList) {
        this.examOptionList = examOptionList;
    }

    public void setExamQuestion(ExamQuestionBean examQuestion) {
        this.examQuestion = examQuestion;
    }

    public void setMapCount(MapCountBean mapCount) {
        this.mapCount = mapCount;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    /**
     * Holds the question text and its metadata; it keeps no link back to the option list of the
     * enclosing AnswerBean.
     */
    public static class ExamQuestionBean {

        private String analysis;
        /**
         * centreTitle, createDate, delStatus, examTestingCentreId and flag are typed Object, so
         * they accept any value; a reader must check the runtime type before casting, or a wrong
         * cast fails with ClassCastException.
         */
        private Object centreTitle;
        private Object createDate;
        private Object delStatus;
        /**
         * examOptionIds, examOptionNames and letterOptions are single strings; this class never
         * splits them, so any separator format is left to the caller.
         */
        private String examOptionIds;
        private String examOptionNames;
        private Object examTestingCentreId;
        private Object flag;
        private int id;
        private String letterOptions;
        private String title;
        /**
         * An int defaulting to 0 when unset; no constants for its values are defined here.
         */
        private int type;

        public String getAnalysis() {
            return analysis;
        }

        public Object getCentreTitle() {
            return centreTitle;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public Object getDelStatus() {
            return delStatus;
        }

        public String getExamOptionIds() {
            return examOptionIds;
        }

        public String getExamOptionNames() {
            return examOptionNames;
        }

        public Object getExamTestingCentreId() {
            return examTestingCentreId;
        }

        public Object getFlag() {
            return flag;
        }

        public int getId() {
            return id;
        }

        public String getLetterOptions() {
            return letterOptions;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setCentreTitle(Object centreTitle) {
            this.centreTitle = centreTitle;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setDelStatus(Object delStatus) {
            this.delStatus = delStatus;
        }

        public void setExamOptionIds(String examOptionIds) {
            this.examOptionIds = examOptionIds;
        }

        public void setExamOptionNames(String examOptionNames) {
            this.examOptionNames = examOptionNames;
        }

        public void setExamTestingCentreId(Object examTestingCentreId) {
            this.examTestingCentreId = examTestingCentreId;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLetterOptions(String letterOptions) {
            this.letterOptions = letterOptions;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Two independent counters with int defaults of 0; nothing here adds them or checks them
     * against the options.
     */
    public static class MapCountBean {

        private int correctCount;
        private int errorCount;

        public int getCorrectCount() {
            return correctCount;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }
    }

    /**
     * One option of a question, with server-style fields plus two local flags, isSelect and
     * isSubmit, that only change through their setters.
     */
    public static class ExamOptionListBean {
        private int answerStatus;
        /**
         * answerStatusName is an Object while answerStatus is an int, so the two are read and cast
         * differently.
         */
        private Object answerStatusName;
        /**
         * Here delStatus is an int, unlike the Object-typed delStatus of ExamQuestionBean.
         */
        private int delStatus;
        private int id;
        private String letter;
        private int questionId;
        private String title;
        private int type;
        /**
         * Set per option; nothing in this class limits how many options of one list are selected
         * at once.
         */
        private boolean isSelect;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public Object getAnswerStatusName() {
            return answerStatusName;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public int getId() {
            return id;
        }

        public String getLetter() {
            return letter;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerStatusName(Object answerStatusName) {
            this.answerStatusName = answerStatusName;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
        /**
         * This per-option flag is separate from the enclosing AnswerBean's isSubmit; setting one
         * leaves the other unchanged.
         */
        private boolean isSubmit;

        public boolean isSubmit() {
            return isSubmit;
        }

        public void setSubmit(boolean submit) {
            isSubmit = submit;
        }
    }
}
