// Stand-in for Youth Banner 1.4 (com.youth.banner): OnBannerListener, written from the app's calls.
package com.youth.banner.listener;

/** Told which page (0-based index into the images) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
