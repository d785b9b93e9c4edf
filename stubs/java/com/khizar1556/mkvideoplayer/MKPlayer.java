/*
 * Builds a vertical layout and appends it to the activity's content view: a white title TextView,
 * a VideoView that takes the remaining height, and Previous and Next buttons that call the
 * registered playerCallbacks, or do nothing while none are set. The listener setters wrap
 * VideoView's listeners. play, onPause, onResume and onDestroy forward to VideoView's setVideoPath
 * with start, pause, start and stopPlayback.
 */
package com.khizar1556.mkvideoplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * STAND-IN for the MKPlayer video-player library, which no registry here serves: a small working
 * player over Android's own VideoView, with only the members that ActivityVideoPlayer calls. It
 * puts its views into the activity's content: the title, the video, and Previous and Next.
 */
public class MKPlayer {

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface playerCallbacks {
        void onNextClick();

        void onPreviousClick();
    }

    private final VideoView videoView;
    private final TextView title;
    private playerCallbacks callbacks;

    public MKPlayer(Activity activity) {
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        videoView = new VideoView(activity);
        Button previous = new Button(activity);
        previous.setText("Previous");
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onPreviousClick();
                }
            }
        });
        Button next = new Button(activity);
        next.setText("Next");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onNextClick();
                }
            }
        });
        LinearLayout controls = new LinearLayout(activity);
        controls.addView(previous);
        controls.addView(next);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(controls);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(root);
    }

    public MKPlayer onComplete(final Runnable callback) {
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                callback.run();
            }
        });
        return this;
    }

    public MKPlayer onInfo(final OnInfoListener listener) {
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                listener.onInfo(what, extra);
                return false;
            }
        });
        return this;
    }

    public MKPlayer onError(final OnErrorListener listener) {
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError(what, extra);
                return true;
            }
        });
        return this;
    }

    public void setPlayerCallbacks(playerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void play(String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    public void seekTo(int msec, boolean showControls) {
        videoView.seekTo(msec);
    }

    public MKPlayer setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void onPause() {
        videoView.pause();
    }

    public void onResume() {
        videoView.start();
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }

    /**
     * The stand-in keeps one layout in both orientations.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * The stand-in has no full-screen or locked state to leave, so it never takes the press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
