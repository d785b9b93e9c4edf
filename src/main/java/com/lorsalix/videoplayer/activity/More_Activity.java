/*
 * Shows a three-column grid of app entries drawn from three shared lists in CommonArray, after
 * first calling two AllAdsKeyPlace methods. onCreate builds one combined list in a fixed order and
 * hands it to the inner adapter. The adapter fills each item_skip cell with a logo and a name, and
 * passes a tap to CommonArray.getApp with that cell's package name. The CommonArray lists are the
 * only state shared with the rest of the app, and one of them is reordered in place here.
 */
package com.lorsalix.videoplayer.activity;

import android.app.Activity;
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

public class More_Activity extends AppCompatActivity {

    private RecyclerView recyclerview;
    ArrayList<AllHotAppDataBens> allHotAppDataBens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        // The load call comes before the show call, and both run before the grid is set up.
        AllAdsKeyPlace.LoadInterstitialAds(More_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(More_Activity.this);

        recyclerview = findViewById(R.id.recyclerview);

        // The combined order is Cross_platform_data, then allHotAppDataBens, then Accountwise_App.
        // An empty source adds nothing, and an app held in two sources appears twice. For example,
        // sizes 2, 5 and 4 give 11 cells, and the first two come from Cross_platform_data.
        allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        }
        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        }

        if (CommonArray.Accountwise_App.size() != 0) {
            // Shuffles the shared list itself, not a copy, so the new order stays in CommonArray
            // for later readers. Each visit to this screen reorders it again.
            Collections.shuffle(CommonArray.Accountwise_App);
        }

        allHotAppDataBens.addAll(CommonArray.Accountwise_App);

        // Three spans with vertical scrolling, so 11 items lay out as rows of 3, 3, 3 and 2.
        recyclerview.setLayoutManager(new GridLayoutManager(More_Activity.this, 3, LinearLayoutManager.VERTICAL, false));
        MyAdapter adapter = new MyAdapter(allHotAppDataBens, More_Activity.this);
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        // Closes only this screen and does not call super.
        finish();
    }

    /**
     * Keeps the activity's combined list by reference, so the count and binding read the same list
     * that onCreate built.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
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
                // A MARQUEE ellipsis scrolls only while the TextView is selected, so selecting it
                // lets long names scroll instead of stopping at an ellipsis.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // endsWith is case-sensitive: "a.png" loads getLogo(), while "a.PNG" or "a.svg"
                // falls back to getPrimaryLogos(). A null logo throws here, and the catch only
                // prints it, so the cell keeps whatever it showed before.
                if (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(arrayList.get(position).getLogo())
                            .into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(arrayList.get(position).getPrimaryLogos())
                            .into(holder.ImgPopularTheme);
                }

                holder.txtAppName.setText(arrayList.get(position).getAppName());

                // The listener captures this bind's position and sends that row's package name,
                // with the activity, to CommonArray.getApp.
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
         * Looks up the four views once per holder, so binding never searches the inflated layout
         * again.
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
