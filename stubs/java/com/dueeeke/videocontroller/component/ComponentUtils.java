// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): helpers shared by the components.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

final class ComponentUtils {

    private ComponentUtils() {
    }

    /**
     * The library's view ids (thumb, back...) live in the app's merged resources; the stand-in
     * ships none, so it gives its views the app's id of that name.
     */
    static void setId(View view, String name) {
        Context context = view.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        if (id != 0) view.setId(id);
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static TextView text(Context context, String text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xffffffff);
        view.setTextSize(sp);
        return view;
    }

    /** 65000 -> "01:05"; an hour or more as "1:01:05". */
    static String stringForTime(int timeMs) {
        int seconds = Math.max(0, timeMs) / 1000;
        int hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
