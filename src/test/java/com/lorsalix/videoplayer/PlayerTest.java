/*
 * Drives ActivityVideoPlayer under Robolectric over three small files written to the app's files
 * directory. Each test sets Const.videolist and Const.pos before building the activity. It then
 * reads the VideoView's shadow for the playing path and position, reads the DatabaseHelper for
 * saved positions, and answers the resume dialog through its buttons.
 */
package com.lorsalix.videoplayer;

import static android.os.Looper.getMainLooper;
import static com.lorsalix.videoplayer.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.lorsalix.videoplayer.activity.ActivityVideoPlayer;
import com.lorsalix.videoplayer.model.ModelVideoBean;
import com.lorsalix.videoplayer.utils.Const;
import com.lorsalix.videoplayer.utils.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The player on a list of three real files. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final List<String> paths = new ArrayList<>();
    private DatabaseHelper db;

    @Before
    public void listThreeVideos() throws Exception {
        // A fresh list replaces the shared static one so that entries from an earlier test do not
        // linger.
        Const.videolist = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v" + i + ".mp4");
            // The bytes are never decoded; the files only have to exist, since the assertions
            // compare paths.
            Files.write(file.toPath(), new byte[16]);
            ModelVideoBean bean = new ModelVideoBean();
            bean.setImagePath(file.getAbsolutePath());
            bean.setImageName(file.getName());
            Const.videolist.add(bean);
            paths.add(file.getAbsolutePath());
        }
        // Uses the same database name as the player's own helper, so this instance sees the
        // positions the player writes.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private static ActivityController<ActivityVideoPlayer> open(int pos) {
        // Set before buildActivity, because the player picks its video from this index when it is
        // created.
        Const.pos = pos;
        return Robolectric.buildActivity(ActivityVideoPlayer.class).setup();
    }

    private static VideoView video(ActivityVideoPlayer player) {
        return find(player.getWindow().getDecorView(), VideoView.class).get(0);
    }

    private static String playing(ActivityVideoPlayer player) {
        return shadowOf(video(player)).getVideoPath();
    }

    private static String title(ActivityVideoPlayer player) {
        return find(player.getWindow().getDecorView(), TextView.class).get(0).getText().toString();
    }

    /**
     * Idling the main looper after the click runs any work the click posted; the dialog is
     * returned so that a caller can compare it with a later one.
     */
    private static Dialog answer(int button) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return ask;
    }

    @Test
    public void playsVideoAtPosTitledWithItsNameAndToastsErrors() {
        ActivityVideoPlayer player = open(1).get();
        assertEquals(paths.get(1), playing(player));
        assertEquals("v1.mp4", title(player));
        // Calls the listener the player registered, as the framework would on a playback failure.
        shadowOf(video(player)).getOnErrorListener().onError(null, 1, 0);
        assertEquals("video play error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingSavesPositionAndReopeningOffersResumeOrStartOver() {
        ActivityController<ActivityVideoPlayer> first = open(0);
        video(first.get()).seekTo(4000);
        // Taking the activity from pause through destroy is what saves the position, stored as the
        // text 4000.
        first.pause().stop().destroy();
        assertEquals("4000", db.getNote("v0.mp4").getTimestamp());

        ActivityController<ActivityVideoPlayer> second = open(0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(paths.get(0), playing(second.get()));
        assertEquals(4000, video(second.get()).getCurrentPosition());
        video(second.get()).seekTo(7000);
        second.pause().stop().destroy();
        // Still one row: the second save replaced the first rather than adding to it.
        assertEquals(1, db.getNotesCount("v0.mp4"));
        assertEquals("7000", db.getNote("v0.mp4").getTimestamp());

        ActivityVideoPlayer third = open(0).get();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(paths.get(0), playing(third));
        // BUTTON_NEGATIVE plays the same file from 0.
        assertEquals(0, video(third).getCurrentPosition());
    }

    @Test
    public void nextAndPreviousMoveThroughTheListAndCompletionPlaysNext() {
        ActivityVideoPlayer player = open(0).get();
        List<Button> controls = find(player.getWindow().getDecorView(), Button.class);
        Button previous = controls.get(0);
        Button next = controls.get(1);
        // At index 0, previous keeps playing v0 and saves nothing, as the zero count shows.
        previous.performClick();
        assertEquals(paths.get(0), playing(player));
        assertEquals(0, db.getNotesCount("v0.mp4"));

        video(player).seekTo(3000);
        // Moving on saves the position being left, so v0 now reads 3000.
        next.performClick();
        assertEquals("3000", db.getNote("v0.mp4").getTimestamp());
        assertEquals(paths.get(1), playing(player));
        video(player).seekTo(5000);
        next.performClick();
        assertEquals(paths.get(2), playing(player));
        // At the last index, next keeps v2 and saves no position for it.
        next.performClick();
        assertEquals(paths.get(2), playing(player));
        assertEquals(0, db.getNotesCount("v2.mp4"));

        // v1 was left at 5000, so going back to it asks first
        previous.performClick();
        Dialog askV1 = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(paths.get(1), playing(player));
        assertEquals(5000, video(player).getCurrentPosition());
        assertEquals("v1.mp4", title(player));

        // finishing v1 drops its position and moves on to v2, which was left too
        shadowOf(video(player)).getOnCompletionListener().onCompletion(null);
        assertEquals(0, db.getNotesCount("v1.mp4"));
        // A fresh dialog must appear for v2; without this check, answer() could click the stale v1
        // dialog.
        assertNotSame(askV1, ShadowDialog.getLatestDialog());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(paths.get(2), playing(player));
        assertEquals(0, video(player).getCurrentPosition());
    }
}
