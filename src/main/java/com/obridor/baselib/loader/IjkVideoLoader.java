/*
 * Wires the given view, which must be a VideoView, with listeners and then sets its URI, so
 * playback starts once the video is prepared and the banner's state listener hears each start or
 * stop. Completion and playback errors both report a pause, and clicks toggle between pause and
 * start.
 */
package com.obridor.baselib.loader;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.VideoLoader;

/**
 * Video page of the banner: plays the URL in the platform VideoView once it is prepared, and
 * tapping the page pauses or resumes it. The banner is told when playback runs or stops.
 */
public class IjkVideoLoader extends VideoLoader {

    @Override
    public void displayView(Context context, Object path, View view, final OnVideoStateListener listener) {
        final VideoView videoView = (VideoView) view;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                listener.onVideoPlaying();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onVideoPause();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onVideoPause();
                return true;
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    listener.onVideoPause();
                } else {
                    videoView.start();
                    listener.onVideoPlaying();
                }
            }
        });
        // Set last, so the listeners above are in place before preparing begins; any path object
        // is turned into text first.
        videoView.setVideoURI(Uri.parse(String.valueOf(path)));
    }
}
