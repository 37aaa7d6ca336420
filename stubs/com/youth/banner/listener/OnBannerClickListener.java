/* Stand-in for the Banner 1.x library (com.youth.banner, not served here): click on a banner
 * page. The position counts from 1 (the first image is 1), which is how the app reads it. */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
