// Stand-in for Banner 1.x's OnBannerListener (com.youth.banner:banner 1.4.x, not served): told the
// position of the picture the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
