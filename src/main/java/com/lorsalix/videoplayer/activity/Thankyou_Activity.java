/*
 * Shows the closing grid of app entries, built like the other list screens but with the beta ad
 * calls and two ways to leave. onCreate calls the two AllAdsKeyPlace beta methods. It wires the
 * exit image to finishAffinity, then joins three CommonArray lists and gives them to the inner
 * adapter. The adapter binds each cell's logo, with ic_logo as placeholder and error image, and
 * its name, and sends a tap to CommonArray.getApp. Pressing back does not close the app; it opens
 * Exit_Activity with the "Key" extra set to true.
 */
package com.lorsalix.videoplayer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalix.videoplayer.AdsCode.AllAdsKeyPlace;
import com.lorsalix.videoplayer.R;
import com.lorsalix.videoplayer.SDK.AllHotAppDataBens;
import com.lorsalix.videoplayer.SDK.CommonArray;

import java.util.ArrayList;
import java.util.Collections;

public class Thankyou_Activity extends AppCompatActivity {

    private RecyclerView recyclerview;
    ArrayList<AllHotAppDataBens> allHotAppDataBens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        // Beta load is called before beta show, and both come before the views are looked up.
        AllAdsKeyPlace.LoadInterstitialBetaAds(Thankyou_Activity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(Thankyou_Activity.this);

        recyclerview = findViewById(R.id.recyclerview);

        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity, not just this screen.
                finishAffinity();
            }
        });

        // The list is filled in order: Cross_platform_data, allHotAppDataBens, then
        // Accountwise_App after its shuffle. Sizes 0, 6 and 3 give 9 cells, all from the last two
        // sources. An app stored in more than one source is listed once per source.
        allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        }
        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        }

        if (CommonArray.Accountwise_App.size() != 0) {
            // The shuffle changes the shared CommonArray list in place, so every screen that later
            // reads Accountwise_App sees this new order.
            Collections.shuffle(CommonArray.Accountwise_App);
        }

        allHotAppDataBens.addAll(CommonArray.Accountwise_App);

        // Three spans scrolling vertically: 9 entries make three full rows, and 10 would add a row
        // holding one cell.
        recyclerview.setLayoutManager(new GridLayoutManager(Thankyou_Activity.this, 3, LinearLayoutManager.VERTICAL, false));
        MyAdapter adapter = new MyAdapter(allHotAppDataBens, Thankyou_Activity.this);
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        // Passes "Key" as true to Exit_Activity and then finishes, so this screen is not left on
        // the back stack.
        startActivity(new Intent(Thankyou_Activity.this, Exit_Activity.class).putExtra("Key",true));
        finish();
    }

    /**
     * The adapter keeps a reference to the activity's list rather than a copy, so getItemCount
     * reports that list's current size.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
            // The screen width is read once, when the adapter is created.
            width = context.getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skip, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            try {
                // A marquee animates only on a selected TextView, so selection is what makes
                // over-long app names scroll.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // Only lowercase .jpg, .png and .webp suffixes choose getLogo(). "y.png" uses it,
                // while "y.Png" or an empty string falls back to getPrimaryLogos(). A null logo
                // raises an exception here, and the catch only prints it.
                if (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp")) {
                    // ic_logo appears while the bitmap loads and stays if the load fails, and the
                    // request follows this activity's lifecycle through Glide.with.
                    Glide.with(context)
                            .asBitmap()
                            .load(arrayList.get(position).getLogo())
                            .error(R.drawable.ic_logo)
                            .placeholder(R.drawable.ic_logo)
                            .into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(arrayList.get(position).getPrimaryLogos())
                            .error(R.drawable.ic_logo)
                            .placeholder(R.drawable.ic_logo)
                            .into(holder.ImgPopularTheme);
                }

                holder.txtAppName.setText(arrayList.get(position).getAppName());

                // A tap hands the package name of the row at this bind's position to
                // CommonArray.getApp, together with the activity.
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonArray.getApp(context, arrayList.get(position).getPackageName());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Each holder looks up its four child views once at creation, and those references are
         * reused on every rebind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ImgPopularTheme, ImgStarts;
            TextView txtAppName;
            LinearLayout LL_Main;

            public MyViewHolder(View view) {
                super(view);
                ImgStarts = view.findViewById(R.id.ImgStarts);
                ImgPopularTheme = view.findViewById(R.id.ImgPopularTheme);
                txtAppName = view.findViewById(R.id.txtAppName);
                LL_Main = view.findViewById(R.id.LL_Main);
            }
        }
    }

}
