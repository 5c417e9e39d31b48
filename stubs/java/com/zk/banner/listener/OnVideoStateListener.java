// Stand-in for the ZBanner library's video state callback (com.zk.banner, not served by any registry).
package com.zk.banner.listener;

/** A video loader reports playback so the banner holds its auto-play while a video runs. */
public interface OnVideoStateListener {
    void onVideoPlaying();

    void onVideoPause();
}
