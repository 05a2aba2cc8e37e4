package com.lorsario.melveto;

/**
 * Names the app's styleable attribute arrays (values/attrs.xml) that the custom widgets read by index.
 */
public final class Styleables {
    public static final int[] CommomLineView = R.styleable.CommomLineView;
    public static final int[] CommonEditView = R.styleable.CommonEditView;
    public static final int[] CommonTextView = R.styleable.CommonTextView;
    public static final int[] TagView = R.styleable.TagView;

    private Styleables() {
    }
}
