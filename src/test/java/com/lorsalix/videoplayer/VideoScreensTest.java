/*
 * Drives the folder list screen and the screen listing one folder's videos under Robolectric,
 * using real files under external storage that are also registered as MediaStore rows. Each test
 * builds its fixtures with video, opens a screen with launch, and acts through click, row and the
 * popup and dialog helpers. Each helper idles the main looper after acting, so later asserts see
 * settled views, dialogs and started intents. The tests check selection mode, deletion, sharing,
 * properties, the player hand-off through Const, row colours under recycling, and ad placement.
 */
package com.lorsalix.videoplayer;

import static android.os.Looper.getMainLooper;
import static com.lorsalix.videoplayer.TestSupport.pickFirstMenuItem;
import static com.lorsalix.videoplayer.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.videoplayer.activity.ActivityVideoPlayer;
import com.lorsalix.videoplayer.activity.ActivityVideoSelect;
import com.lorsalix.videoplayer.activity.ActivityVideos;
import com.lorsalix.videoplayer.sdkData.AppPrefrence;
import com.lorsalix.videoplayer.utils.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import mediastore.MediaStoreProvider;

/** The video folders and the videos of a folder, on real files. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File a, b, c;

    @Before
    public void registerMediaStore() {
        // The provider is registered under the authority "media", so inserts to
        // MediaStore.Video.Media.EXTERNAL_CONTENT_URI reach MediaStoreProvider, and so do any
        // MediaStore queries the screens make.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Writes a real file of `bytes` zero bytes so deletions and size labels can be checked on
     * disk. It then inserts a matching MediaStore row. duration is boxed so a row with a null
     * duration can be stored.
     */
    private File video(String folder, int bucket, String name, long taken, Integer duration, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        // The day shown in a video row is expected to match this timestamp, not datetaken, which
        // lies only seconds after the epoch. The calendar month is zero-based, so argument 2 gives
        // month 03 in the row's date text.
        file.setLastModified(new GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis());
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        // date_added is stored in seconds and datetaken in milliseconds, so 3000_000 ms becomes
        // 3000.
        values.put("date_added", taken / 1000);
        values.put("datetaken", taken);
        values.put("mime_type", "video/mp4");
        values.put("duration", duration);
        values.put("bucket_id", bucket);
        values.put("bucket_display_name", folder);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Camera (bucket 11) holds a.mp4 and the newer b.mp4; Movies (bucket 22) holds c.mp4. */
    private void addTwoFolders() throws Exception {
        // Sizes and durations are picked to exercise formatting. 125_000 ms shows as "02:05".
        // 3_725_000 ms is 1 h 2 min 5 s and shows as "01:02:05". 1_536_000 bytes is 1500 KB, or
        // 1.4648 MB, which shows as "1.46 MB". 10_240 bytes shows as "10.00 KB".
        a = video("Camera", 11, "a.mp4", 1000_000, 125_000, 1_536_000);
        b = video("Camera", 11, "b.mp4", 3000_000, 3_725_000, 10_240);
        c = video("Movies", 22, "c.mp4", 2000_000, 5_000, 512);
    }

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup only runs the activity through its lifecycle, and idling afterwards lets work
        // posted during creation fill the lists before any assert.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private ActivityVideoSelect camera() throws Exception {
        addTwoFolders();
        // The bucket id goes in "nameid" as a String, and the folder name goes in "name"; the
        // folder tap in the first test sends the same two extras.
        return launch(ActivityVideoSelect.class, new Intent(app, ActivityVideoSelect.class).putExtra("nameid", "11").putExtra("name", "Camera"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling after the click lets posted work finish, such as opening a dialog or refreshing a
        // list, before the caller reads the result.
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog openRowMenu(RecyclerView list, int position) {
        click(row(list, position), R.id.img_menu);
        // This assumes the row menu opens as a Dialog; callers read the menu's buttons from that
        // dialog's decor view.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void foldersShowOneRowPerBucketAndOpenTheFolder() throws Exception {
        // With no intent and no inserted videos, the screen shows the empty message and hides the
        // list.
        ActivityVideos none = launch(ActivityVideos.class, null);
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvNoVideo).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.rvi_video_album).getVisibility());
        // with no folders, close, Back and delete still leave selection mode
        View screen = none.getWindow().getDecorView();
        click(screen, R.id.menu);
        // The first popup item enters selection mode, as the title text "0 Items Selected" in the
        // next test shows.
        pickFirstMenuItem();
        click(screen, R.id.iv_close);
        click(screen, R.id.menu);
        pickFirstMenuItem();
        none.onBackPressed();
        // In selection mode Back only leaves the mode and does not finish the activity.
        assertFalse(none.isFinishing());
        click(screen, R.id.menu);
        pickFirstMenuItem();
        click(screen, R.id.delete);
        assertEquals(View.GONE, screen.findViewById(R.id.delete).getVisibility());

        addTwoFolders();
        ActivityVideos folders = launch(ActivityVideos.class, null);
        RecyclerView list = folders.findViewById(R.id.rvi_video_album);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Camera", text(row(list, 0), R.id.atvn_album_name));
        // Camera holds a.mp4 and b.mp4, so the count is 2. The label stays plural even for one
        // video, as "1 Videos" below shows.
        assertEquals("2 Videos", text(row(list, 0), R.id.videoCount));
        assertEquals("Movies", text(row(list, 1), R.id.atvn_album_name));
        assertEquals("1 Videos", text(row(list, 1), R.id.videoCount));

        // Outside selection mode a folder tap opens that folder. Row 1 is Movies, so bucket id
        // "22" is passed on as a String.
        click(row(list, 1), R.id.rlvid);
        Intent open = shadowOf(folders).getNextStartedActivity();
        assertEquals(ActivityVideoSelect.class.getName(), open.getComponent().getClassName());
        assertEquals("22", open.getStringExtra("nameid"));
        assertEquals("Movies", open.getStringExtra("name"));
    }

    @Test
    public void foldersSelectionDeletesMarkedFoldersAndRowMenuDeletesOne() throws Exception {
        addTwoFolders();
        ActivityVideos folders = launch(ActivityVideos.class, null);
        RecyclerView list = folders.findViewById(R.id.rvi_video_album);
        TextView title = folders.findViewById(R.id.title);

        click(folders.getWindow().getDecorView(), R.id.menu);
        pickFirstMenuItem();
        assertEquals("0 Items Selected", title.getText().toString());
        click(row(list, 0), R.id.rlvid);
        click(row(list, 1), R.id.rlvid);
        assertEquals("2 Items Selected", title.getText().toString());
        // A second tap on a marked row unmarks it, leaving only Camera marked.
        click(row(list, 1), R.id.rlvid);
        assertEquals("1 Items Selected", title.getText().toString());
        // Deleting the marked Camera folder removes both of its files on disk but leaves Movies.
        // Afterwards the title goes back to R.string.name, which shows that selection mode has
        // ended.
        click(folders.getWindow().getDecorView(), R.id.delete);
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Movies", text(row(list, 0), R.id.atvn_album_name));
        assertEquals(folders.getString(R.string.name), title.getText().toString());

        // close and Back leave selection mode without deleting
        click(folders.getWindow().getDecorView(), R.id.menu);
        pickFirstMenuItem();
        click(row(list, 0), R.id.rlvid);
        click(folders.getWindow().getDecorView(), R.id.iv_close);
        // Closing selection mode hides the delete button again, and c.exists() below confirms
        // nothing was deleted.
        assertEquals(View.GONE, folders.findViewById(R.id.delete).getVisibility());
        assertEquals(folders.getString(R.string.name), title.getText().toString());
        click(folders.getWindow().getDecorView(), R.id.menu);
        pickFirstMenuItem();
        folders.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(folders.isFinishing());
        assertEquals(View.GONE, folders.findViewById(R.id.delete).getVisibility());
        assertTrue(c.exists());

        click(row(list, 0), R.id.dot);
        // The row's dot opens a dialog. Its imgdelete opens a confirmation dialog, and delete_yes
        // there deletes the folder's video.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imgdelete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delete_yes);
        assertFalse(c.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        folders.onBackPressed();
        // Outside selection mode, Back finishes the screen even when the list is empty.
        assertTrue(folders.isFinishing());
    }

    @Test
    public void folderListsVideosNewestFirstAndTapOpensPlayer() throws Exception {
        // old.mp4 has the earliest datetaken and a null duration. It is still listed, and it sorts
        // last at index 2 of the activity's images list.
        video("Camera", 11, "old.mp4", 500_000, null, 512);
        ActivityVideoSelect videos = camera();
        RecyclerView list = videos.findViewById(R.id.riv_video_select);
        assertEquals("Camera", text(videos.getWindow().getDecorView(), R.id.title));
        // a video with no duration is listed too
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("old.mp4", videos.images.get(2).getImageName());
        View newest = row(list, 0);
        // Row 0 is b.mp4, the newest by datetaken (3000_000 ms against 1000_000 for a.mp4).
        assertEquals("b.mp4", text(newest, R.id.songname));
        assertEquals("01:02:05", text(newest, R.id.duration));
        assertEquals("05/03/2024", text(newest, R.id.song_date));
        assertEquals("10.00 KB", text(newest, R.id.song_size));
        assertEquals("a.mp4", text(row(list, 1), R.id.songname));
        assertEquals("02:05", text(row(list, 1), R.id.duration));
        assertEquals("1.46 MB", text(row(list, 1), R.id.song_size));

        click(row(list, 1), R.id.rlmain);
        // The tap hands the player its input through static state: Const.pos is the tapped adapter
        // position. Const.videolist is the very list instance the activity holds, as assertSame
        // checks, not a copy.
        assertEquals(1, Const.pos);
        assertSame(videos.images, Const.videolist);
        assertEquals(ActivityVideoPlayer.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderRowMenuDeleteAndSelectionDeleteRemoveVideos() throws Exception {
        ActivityVideoSelect videos = camera();
        RecyclerView list = videos.findViewById(R.id.riv_video_select);
        // In the row menu, img_delete opens a confirmation. Confirming deletes b.mp4, the newest,
        // from disk and from the list, so a.mp4 moves up to row 0.
        click(openRowMenu(list, 0).getWindow().getDecorView(), R.id.img_delete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delete_yes);
        assertFalse(b.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("a.mp4", text(row(list, 0), R.id.songname));

        View screen = videos.getWindow().getDecorView();
        click(screen, R.id.menu);
        pickFirstMenuItem();
        click(screen, R.id.iv_close);
        // Closing selection mode hides both the close button and the delete button.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.delete).getVisibility());
        click(screen, R.id.menu);
        pickFirstMenuItem();
        click(row(list, 0), R.id.rlmain);
        assertEquals("1 Items Selected", text(screen, R.id.title));
        click(screen, R.id.delete);
        // Only the marked a.mp4 is deleted. c.mp4 is in another bucket and stays. Once selection
        // mode ends, the title returns to the folder name.
        assertFalse(a.exists());
        assertTrue(c.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Camera", text(screen, R.id.title));
    }

    @Test
    public void folderRowMenuSharesContentUri() throws Exception {
        ActivityVideoSelect videos = camera();
        // Row 0 is b.mp4, so the shared URI must end with its folder and name.
        click(openRowMenu(videos.findViewById(R.id.riv_video_select), 0).getWindow().getDecorView(), R.id.img_share);
        Intent chooser = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent carries a FileProvider content URI rather than a file path, together
        // with a read grant so the receiving app can open it.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lorsalix.videoplayer.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Camera/b.mp4"));
    }

    @Test
    public void folderRowMenuShowsPropertiesUntilOk() throws Exception {
        ActivityVideoSelect videos = camera();
        click(openRowMenu(videos.findViewById(R.id.riv_video_select), 0).getWindow().getDecorView(), R.id.img_properties);
        Dialog properties = ShadowDialog.getLatestDialog();
        View view = properties.getWindow().getDecorView();
        assertEquals("b.mp4", text(view, R.id.filename));
        assertEquals(b.getParent(), text(view, R.id.txtloc));
        // The txtdate field is expected to hold the MIME type, not a date.
        assertEquals("video/mp4", text(view, R.id.txtdate));
        // Here the size is shown in MB with two decimals: 10_240 / 1_048_576 is about 0.0098,
        // which rounds to "0.01 MB".
        assertEquals("0.01 MB", text(view, R.id.txtsize));
        assertEquals("01:02:05", text(view, R.id.txtduration));
        // The properties dialog can only be dismissed through txtok, since it is not cancelable.
        assertFalse(shadowOf(properties).isCancelable());
        click(view, R.id.txtok);
        assertFalse(properties.isShowing());
    }

    /** Enters selection mode, marks the first row, then scrolls down a third of a screen at a time. */
    private static void assertRowsFollowSelection(Activity screen, RecyclerView list, int rowId) {
        click(screen.getWindow().getDecorView(), R.id.menu);
        pickFirstMenuItem();
        click(row(list, 0), rowId);
        // There are 3 × itemCount steps, each scrolling a third of the list height, which is
        // enough to reach the last row. scrollBy stops at the end of the list, so any extra steps
        // scroll nothing.
        for (int step = 0; step < 3 * list.getAdapter().getItemCount(); step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only adapter position 0 was marked. A recycled view that now shows another
                // position must therefore get colorAccent back, not keep bggrey from the marked
                // row.
                int color = list.getChildAdapterPosition(row) == 0 ? R.color.bggrey : R.color.colorAccent;
                // The cast requires each row's background to be a plain ColorDrawable.
                assertEquals(screen.getColor(color), ((ColorDrawable) row.findViewById(rowId).getBackground()).getColor());
            }
            list.scrollBy(0, list.getHeight() / 3);
        }
    }

    @Test
    public void selectedRowsKeepTheirColourWhenScrolled() throws Exception {
        // This creates 12 one-video folders, plus 12 videos in bucket 99. That gives more rows
        // than fit on screen, so scrolling recycles row views. F0 uses bucket id 0.
        for (int i = 0; i < 12; i++) {
            video("F" + i, i, "f.mp4", i, 1000, 1);
            video("Camera", 99, i + ".mp4", i, 1000, 1);
        }
        ActivityVideos folders = launch(ActivityVideos.class, null);
        assertRowsFollowSelection(folders, folders.findViewById(R.id.rvi_video_album), R.id.rlvid);
        ActivityVideoSelect videos = launch(ActivityVideoSelect.class, new Intent(app, ActivityVideoSelect.class).putExtra("nameid", "99").putExtra("name", "Camera"));
        assertRowsFollowSelection(videos, videos.findViewById(R.id.riv_video_select), R.id.rlmain);
    }

    @Test
    public void adsOnStillOpenThePlayerAndEmptyAdSpaceHides() throws Exception {
        AppPrefrence prefs = new AppPrefrence(app);
        // The value "1" switches ads on. The two unit ids are plain markers that the asserts below
        // look for.
        prefs.setAds_On_Off("1");
        prefs.setAM_INTERTITIAL("am-interstitial");
        prefs.setFB_Native_Banner_HOME("fb-native-banner");
        ActivityVideoSelect videos = camera();
        // The first log entry under the AllAdsKeyPlace tag is expected to name the interstitial
        // unit id set above.
        assertTrue(ShadowLog.getLogsForTag("AllAdsKeyPlace").get(0).msg.contains("am-interstitial"));
        RecyclerView list = videos.findViewById(R.id.riv_video_select);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cardview_ads).getVisibility());
        // Row 0 keeps its ad card visible, but the ad container stays hidden. AdNetwork reports
        // every native load as failed, so no ad view is added. Only row 0 carries the ad card.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.cardview_ads).getVisibility());

        click(row(list, 0), R.id.rlmain);
        assertEquals(ActivityVideoPlayer.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
        // With ads on, a tap still starts the player at once, and the list screen stays open.
        assertFalse(videos.isFinishing());
    }
}
