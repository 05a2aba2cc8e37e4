/*
 * Forwards two broadcast actions to AnswerStemActivity on its UI thread: "com.answer.next" calls
 * jumpToNext, and "com.answer.page" calls jumpToPage with the "index" extra, which defaults to 0.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AnswerStemReceiver extends BroadcastReceiver {
    final AnswerStemActivity activity;

    AnswerStemReceiver(AnswerStemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Runnable runnable = () -> {
            if (intent.getAction().equals("com.answer.next")) {
                activity.jumpToNext();
            } else if (intent.getAction().equals("com.answer.page")) {
                int position = intent.getIntExtra("index", 0);
                activity.jumpToPage(position);
            }
        };
        activity.runOnUiThread(runnable);
    }
}
