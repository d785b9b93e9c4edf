/*
 * Lists the device's video folders from MediaStore in a one-column RecyclerView and lets the user
 * open, multi-select or delete them. initView loads the folder beans with fillList, which also
 * counts each folder's videos, and hands them to the inner VideoAlbumAdapter, whose constructor
 * points the shared albums field at that same list. The selection flag and filesCounter are shared
 * by the toolbar handlers, back handling and each row's click handler: the popup menu turns
 * selection on, row taps toggle beans and update the title count, and close, back or delete turn
 * it off and reset the counter. Deleting removes each direct child file of a folder and its
 * MediaStore row; the toolbar delete then reloads the whole list, while the per-row dialog removes
 * just that one bean.
 */
package com.lorsalix.videoplayer.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.videoplayer.AdsCode.AllAdsKeyPlace;
import com.lorsalix.videoplayer.AdsCode.CommonAds;
import com.lorsalix.videoplayer.R;
import com.lorsalix.videoplayer.model.ModelAlbumBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds its list synchronously in onCreate, so every MediaStore query here runs on the main
 * thread before the first frame.
 */
public class ActivityVideos extends AppCompatActivity {
    public TextView errorDisplay, title;
    public LinearLayout progressBar;
    /**
     * albums starts empty and is then assigned by the VideoAlbumAdapter constructor. After that,
     * the adapter, the selection handlers and the delete handlers all read and change this one
     * list.
     */
    ArrayList<ModelAlbumBean> beans, albums = new ArrayList<>();
    ContentResolver contentResolver;
    ImageView menu, iv_back, delete, iv_close;
    RecyclerView rvi_video_album;
    VideoAlbumAdapter adapter;
    /**
     * Count of beans currently marked selected, shown in the title as "N Items Selected"; it is
     * only kept in step by the row click handler and reset to 0 whenever selection mode ends.
     */
    int filesCounter = 0;
    /**
     * True while the user is multi-selecting; it changes what a row tap does and what back does.
     */
    boolean selection = false;
    private FrameLayout fmBannerNative, fmStick, fbBanner;
    private TextView tvNoVideo;

