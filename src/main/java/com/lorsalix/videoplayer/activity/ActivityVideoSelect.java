/*
 * Lists the videos of one media-store bucket, whose id comes from the launching intent, as a
 * single-column list, and lets the user open, share, inspect or delete them. fillList queries the
 * media store into ModelVideoBean objects; the activity and its inner adapter share that list
 * through the images field. The adapter binds each row and either toggles a row's selection or
 * starts the player, and it runs the per-item menu dialogs. A selection mode is entered from the
 * top popup menu and left through the close button, back, or a bulk delete; the selection flag and
 * filesCounter drive the title text. Each deletion removes the file from disk and then its
 * media-store row.
 */
package com.lorsalix.videoplayer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalix.videoplayer.AdsCode.AllAdsKeyPlace;
import com.lorsalix.videoplayer.AdsCode.CommonAds;
import com.lorsalix.videoplayer.R;
import com.lorsalix.videoplayer.model.ModelVideoBean;
import com.lorsalix.videoplayer.utils.Const;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The inner adapter reads and writes this activity's selection flag, counter, title and images
 * list directly, so those fields are shared state rather than being passed around.
 */
public class ActivityVideoSelect extends AppCompatActivity {
    /**
     * Rebuilt after a bulk delete. It is set again on the RecyclerView to force every row to
     * rebind with fresh backgrounds.
     */
    VideoSelectAdapter adapter;
    /**
     * While true, a row tap toggles that item's selected flag instead of opening the player.
     */
    boolean selection;
    TextView title;
    /**
     * The adapter is built with this same list reference, so removing from it here changes what
     * the adapter counts and binds.
     */
    public ArrayList<ModelVideoBean> images;
    ImageView iv_close, delete, iv_back, menu;
    public TextView errorDisplay;
    RecyclerView riv_video_select;
    ContentResolver contentResolver;
    /**
     * Number of items currently marked, shown as "N Items Selected". It is reset to 0 each time
     * selection mode ends.
     */
    int filesCounter = 0;
    int k = 0;

