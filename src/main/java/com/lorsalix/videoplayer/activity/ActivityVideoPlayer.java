/*
 * Plays a list of local video files full-screen with MKPlayer, starting from the index in
 * Const.pos. Playback positions are remembered per video in DatabaseHelper notes keyed by image
 * name. Before each video, checkTimeStamp checks for a saved note and, if one exists, offers to
 * resume at the saved offset or start over. Next and previous save the current position before
 * moving, finishing a video deletes its note before advancing, and onDestroy saves the current
 * video's position. vidList and pos are shared by every callback, and lifecycle, configuration and
 * Back events are passed to the player.
 */
package com.lorsalix.videoplayer.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.khizar1556.mkvideoplayer.MKPlayer;
import com.lorsalix.videoplayer.R;
import com.lorsalix.videoplayer.model.ModelNote;
import com.lorsalix.videoplayer.model.ModelVideoBean;
import com.lorsalix.videoplayer.utils.Const;
import com.lorsalix.videoplayer.utils.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;

public class ActivityVideoPlayer extends AppCompatActivity {
    public MKPlayer player;

    /**
     * After initView this is the same list object as Const.videolist, not a copy.
     */
    ArrayList<ModelVideoBean> vidList = new ArrayList<>();
    /**
     * Index of the current video in vidList. It must be a valid index before checkTimeStamp runs,
     * or the get call throws.
     */
    int pos = 0;
    DatabaseHelper db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.videoplayer);
        initView();
    }

    private void initView() {
        db = new DatabaseHelper(this);
        vidList = Const.videolist;
        pos = Const.pos;
        player = new MKPlayer(this);

        player.onComplete(new Runnable() {
            @Override
            public void run() {

                // Finishing the last video does nothing: with three videos and pos 2, 2 < 2 is
                // false, so its note is neither deleted nor advanced past.
                if (pos < vidList.size() - 1) {
                    // A fully watched video loses its saved position, so it starts again with no
                    // prompt.
                    db.deleteNote(vidList.get(pos).getImageName());
                    pos++;
                    checkTimeStamp();
                }
            }
        })
                .onInfo(new MKPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {

                    }
                })
                .onError(new MKPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                        Toast.makeText(ActivityVideoPlayer.this, "video play error", Toast.LENGTH_SHORT).show();
                    }
                });
        player.setPlayerCallbacks(new MKPlayer.playerCallbacks() {
            @Override
            public void onNextClick() {
                if (pos < vidList.size() - 1) {

                    // The position (in the player's units, as a string) is saved before moving, so
                    // coming back later offers Resume.
                    db.insertNote(vidList.get(pos).getImageName(), String.valueOf(player.getCurrentPosition()));
                    pos++;
                    checkTimeStamp();
                }
            }

            @Override
            public void onPreviousClick() {
                // At the first video Previous does nothing, and no position is saved.
                if (pos > 0) {
                    db.insertNote(vidList.get(pos).getImageName(), String.valueOf(player.getCurrentPosition()));
                    pos--;
                    checkTimeStamp();
                }
            }
        });
        checkTimeStamp();

    }

    public void checkTimeStamp() {
        File videoFile = new File(vidList.get(pos).getImagePath());
        player.setTitle(videoFile.getName());
        // A count above zero means a saved note exists and the user must choose before playback
        // starts.
        if (db.getNotesCount(vidList.get(pos).getImageName()) > 0) {
            ModelNote modelNote = db.getNote(vidList.get(pos).getImageName());
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // The dialog title is the stored note text.
            builder.setTitle(modelNote.getNote());
            builder.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Playback starts before the seek. The timestamp was stored with
                    // String.valueOf, and parseInt reads it back; non-numeric text would throw.
                    player.play(vidList.get(pos).getImagePath());
                    player.seekTo(Integer.parseInt(modelNote.getTimestamp()), true);
                }
            });
            builder.setNegativeButton("Start Over", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    player.play(vidList.get(pos).getImagePath());
                    player.seekTo(0, true);
                }
            });

// Create the AlertDialog object and show it
            builder.create();
            builder.show();

        } else {
            // With no note, the video plays from its start without a dialog.
            player.play(vidList.get(pos).getImagePath());

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {

            player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {

            player.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The current position is saved whenever the screen is destroyed, even when the last
            // video has already finished. Reopening it will therefore prompt.
            db.insertNote(vidList.get(pos).getImageName(), String.valueOf(player.getCurrentPosition()));
            player.onDestroy();
        }
    }

    /**
     * Turns milliseconds into zero-padded hh:mm:ss: 3,725,000 ms gives 1 h, 125,000 ms left gives
     * 2 min, 5,000 ms left gives 5 s, so "01:02:05". Hours are not wrapped at 24.
     */
    private String getTime0String(long dd) {
        StringBuffer timeString = new StringBuffer();
        long hh = dd / (1000 * 60 * 60);
        long mm = (dd % (1000 * 60 * 60)) / (1000 * 60);
        long ss = ((dd % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
        timeString.append(String.format("%02d", hh)).append(":");
        timeString.append(String.format("%02d", mm)).append(":");
        timeString.append(String.format("%02d", ss));
        return timeString.toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != player) {
            // The player adjusts its own layout on a configuration change.
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        if (null != player) {
            // If the player reports that it handled Back, the activity stays open.
            if (player.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