    /**
     * Builds one bean per bucket that has a non-empty display name. A null cursor or no rows gives
     * an empty list, never null. Each bucket costs one extra query in videoCountByAlbum.
     */
    public ArrayList<ModelAlbumBean> fillList() {
        ArrayList<ModelAlbumBean> albumList = new ArrayList<>();
        // One row per bucket, newest bucket first
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.VideoColumns.BUCKET_ID, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_TAKEN, MediaStore.Video.VideoColumns.DATA}, "1) GROUP BY 1,(2", null, "MAX(datetaken) DESC");
        if (cursor != null && cursor.moveToFirst()) {
            int contentTypeColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
            int contentTakenColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN);
            int contentBucketData = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
            int bucketId = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
            do {
                String folderName = cursor.getString(contentTypeColumn);
                String dateTaken = cursor.getString(contentTakenColumn);
                String data = cursor.getString(contentBucketData);
                // The bucket id is read with getInt and later stored as its decimal string, which
                // is the form videoCountByAlbum and ActivityVideoSelect receive.
                long id = cursor.getInt(bucketId);
                if (folderName != null && folderName.length() > 0) {
                    ModelAlbumBean albumBean = new ModelAlbumBean();
                    albumBean.setFolderName(folderName);
                    try {
                        // A missing or non-numeric date is swallowed, so the bean keeps whatever
                        // folder date ModelAlbumBean starts with.
                        albumBean.setFolderDate(Long.parseLong(dateTaken));
                    } catch (Exception e) {
                    }
                    // The folder path is the parent directory of the sample video's file path,
                    // e.g. /storage/x/Movies/a.mp4 gives /storage/x/Movies; both delete paths use
                    // this value.
                    albumBean.setFolderPath(new File(data).getParent());
                    albumBean.setSelected(false);
                    albumBean.setImageThumb(data);
                    albumBean.setFolderID("" + id);
                    // One extra query per bucket; a bucket with three videos yields 3.
                    int count = videoCountByAlbum("" + id);
                    albumBean.setTotalFiles(count);
                    if (albumList.size() != 0) {
                        for (int i = 0; i < albumList.size(); i++) {
                            if (albumList.get(i).getFolderPath().equals(albumBean.getFolderPath())) {
                                break;
                            }
                        }
                    }
                    // Every bucket that passed the name check is appended, in the cursor's
                    // newest-first order.
                    albumList.add(albumBean);
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return albumList;
    }


    /**
     * Walks only the direct children of the folder: each file is removed from disk and then from
     * MediaStore. The folder itself is left in place, and the MediaStore lookup uses the path
     * string, so it still works after the file is gone.
     */
    public void DeleteSelectedFolders(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        // A folder that can't be listed, e.g. one already removed, has nothing left to delete.
        if (children == null) {
            return;
        }
        for (File child : children) {
            child.delete();
            DeleteViaQuary(child);
        }
    }

    /**
     * Finds the MediaStore video row whose DATA column equals the file's absolute path and deletes
     * that row by id; only the first match is removed, and a path with no row is left alone.
     */
    private void DeleteViaQuary(File file) {
        String[] projection = new String[]{MediaStore.Video.Media._ID};
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = getContentResolver();
        Cursor c = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (c.moveToFirst()) {
            // Deletes file from database only, not from file system
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id), null, null);
        }
        c.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, which Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_videos);
        AllAdsKeyPlace.LoadInterstitialBetaAds(ActivityVideos.this);
        AllAdsKeyPlace. ShowBetaInterstitialAdsOnCreate(ActivityVideos.this);
        fmBannerNative = findViewById(R.id.fmBannerNative);
        fmStick = findViewById(R.id.fmStick);
        tvNoVideo = findViewById(R.id.tvNoVideo);
        fbBanner = findViewById(R.id.fbBanner);

        // Views and the first load are set up only after the layout is inflated, because initView
        // looks up its views by id.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        contentResolver = getContentResolver();
        errorDisplay = findViewById(R.id.text_view_error);
        title = findViewById(R.id.title);
        errorDisplay.setVisibility(View.INVISIBLE);
        progressBar = findViewById(R.id.progress_bar_album_select);

        iv_back = findViewById(R.id.iv_back);
        delete = findViewById(R.id.delete);
        iv_close = findViewById(R.id.iv_close);
        menu = findViewById(R.id.menu);

        // Delete and close are shown only in selection mode, so both start hidden.
        delete.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);

        rvi_video_album = findViewById(R.id.rvi_video_album);
        // A span count of 1 makes the grid a single column.
        rvi_video_album.setLayoutManager(new GridLayoutManager(ActivityVideos.this, 1));

        beans = new ArrayList<>();

        progressBar.setVisibility(View.INVISIBLE);
        rvi_video_album.setVisibility(View.VISIBLE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the contents of every folder whose bean is marked selected in the shared
                // list.
                for (int i = 0; i < albums.size(); i++) {
                    if (albums.get(i).isSelected()) {
                        DeleteSelectedFolders(albums.get(i).getFolderPath());
                    }
                }

                selection = false;
                delete.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.GONE);
                title.setText(getString(R.string.name));
                filesCounter = 0;

                // The list is rebuilt from MediaStore instead of being edited in place; building
                // the new adapter also repoints albums at the fresh beans, so the old selection
                // flags are dropped.
                beans = fillList();
                adapter = new VideoAlbumAdapter(ActivityVideos.this, beans);
                System.gc();
                if (beans != null && !beans.isEmpty()) {
                    tvNoVideo.setVisibility(View.GONE);
                    rvi_video_album.setVisibility(View.VISIBLE);
                    rvi_video_album.setAdapter(adapter);
                } else {
                    tvNoVideo.setVisibility(View.VISIBLE);
                    rvi_video_album.setVisibility(View.GONE);
                }
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ActivityVideos.this, menu);
                popupMenu.getMenuInflater()
                        .inflate(R.menu.menu, popupMenu.getMenu());

                // Only the menu item with id one does anything: it enters selection mode with a
                // zero count, and choosing it again while already selecting changes nothing.
                // Returning true marks every click as handled.
                popupMenu.setOnMenuItemClickListener
                        (new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.one) {
                                    if (selection == false) {
                                        selection = true;
                                        delete.setVisibility(View.VISIBLE);
                                        iv_back.setVisibility(View.GONE);
                                        iv_close.setVisibility(View.VISIBLE);
                                        title.setText("0 Items Selected");
                                    }
                                }
                                return true;
                            }
                        });

                popupMenu.show();

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection = false;
                title.setText(R.string.name);
                delete.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.GONE);
                filesCounter = 0;
                // Clears every selection flag, then re-attaching the adapter rebinds all rows so
                // their backgrounds go back to the unselected colour.
                for (int i = 0; i < albums.size(); i++) {
                    if (albums.get(i).isSelected()) {
                        albums.get(i).setSelected(false);
                    }
                }
                rvi_video_album.setAdapter(adapter);
            }
        });


        // Initial load; when it is empty the adapter is never created and albums stays the empty
        // list set at its declaration.
        beans = fillList();
        if (beans != null && !beans.isEmpty()) {

            tvNoVideo.setVisibility(View.GONE);
            rvi_video_album.setVisibility(View.VISIBLE);
            adapter = new VideoAlbumAdapter(ActivityVideos.this, beans);
            rvi_video_album.setAdapter(adapter);

        } else {
            tvNoVideo.setVisibility(View.VISIBLE);
            rvi_video_album.setVisibility(View.GONE);
        }
    }

    /**
     * Returns how many MediaStore videos carry the given bucket id, taken from the cursor's row
     * count; no match gives 0. The projection and sort order do not change the count.
     */
    private int videoCountByAlbum(String bucketId) {
        int result = 0;

        String[] projection = null;
        String selection = MediaStore.Video.VideoColumns.BUCKET_ID + " = ?";
        String[] selectionArgs = new String[]{bucketId};
        String sortOrder = MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC";
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);

        if (cursor.getCount() > 0) {
            result = cursor.getCount();
        }
        cursor.close();
        return result;
    }

    @Override
    public void onBackPressed() {
        // In selection mode back only leaves that mode, doing the same reset as the close button;
        // otherwise it closes the activity.
        if (selection) {
            iv_close.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            title.setText(R.string.name);
            selection = false;
            filesCounter = 0;
            for (int i = 0; i < albums.size(); i++) {
                if (albums.get(i).isSelected()) {
                    albums.get(i).setSelected(false);
                }
            }
            rvi_video_album.setAdapter(adapter);

        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientationBasedUI(newConfig.orientation);
    }

    public void orientationBasedUI(int orientation) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Binds rows from the outer albums list and shares the outer selection state, so it only works
     * as an inner class of this activity.
     */
    public class VideoAlbumAdapter extends RecyclerView.Adapter<VideoAlbumAdapter.ViewHolder> {
        Context context;

        public VideoAlbumAdapter(Context context, ArrayList<ModelAlbumBean> item) {
            this.context = context;
            // Assigning the outer field, not a field of the adapter, is what makes every handler
            // in the activity see this list.
            albums = item;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_item_album_video_select, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Every sixth row starting at the first carries an ad card: positions 0, 6 and 12 show
            // it, positions 1 to 5 hide it. Hiding it in the else branch matters because recycled
            // holders may still have it visible.
            if (position % 6 == 0) {
                holder.cardview_ads.setVisibility(View.VISIBLE);
                CommonAds.NativeBannerAds(ActivityVideos.this, holder.itemView.findViewById(R.id.adsContainer) , holder.itemView.findViewById(R.id.rlBanner));


            }else {
                holder.cardview_ads.setVisibility(View.GONE);
            }


            holder.atvn_album_name.setText(albums.get(position).getFolderName());
            int count = albums.get(position).getTotalFiles();
            holder.videoCount.setText(count + " Videos");

            holder.atvn_album_name.setSelected(true);
            // The background reflects the bean's selected flag on each bind, so recycled rows show
            // the right state.
            holder.rlvid.setBackgroundColor(getResources().getColor(albums.get(position).isSelected() ? R.color.bggrey : R.color.colorAccent));

            holder.rlvid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode a tap toggles the bean and moves the counter by one, e.g.
                    // tapping two unselected rows shows "2 Items Selected" and tapping one again
                    // shows "1 Items Selected". Outside selection mode it opens the folder's
                    // videos, passing the folder id as "nameid" and its name as "name".
                    if (selection) {
                        if (albums.get(position).isSelected()) {
                            albums.get(position).setSelected(false);
                            filesCounter--;
                            title.setText(filesCounter + " Items Selected");
                            holder.rlvid.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        } else {
                            albums.get(position).setSelected(true);
                            filesCounter++;
                            title.setText(filesCounter + " Items Selected");
                            holder.rlvid.setBackgroundColor(getResources().getColor(R.color.bggrey));
                        }
                    } else {
                        Intent intent = new Intent(context, ActivityVideoSelect.class);
                        intent.putExtra("nameid", albums.get(position).getFolderID());
                        intent.putExtra("name", albums.get(position).getFolderName());
                        context.startActivity(intent);
                    }

                }
            });

            holder.dot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens a full-screen translucent dialog sized to the display's pixel width
                    // and height, whose delete button leads to a second confirmation dialog.
                    final Dialog dialog = new Dialog(ActivityVideos.this, android.R.style.Theme_Translucent);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    double heightPixels = displayMetrics.heightPixels;
                    double widthPixels = displayMetrics.widthPixels;

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    dialog.setContentView(R.layout.layout_fullscreen_image);
                    dialog.getWindow().setLayout((int) (widthPixels * 1.0), (int) (heightPixels * 1.0));
                    dialog.setCanceledOnTouchOutside(true);

                    LinearLayout imgdelete = dialog.findViewById(R.id.imgdelete);

                    imgdelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            final Dialog dial = new Dialog(ActivityVideos.this, android.R.style.Theme_Translucent);
                            dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dial.setContentView(R.layout.mydeletedialog);
                            dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dial.setCanceledOnTouchOutside(true);

                            final TextView delete_yes = dial.findViewById(R.id.delete_yes);
                            TextView delete_no = dial.findViewById(R.id.delete_no);

                            delete_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the position captured at bind time: the folder's files
                                    // are deleted, that bean is dropped from the shared list, and
                                    // a full refresh rebinds the rest so later rows get their new
                                    // positions.
                                    DeleteSelectedFolders(albums.get(position).getFolderPath());
                                    albums.remove(position);
                                    adapter.notifyDataSetChanged();

                                    dial.dismiss();
                                    dialog.dismiss();
                                }
                            });

                            delete_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dial.dismiss();
                                }
                            });
                            dial.show();

                            // The options dialog is closed as soon as the confirmation dialog
                            // opens.
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so removals made by the delete handlers are reflected after
            // a notify or a new adapter.
            return albums.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView atvn_album_name, videoCount;
            LinearLayout rlvid;
            ImageView dot;
            CardView cardview_ads;
            FrameLayout native_banner;

            public ViewHolder(View itemView) {
                super(itemView);

                atvn_album_name = itemView.findViewById(R.id.atvn_album_name);
                videoCount = itemView.findViewById(R.id.videoCount);
                rlvid = itemView.findViewById(R.id.rlvid);
                dot = itemView.findViewById(R.id.dot);
                cardview_ads = itemView.findViewById(R.id.cardview_ads);

            }
        }

    }

}
