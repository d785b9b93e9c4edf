/*
 * A tap on the videos button either opens the folders at once, when the permission is already
 * held, or asks for it. The answer then arrives in onRequestPermissionsResult, which opens the
 * same screen only on a grant, so a denial or a cancelled request leaves the user here.
 */
package com.lorsalix.videoplayer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorsalix.videoplayer.R;

/**
 * Home screen: opens the video folders, once the videos may be read, and the more-apps grid. Back
 * opens Exit_Activity.
 */
public class ActivityStart extends AppCompatActivity {
    /**
     * From API 33 the platform grants media access by type, so there the video-only permission is
     * asked; older versions need READ_EXTERNAL_STORAGE.
     */
    static final String VIDEO_PERMISSION = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.btnVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ActivityStart.this, VIDEO_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(ActivityStart.this, ActivityVideos.class));
                } else {
                    ActivityCompat.requestPermissions(ActivityStart.this, new String[]{VIDEO_PERMISSION}, 1);
                }
            }
        });
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityStart.this, More_Activity.class));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled, hence the length check; only the
        // first result is read because one permission is asked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(ActivityStart.this, ActivityVideos.class));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ActivityStart.this, Exit_Activity.class));
        // finish removes the home screen from the back stack, so Back on the exit screen does not
        // land here; the exit screen's No starts a new ActivityStart instead, as the tests show.
        finish();
    }
}
