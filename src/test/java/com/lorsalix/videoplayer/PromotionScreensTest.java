/*
 * Robolectric tests of the splash, home, skip, more-apps, exit and thank-you screens. The splash
 * tests point APIClient.BASE_URL at a MockWebServer that either serves the
 * stubs/server/settings.json fixture or is already shut down. They then check the shared static
 * state the fetch fills and which screen opens after the splash delay. The grid tests seed one app
 * in each CommonArray list, build the screen, and check the order, the column count and the store
 * intent that a tap starts, including the web fallback.
 */
package com.lorsalix.videoplayer;

import static android.os.Looper.getMainLooper;
import static com.lorsalix.videoplayer.TestSupport.row;
import static com.lorsalix.videoplayer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.videoplayer.AdsCode.AllAdsKeyPlace;
import com.lorsalix.videoplayer.SDK.AllHotAppDataBens;
import com.lorsalix.videoplayer.SDK.CommonArray;
import com.lorsalix.videoplayer.SDK.MoreAppService;
import com.lorsalix.videoplayer.activity.ActivitySplash;
import com.lorsalix.videoplayer.activity.ActivityStart;
import com.lorsalix.videoplayer.activity.ActivityVideos;
import com.lorsalix.videoplayer.activity.Exit_Activity;
import com.lorsalix.videoplayer.activity.More_Activity;
import com.lorsalix.videoplayer.activity.Skip_Activity;
import com.lorsalix.videoplayer.activity.Thankyou_Activity;
import com.lorsalix.videoplayer.sdkData.APIClient;
import com.lorsalix.videoplayer.sdkData.AppPrefrence;
import com.lorsalix.videoplayer.utils.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The splash, the home screen and the promoted-app screens. */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {

    @Before
    public void clearSharedLists() {
        // These lists are static and outlive a single test, so each test starts from empty ones.
        CommonArray.Cross_platform_data.clear();
        CommonArray.allHotAppDataBens.clear();
        CommonArray.Accountwise_App.clear();
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    private static String startedClass(Activity activity) {
        // The intent is taken off Robolectric's record, so each call looks at the next started
        // activity.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashFillsSettingsAndOpensSkipWhenServerListsApps() throws Exception {
        // A relative path, so the test relies on running from the module directory that holds
        // stubs/.
        String settings = new String(Files.readAllBytes(Paths.get("stubs/server/settings.json")));
        MockWebServer server = new MockWebServer();
        // Three identical bodies: one for the splash's own request and one for each of the two
        // service starts below, in whatever order they reach the server.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody(settings));
        }
        server.start();
        // Set before the splash builds its client; APIClient.getClient reads BASE_URL on every
        // call.
        APIClient.BASE_URL = server.url("/").toString();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent service = shadowOf(splash).getNextStartedService();
        assertEquals(MoreAppService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records startService, so the service is built and started by hand with
        // that same intent.
        Robolectric.buildService(MoreAppService.class, service).create().startCommand(0, 1);
        // The callbacks arrive asynchronously, so the test waits on a condition before it reads
        // the shared lists.
        assertTrue(waitFor(() -> AllAdsKeyPlace.videoAds.size() == 1 && CommonArray.Accountwise_App.size() == 1));
        // takeRequest returns the earliest recorded request; its path must carry this app's
        // package name as a query value.
        assertTrue(server.takeRequest().getPath().startsWith("/prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.lorsalix.videoplayer"));

        // hot links come first, and only the first two of them go to sdkAdData
        assertEquals("Flashlight", Const.crossPlatformData.get(0).getAppName());
        assertEquals("Photo Frames", Const.crossPlatformData.get(2).getAppName());
        assertEquals(5, Const.crossPlatformData.size());
        assertEquals(2, Const.sdkAdData.size());
        assertEquals("1", Const.CF);
        AppPrefrence prefs = new AppPrefrence(splash);
        assertEquals("1", prefs.getAds_On_Off());
        assertEquals("am-interstitial", prefs.getAM_INTERTITIAL());
        assertEquals("am-beta", prefs.getAM_BETA());
        assertEquals("fb-native-banner", prefs.getFB_Native_Banner_HOME());
        assertEquals("Music Box", AllAdsKeyPlace.videoAds.get(0).getAppName());

        // a second start of the service replaces the lists rather than doubling them
        MoreAppService again = Robolectric.buildService(MoreAppService.class, service).create().startCommand(0, 2).get();
        // Waiting for stopSelf makes sure the second callback has finished before the sizes are
        // counted.
        assertTrue(waitFor(() -> shadowOf(again).isStoppedBySelf()));
        // The sizes match the fixture's lists once and not twice, because onResponse clears the
        // lists before adding.
        assertEquals(Arrays.asList(2, 2, 1), Arrays.asList(CommonArray.Cross_platform_data.size(), CommonArray.allHotAppDataBens.size(), CommonArray.Accountwise_App.size()));
        assertEquals("Notes", CommonArray.allHotAppDataBens.get(1).getAppName());
        server.shutdown();

        // Nothing opens before the splash delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // idleFor moves the looper clock six seconds ahead and runs the delayed navigation, which
        // goes to Skip_Activity because apps were listed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Skip_Activity.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutServerKeepsSettingsAndOpensStart() throws Exception {
        MockWebServer server = new MockWebServer();
        // Starting and then shutting down the server yields a URL on which nothing answers, so
        // every request fails.
        server.start();
        APIClient.BASE_URL = server.url("/").toString();
        server.shutdown();
        // A value stored before the splash shows whether a failed fetch leaves the saved settings
        // alone.
        new AppPrefrence(RuntimeEnvironment.getApplication()).setAM_INTERTITIAL("kept");

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The SDKError log marks that the splash's own request has failed.
        assertTrue(waitFor(() -> !ShadowLog.getLogsForTag("SDKError").isEmpty()));
        assertEquals("kept", new AppPrefrence(splash).getAM_INTERTITIAL());
        assertTrue(Const.crossPlatformData.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // With no apps fetched, the splash goes to the home screen instead of Skip_Activity.
        assertEquals(ActivityStart.class.getName(), startedClass(splash));

        // a splash left with Back before its six seconds opens nothing
        ActivityController<ActivitySplash> left = Robolectric.buildActivity(ActivitySplash.class).setup();
        left.get().onBackPressed();
        // The splash is then destroyed; idling past six seconds afterwards must start nothing.
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    private static AllHotAppDataBens app(String name) {
        AllHotAppDataBens app = new AllHotAppDataBens();
        app.setAppName(name);
        // A local address, so any logo load the grid attempts stays on this machine and the test
        // needs no real image.
        app.setLogo("http://127.0.0.1:1/" + name + ".png");
        app.setPackageName("com.example." + name);
        return app;
    }

    private static <T extends Activity> T showGrid(Class<T> screen, Intent intent) {
        CommonArray.Cross_platform_data.add(app("cross"));
        CommonArray.allHotAppDataBens.add(app("hot"));
        CommonArray.Accountwise_App.add(app("account"));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling lets the grid lay out and bind its rows before the caller inspects them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The grid lists the apps in three columns, in list order; a tap opens that app's store page. */
    private static void assertGridOpensStorePage(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(grid, i).findViewById(R.id.txtAppName)).getText().toString());
        }
        // Rows follow Cross_platform_data, then allHotAppDataBens, then Accountwise_App, as seeded
        // by showGrid.
        assertEquals(Arrays.asList("cross", "hot", "account"), names);
        // Row 1 is the app named hot, so its store link carries com.example.hot.
        row(grid, 1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.hot", store.getDataString());
    }

    @Test
    public void skipScreenOpensStorePagesAndSkipsToStart() {
        Skip_Activity skip = showGrid(Skip_Activity.class, null);
        assertGridOpensStorePage(skip);

        // with no store app to answer, the tap opens the store's web page
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.hot"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a resolver. With checkActivities on, the market intent finds
        // none and startActivity throws ActivityNotFoundException, which sends CommonArray.getApp
        // to its web fallback.
        shadowOf(skip.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(skip.findViewById(R.id.recyclerview), 1).performClick();
        assertEquals(web.getData(), shadowOf(skip).getNextStartedActivity().getData());
        // Turned off again so that the next startActivity is recorded without a resolver check.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Skip goes to the home screen and closes itself.
        skip.findViewById(R.id.img_skip).performClick();
        assertEquals(ActivityStart.class.getName(), startedClass(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeScreenOpensFoldersOnceAllowedAndMoreAppsAndExit() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        start.findViewById(R.id.btnMore).performClick();
        assertEquals(More_Activity.class.getName(), startedClass(start));

        start.findViewById(R.id.btnVideos).performClick();
        // A permission request shows up as a started activity with ACTION_REQUEST_PERMISSIONS,
        // which the test consumes here.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        // Holds when the test runs at SDK 33 or above, per ActivityStart.VIDEO_PERMISSION.
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, asked[0]);
        start.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial opens nothing.
        assertNull(shadowOf(start).getNextStartedActivity());
        start.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ActivityVideos.class.getName(), startedClass(start));

        // With the permission held, the tap opens the folders directly, with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        start.findViewById(R.id.btnVideos).performClick();
        assertEquals(ActivityVideos.class.getName(), startedClass(start));

        start.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), startedClass(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void moreAppsOpensStorePagesAndBackCloses() {
        More_Activity more = showGrid(More_Activity.class, null);
        assertGridOpensStorePage(more);
        // Back on the more-apps grid just closes it and starts nothing.
        more.onBackPressed();
        assertNull(shadowOf(more).getNextStartedActivity());
        assertTrue(more.isFinishing());
    }

    @Test
    public void exitBarCountsDownBeforeYesAndNoReturnsHome() {
        Exit_Activity exit = showGrid(Exit_Activity.class, null);
        assertGridOpensStorePage(exit);
        View bottom = exit.findViewById(R.id.bottom);
        Button yes = exit.findViewById(R.id.btnYes);
        // Without the Key extra the exit bar starts hidden; Back reveals it instead of leaving.
        assertEquals(View.GONE, bottom.getVisibility());

        exit.onBackPressed();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // Two seconds into the countdown, YES still shows a number and cannot be tapped; five more
        // seconds bring back YES and make it clickable.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(yes.isClickable());
        assertEquals("4", yes.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(yes.isClickable());
        assertEquals("YES", yes.getText().toString());
        // Back only showed the bar; the screen is still open.
        assertFalse(exit.isFinishing());

        yes.performClick();
        assertEquals(Thankyou_Activity.class.getName(), startedClass(exit));
        // No returns home with Key set to true and closes the exit screen.
        exit.findViewById(R.id.btnNo).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(ActivityStart.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("Key", false));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouExitClosesAppAndBackReturnsToExitBar() {
        Thankyou_Activity thanks = showGrid(Thankyou_Activity.class, null);
        assertGridOpensStorePage(thanks);
        // The exit icon closes the thank-you screen.
        thanks.findViewById(R.id.img_exit).performClick();
        assertTrue(thanks.isFinishing());

        Thankyou_Activity again = Robolectric.buildActivity(Thankyou_Activity.class).setup().get();
        // Back on thank-you goes to the exit screen with Key true and closes itself.
        again.onBackPressed();
        Intent exit = shadowOf(again).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("Key", false));
        assertTrue(again.isFinishing());

        // Built with that intent, the exit screen shows its bar at once, unlike the hidden bar it
        // starts with when Key is absent.
        View bar = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get().findViewById(R.id.bottom);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