    /**
     * The argument is in kilobytes. Values above 1024 are divided and labelled MB, so 2048 gives
     * "2.00 MB". Exactly 1024 is not above 1, so it stays "1024.00 KB", and 500 gives "500.00 KB".
     */
    public String size(int i) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (((float) i) / 1024.0f > 1.0f) {
            return decimalFormat.format(i / 1024.0) + " MB";
        }
        return decimalFormat.format(i) + " KB";
    }

    private FrameLayout fbBanner, fmStick, fmBannerNative;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView; Android throws if it is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_select);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        fmBannerNative = findViewById(R.id.fmBannerNative);
        fmStick = findViewById(R.id.fmStick);
        fbBanner = findViewById(R.id.fbBanner);

        selection = false;

        Intent i = getIntent();
        // The bucket id arrives as a string extra. If it is missing or not numeric, parseInt
        // throws and the activity fails to start.
        albumid = Integer.parseInt(i.getStringExtra("nameid"));
        album = i.getStringExtra("name");

        title = findViewById(R.id.title);
        title.setText(album);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Looks up the same back view again; the click listener set above stays attached to it.
        iv_back = findViewById(R.id.iv_back);

        delete = findViewById(R.id.delete);
        iv_close = findViewById(R.id.iv_close);
        menu = findViewById(R.id.menu);

        // Leaves selection mode. It clears every selected flag and resets the counter, then
        // reattaches the adapter so every row redraws with the unselected background.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection = false;
                title.setText(album);
                delete.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.GONE);
                filesCounter = 0;
                for (int j = 0; j < images.size(); j++) {
                    if (images.get(j).isSelected()) {
                        images.get(j).setSelected(false);
                    }
                }
                riv_video_select.setAdapter(adapter);
            }
        });

        // Bulk delete works on the selected items. It then reloads the whole list from the media
        // store instead of removing entries one by one, so no indices need adjusting during the
        // loop.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (int j = 0; j < images.size(); j++) {
                    if (images.get(j).isSelected()) {
                        File fdelete = new File(images.get(j).getImagePath());
                        // A selected item whose file is already gone from disk is skipped, so its
                        // media-store row is left alone.
                        if (fdelete.exists()) {
                            DeleteSelectedFiles(images.get(j).getImagePath());
                        }
                    }
                }
                selection = false;
                title.setText(album);
                delete.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.GONE);
                filesCounter = 0;
                // The fresh query no longer returns the deleted videos, because DeleteViaQuary
                // removed their media-store rows.
                images = fillList();
                adapter = new VideoSelectAdapter(ActivityVideoSelect.this, images);
                System.gc();
                riv_video_select.setAdapter(adapter);
            }
        });

        // The popup handles only the item R.id.one, which enters selection mode if it is not
        // already on. Any item click is reported as consumed.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ActivityVideoSelect.this, menu);
                popupMenu.getMenuInflater().inflate(R.menu.menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        switch (menuItem.getItemId()) {

                            case R.id.one:

                                if (!selection) {
                                    selection = true;
                                    delete.setVisibility(View.VISIBLE);
                                    iv_back.setVisibility(View.GONE);
                                    iv_close.setVisibility(View.VISIBLE);
                                    // Starts at zero to match filesCounter, which is always 0
                                    // outside selection mode.
                                    title.setText("0 Items Selected");
                                }
                                break;
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        errorDisplay = findViewById(R.id.text_view_error);
        errorDisplay.setVisibility(View.INVISIBLE);


        riv_video_select = findViewById(R.id.riv_video_select);
        // A grid with a span count of 1 lays rows out as a plain vertical list.
        riv_video_select.setLayoutManager(new GridLayoutManager(ActivityVideoSelect.this, 1));
        images = fillList();
        adapter = new VideoSelectAdapter(ActivityVideoSelect.this, images);
        riv_video_select.setAdapter(adapter);
        riv_video_select.setVisibility(View.VISIBLE);


    }

    /**
     * Reads the string as an epoch time in milliseconds and formats it with the given pattern. A
     * non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public static String convertDate(String dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, Long.parseLong(dateInMilliseconds)).toString();
    }

    /**
     * Bucket id taken from the intent; fillList uses it to restrict the query to one folder of
     * videos.
     */
    public int albumid;
    public String album;

    /**
     * Returns the bucket's videos ordered newest first by date taken. If any step throws, the
     * cursor is closed and the rows read so far are returned. A null cursor fails on its first
     * call, so that case yields an empty list.
     */
    public ArrayList<ModelVideoBean> fillList() {
        ArrayList<ModelVideoBean> al_image = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION};
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = getContentResolver();
            // albumid is an int, so only digits are concatenated into the selection string.
            cursor = contentResolver.query(uri, projection, "bucket_id = \"" + albumid + "\"", null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // Counts 1, 2, 3, 4, 5 and then wraps back to 1 on each row; it shadows the field of
            // the same name.
            int k = 1;
            while (cursor.moveToNext()) {
                ModelVideoBean model = new ModelVideoBean();


                String mdata = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String mimagename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String mdateadded = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                String mmimetype = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                String duraction = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));


                // Every freshly loaded item starts unselected, so a reload also ends any leftover
                // selection state.
                model.setSelected(false);
                model.setImagePath(mdata);
                model.setImageName(mimagename);
                // A row whose duration is missing or not a number keeps no duration, rather than
                // ending the scan.
                try {
                    // For example, a duration of "125000" is stored as "02:05".
                    model.setDuraction(timeConversion(Long.parseLong(duraction)));
                } catch (Exception e) {
                }
                model.setType(mmimetype);
                // A missing or non-numeric DATE_ADDED throws here. Unlike a bad duration, that
                // ends the whole scan through the outer catch.
                model.setDate(convertDate(mdateadded, "dd/MM/yyyy"));
                if (k == 5) {
                    k = 1;
                } else {
                    k++;
                }
                // Keeps the raw DATE_ADDED number alongside the formatted date string.
                model.setImageTime(Long.parseLong(mdateadded));

                al_image.add(model);

            }
            // This close covers the normal path; the catch block closes the cursor when a failure
            // happens.
            cursor.close();
            return al_image;
        } catch (Exception e) {
            Log.e("exa", "" + e);
            if (cursor != null) {
                cursor.close();
            }
            return al_image;
        }
    }

    /**
     * The argument is in milliseconds. 3725000 gives 1 h, 2 min, 5 s, shown as "01:02:05". 125000
     * has no hours and is shown as "02:05". Minutes and seconds wrap at 60, but hours are not
     * capped.
     */
    public String timeConversion(long totalMillis) {
        final int MILLIS_IN_HOUR = 3600000;
        final int MILLIS_IN_MINUTE = 60000;
        final int MILLIS_IN_SECOND = 1000;
        // Integer division: 3725000 / 3600000 gives 1.
        int hours = (int) (totalMillis / MILLIS_IN_HOUR);
        // 3725000 / 60000 gives 62, and 62 % 60 leaves 2 minutes after the full hour is removed.
        int minutes = (int) (totalMillis / MILLIS_IN_MINUTE % 60);
        // The remainder is taken first: 3725000 % 60000 is 5000, and 5000 / 1000 gives 5 seconds.
        int second = (int) (totalMillis % MILLIS_IN_MINUTE / MILLIS_IN_SECOND);

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, second);
        } else {
            return String.format("%02d:%02d", minutes, second);
        }
    }

    /**
     * The boolean from File.delete is not checked, so the media-store lookup by path runs whether
     * or not the file was removed.
     */
    public void DeleteSelectedFiles(String path) {
        File file = new File(path);
        file.delete();
        DeleteViaQuary(file);
    }

    /**
     * Finds the video row whose DATA column equals the file's absolute path, passed as a bound
     * argument. It deletes only the first match, by its _ID content URI. If no row matches,
     * nothing is deleted.
     */
    private void DeleteViaQuary(File file) {
        String[] projection = new String[]{MediaStore.Video.Media._ID};

        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{
                file.getAbsolutePath()};

        ContentResolver contentResolver = getContentResolver();
        Uri filesUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        Cursor c = contentResolver.query(filesUri, projection, selection,
                selectionArgs, null);
        if (c.moveToFirst()) {
            long id = c.getLong(
                    c.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        c.close();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * In selection mode, back only leaves the mode and stays on this screen, clearing marks the
     * same way as the close button. Otherwise it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (selection) {


            iv_close.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            title.setText(album);

            selection = false;
            filesCounter = 0;
            for (int j = 0; j < images.size(); j++) {
                if (images.get(j).isSelected()) {
                    images.get(j).setSelected(false);
                }
            }
            riv_video_select.setAdapter(adapter);
        } else {
            finish();
        }
    }

    /**
     * Binds ModelVideoBean items to rows and owns the per-row tap and menu handlers. Those
     * handlers reach into the enclosing activity's state.
     */
    public class VideoSelectAdapter extends RecyclerView.Adapter<VideoSelectAdapter.ViewHolder> {
        Activity activity;
        ArrayList<ModelVideoBean> images;

        public VideoSelectAdapter(Activity a, ArrayList<ModelVideoBean> al) {
            activity = a;
            images = al;
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_item_image_select, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Positions 0, 6, 12 and so on show the ad card inside the row. Other rows hide it
            // explicitly, because a recycled holder keeps whatever visibility it had before.
            if (position % 6 == 0) {
                holder.cardview_ads.setVisibility(View.VISIBLE);
                CommonAds.NativeBannerAds(ActivityVideoSelect.this, holder.itemView.findViewById(R.id.adsContainer), holder.itemView.findViewById(R.id.rlBanner));
            } else {
                holder.cardview_ads.setVisibility(View.GONE);
            }

            // Glide loads the video path into the thumbnail view and shows the app logo until the
            // image arrives.
            Glide.with(activity).load(images.get(position).getImagePath()).placeholder(R.drawable.ic_logo).into(holder.image_view_image_select);

            holder.songname.setText(images.get(position).getImageName());
            holder.duration.setText(images.get(position).getDuraction());
            // The background is set on every bind, so a recycled row never keeps another item's
            // selected color.
            holder.rlmain.setBackgroundColor(getResources().getColor(images.get(position).isSelected() ? R.color.bggrey : R.color.colorAccent));

            File file = new File(images.get(position).getImagePath());

            // The date shown is the file's last-modified time, not the media-store date. For a
            // missing file, lastModified and length both return 0.
            Date lastModDate = new Date(file.lastModified());

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String holderdate = dateFormat.format(lastModDate.getTime());
            holder.song_date.setText(holderdate);

            // Bytes are divided by 1024 to give kilobytes. For example, 5,242,880 bytes becomes
            // 5120, which size() shows as "5.00 MB".
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            holder.song_size.setText(size(file_size));

            holder.rlmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. Rebinding after a removal
                    // replaces this listener with one that holds the new position.
                    if (selection) {
                        if (images.get(position).isSelected()) {

                            images.get(position).setSelected(false);
                            filesCounter -= 1;
                            title.setText(filesCounter + " Items Selected");

                            holder.rlmain.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        } else {
                            images.get(position).setSelected(true);
                            filesCounter += 1;
                            title.setText(filesCounter + " Items Selected");
                            holder.rlmain.setBackgroundColor(getResources().getColor(R.color.bggrey));
                        }
                    } else {
                        // The tapped position and the whole list are handed to the player through
                        // static fields of Const before it is launched.
                        Const.pos = position;
                        Const.videolist = images;

                        Log.e("TAG", "No Ads: " );
                        AllAdsKeyPlace.ShowInterstitialAds(ActivityVideoSelect.this, ActivityVideoPlayer.class, "False");
                    }
                }
            });


            // Opens a full-screen dialog for this item with delete, share and properties actions.
            holder.img_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    final Dialog dialog = new Dialog(ActivityVideoSelect.this, R.style.fulldialog);
                    dialog.setContentView(R.layout.popup_dialog);

                    LinearLayout img_delete = dialog.findViewById(R.id.img_delete);
                    TextView txt_header = dialog.findViewById(R.id.txt_header);
                    txt_header.setText(images.get(position).getImageName());
                    LinearLayout img_share = dialog.findViewById(R.id.img_share);
                    LinearLayout img_properties = dialog.findViewById(R.id.img_properties);

                    img_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            // The confirmation dialog uses a translucent theme with a transparent
                            // background and closes on an outside tap.
                            final Dialog dial = new Dialog(ActivityVideoSelect.this, android.R.style.Theme_Translucent);
                            dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dial.setContentView(R.layout.mydeletedialog);
                            dial.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dial.setCanceledOnTouchOutside(true);

                            TextView delete_yes = dial.findViewById(R.id.delete_yes);

                            delete_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeleteSelectedFiles(images.get(position).getImagePath());
                                    // The item is removed from the list before the adapter is
                                    // notified, so getItemCount already matches the change the
                                    // adapter is told about.
                                    ActivityVideoSelect.this.images.remove(position);

                                    adapter.notifyItemRemoved(position);

                                    // Rows after the removed one shift up. Rebinding them
                                    // refreshes the positions their click listeners captured.
                                    adapter.notifyItemRangeChanged(position, ActivityVideoSelect.this.images.size());
                                    dial.dismiss();
                                    dialog.dismiss();

                                }
                            });

                            TextView delete_no = dial.findViewById(R.id.delete_no);

                            delete_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dial.dismiss();
                                }
                            });

                            dial.show();

                        }
                    });
                    img_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The authority must match a FileProvider declared by the app, or
                            // getUriForFile throws IllegalArgumentException. The read-permission
                            // flag lets the receiving app open the content URI.
                            Uri uri = FileProvider.getUriForFile(ActivityVideoSelect.this, "com.lorsalix.videoplayer.fileprovider", new File(images.get(position).getImagePath()));
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.setType("*/*");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nCreated By :" + getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                            dialog.dismiss();
                        }
                    });

                    img_properties.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // This new dialog shadows the menu dialog, which is dismissed just
                            // above. It is not cancelable, so only the OK view closes it.
                            final Dialog dialog = new Dialog(ActivityVideoSelect.this, R.style.fulldialog);
                            dialog.setContentView(R.layout.properties);
                            dialog.setCancelable(false);

                            File file = new File(images.get(position).getImagePath());

                            TextView fname = dialog.findViewById(R.id.filename);
                            fname.setText(file.getName());

                            TextView path = dialog.findViewById(R.id.txtloc);
                            path.setText(file.getParent());

                            // The view with id txtdate receives the item's MIME type.
                            TextView type = dialog.findViewById(R.id.txtdate);
                            type.setText(images.get(position).getType());

                            TextView size = dialog.findViewById(R.id.txtsize);
                            size.setText(getFileSizeMegaBytes(file));

                            TextView duration = dialog.findViewById(R.id.txtduration);
                            duration.setText(images.get(position).getDuraction());

                            TextView ok = dialog.findViewById(R.id.txtok);

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });


                            dialog.show();
                        }
                    });

                    dialog.show();
                }
            });

        }

        /**
         * Divides bytes by 1,048,576 and keeps two decimals, so 5,242,880 bytes gives "5.00 MB".
         * String.format uses the default locale, so the decimal separator can differ.
         */
        public String getFileSizeMegaBytes(File file) {
            return String.format("%.2f", (double) file.length() / (1024 * 1024)) + " MB";
        }

        /**
         * Prints the raw double quotient, for example 1536 bytes gives "1.5  KB".
         */
        private String getFileSizeKiloBytes(File file) {
            return (double) file.length() / 1024 + "  KB";
        }

        /**
         * Reads the shared list, so removals made through the activity's images field show up in
         * the count.
         */
        public int getItemCount() {
            return images.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout native_banner;
            ImageView image_view_image_select, img_menu;
            TextView songname, duration, song_date, song_size, songsize;
            LinearLayout rlmain;
            CardView cardview_ads;

            /**
             * Looks each child view up once per inflated row, so binding only sets values on them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                image_view_image_select = itemView.findViewById(R.id.image_view_image_select);
                img_menu = itemView.findViewById(R.id.img_menu);
                songname = itemView.findViewById(R.id.songname);
                duration = itemView.findViewById(R.id.duration);
                song_date = itemView.findViewById(R.id.song_date);
                song_size = itemView.findViewById(R.id.song_size);
                rlmain = itemView.findViewById(R.id.rlmain);
                cardview_ads = itemView.findViewById(R.id.cardview_ads);
            }
        }
    }
}
