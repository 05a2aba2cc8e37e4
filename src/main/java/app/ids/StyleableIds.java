/*
 * Pairs a six-entry int array with index constants that name its positions.
 */
package app.ids;

public final class StyleableIds {
    public static final int[] MQImageView = {
            0x01010119, 0x7f040337, 0x7f040338, 0x7f040339,
            0x7f04033a, 0x7f04033b
    };
    /**
     * Indexes run 0 to 5 in array order, so cornerRadius = 3 reads the fourth entry, 0x7f040339.
     */
    public static final int MQImageView_android_src = 0;
    public static final int MQImageView_mq_iv_borderColor = 1;
    public static final int MQImageView_mq_iv_borderWidth = 2;
    public static final int MQImageView_mq_iv_cornerRadius = 3;
    public static final int MQImageView_mq_iv_isCircle = 4;
    public static final int MQImageView_mq_iv_isSquare = 5;

    private StyleableIds() { // prevent instantiation
    }
}
