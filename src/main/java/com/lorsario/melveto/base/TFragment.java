/*
 * Fragment base that reports itself destroyed except between onActivityCreated and onDestroy. It
 * posts runnables through one Handler, bound to the looper of the creating thread, and skips any
 * runnable that comes due after the fragment is detached; onDestroy drops all pending posts.
 */
package com.lorsario.melveto.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 功能：Fragment的基类<br/>
 */
public abstract class TFragment extends Fragment {
    private final Handler handler = new Handler();
    protected View rootView;
    /**
     * Starts true, so isDestroyed reports true until onActivityCreated runs.
     */
    private boolean destroyed = true;

    protected <T extends View> T findView(int viewId) {
        // Caches getView() on the first call; before the view exists it is null and findViewById
        // throws.
        if (rootView == null) {
            rootView = getView();
        }
        return rootView.findViewById(viewId);
    }

    protected final Handler getHandler() {
        return handler;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public void onActivityCreated(Bundle what) {
        super.onActivityCreated(what);
        destroyed = false;
    }


    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected final void postDelayed(final Runnable runnable, long delayMillis) {
        handler.postDelayed(new Runnable() {
            public void run() {
                // Checked when the runnable runs, not when it is posted, because the fragment can
                // detach during the delay.
                if (!isAdded()) {
                    return;
                }

                runnable.run();
            }
        }, delayMillis);
    }

    protected final void postRunnable(final Runnable runnable) {
        handler.post(new Runnable() {
            public void run() {
                if (!isAdded()) {
                    return;
                }

                runnable.run();
            }
        });
    }
}
