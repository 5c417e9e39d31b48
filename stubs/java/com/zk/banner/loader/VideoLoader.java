// Stand-in for the ZBanner library's video page loader (com.zk.banner, not served by any registry).
package com.zk.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class VideoLoader {
    /** The page view that displayView receives; a platform VideoView unless a loader needs another. */
    public View createView(Context context) {
        return new VideoView(context);
    }

    public abstract void displayView(Context context, Object path, View view, OnVideoStateListener listener);
}
