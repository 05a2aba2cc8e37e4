/*
 * Holds two consecutive int identifiers, read only through static fields.
 */
package app.ids;

public final class StringIds {
    public static final int mq_new_message = 2131755017;
    public static final int mq_send_message = 2131755018;

    private StringIds() { // prevent instantiation
    }
}
