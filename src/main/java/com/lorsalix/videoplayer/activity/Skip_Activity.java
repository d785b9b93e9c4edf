/*
 * Shows the same three-column grid of app entries as the other list screens and adds a skip button
 * that moves on to ActivityStart. onCreate first calls the two AllAdsKeyPlace methods. It then
 * joins three CommonArray lists into one list and gives that list to the inner adapter. The
 * adapter binds each item_skip cell's logo and name and sends a tap to CommonArray.getApp. Logo
 * loads show ic_logo while they are pending and when they fail. Accountwise_App is shuffled in
 * place, so its order changes for every other reader of CommonArray.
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

public class Skip_Activity extends AppCompatActivity {

    private RecyclerView recyclerview;
    ArrayList<AllHotAppDataBens> allHotAppDataBens;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        // The load call is made before the show call, ahead of any view lookup.
        AllAdsKeyPlace.LoadInterstitialAds(Skip_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Skip_Activity.this);

        recyclerview = findViewById(R.id.recyclerview);

        // Sources are appended in a fixed order: Cross_platform_data, then allHotAppDataBens, then
        // the shuffled Accountwise_App. References are copied as they are, so an entry found in
        // two sources shows twice. Empty sources contribute nothing.
        allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        }
        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        }

        if (CommonArray.Accountwise_App.size() != 0) {
            // This reorders CommonArray's own list rather than a local copy, so the shuffle
            // outlives this screen.
            Collections.shuffle(CommonArray.Accountwise_App);
        }

        allHotAppDataBens.addAll(CommonArray.Accountwise_App);

        // Three columns scrolling vertically; for example, 8 entries fill rows of 3, 3 and 2.
        recyclerview.setLayoutManager(new GridLayoutManager(Skip_Activity.this, 3, LinearLayoutManager.VERTICAL, false));
        MyAdapter adapter = new MyAdapter(allHotAppDataBens, Skip_Activity.this);
        recyclerview.setAdapter(adapter);

        // Starts ActivityStart and then finishes this screen, so pressing back from ActivityStart
        // does not return to this grid.
        findViewById(R.id.img_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Skip_Activity.this, ActivityStart.class));
                finish();
            }
        });
    }

    /**
     * Stores the caller's list by reference, so the cell count always matches the list that
     * onCreate assembled.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
            // Reads the display width once, when the adapter is built.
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
                // A marquee scrolls only on a selected TextView, so setSelected(true) is what
                // starts a long name moving.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // The suffix test is case-sensitive and checks only .jpg, .png and .webp. "x.webp"
                // loads getLogo(), while "x.JPG" or a logo with no suffix loads getPrimaryLogos().
                // A null logo throws NullPointerException, which the catch prints, leaving the
                // cell unbound.
                if (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp")) {
                    // The placeholder shows ic_logo until the bitmap arrives, and the error image
                    // shows it again if loading fails. Glide.with(context) ties the request to
                    // this activity's lifecycle.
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

                // The click handler reads the row at the position captured during this bind and
                // passes its package name to CommonArray.getApp.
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
         * Finds its four views once when the cell is created, so later binds reuse them.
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
