/*
 * Fragment that hosts one externally supplied shared-screen view inside a container inflated from
 * share_screen_fragment.
 */
package com.lorsario.melveto.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TFragment;

public class ShareScreenFragment extends TFragment {
    private ViewGroup screenContainer;

    public void setScreenView(View view) {
        // onCreateView must have run first, since the container is only assigned there; clearing
        // the container keeps one view shown at a time.
        this.screenContainer.removeAllViews();
        this.screenContainer.addView(view);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.screenContainer = (ViewGroup) layoutInflater.inflate(R.layout.share_screen_fragment, viewGroup, false);
        return this.screenContainer;
    }
}
