/*
 * Exit prompt that shows a three-column grid of promoted apps and a yes/no bar. The grid's list is
 * built in onCreate from the CommonArray static lists, in order: cross-platform entries, hot apps,
 * then the account-wise apps shuffled in place. Yes opens Thankyou_Activity; no returns to
 * ActivityStart with "Key" set to true and finishes this screen. The bar is shown at once when the
 * starting intent carries "Key" true; otherwise the first back press slides it in and keeps Yes
 * disabled during a six-second countdown.
 */
package com.lorsalix.videoplayer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Exit_Activity extends AppCompatActivity {

    ArrayList<AllHotAppDataBens> allHotAppDataBens;
    Animation slide_up;
    private RecyclerView recyclerview;
    private Button btnYes;
    private RelativeLayout bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace. ShowBetaInterstitialAdsOnCreate(this);

        // Played when back reveals the bottom bar.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        // Callers pass "Key" true to show the yes/no bar straight away; without the extra it stays
        // as the layout defines it until back is pressed.
        boolean key = getIntent().getBooleanExtra("Key", false);
        recyclerview = findViewById(R.id.recyclerview);
        btnYes = findViewById(R.id.btnYes);
        bottom = findViewById(R.id.bottom);


        if (key) {
            bottom.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Exit_Activity.this, Thankyou_Activity.class));
            }
        });
        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the return to ActivityStart with "Key" true; this screen is then finished
                // so it is not left on the back stack.
                startActivity(new Intent(Exit_Activity.this, ActivityStart.class).putExtra("Key", true));
                finish();
            }
        });

        allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        }
        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        }
        if (CommonArray.Accountwise_App.size() != 0) {
            // Shuffles the shared static list itself, so the account-wise order changes for every
            // other user of CommonArray too, and changes again on each visit.
            Collections.shuffle(CommonArray.Accountwise_App);
        }
        // This add runs even when the list is empty, which simply adds nothing.
        allHotAppDataBens.addAll(CommonArray.Accountwise_App);


        // Three items per row, scrolling vertically.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        MyAdapter myAdapter = new MyAdapter(allHotAppDataBens, Exit_Activity.this);
        recyclerview.setAdapter(myAdapter);
    }

    @Override
    public void onBackPressed() {
        // Only the first back press while the bar is hidden does anything; once the bar is visible
        // back is ignored, so leaving goes through the Yes or No buttons.
        if (bottom.getVisibility() == View.GONE) {
            bottom.startAnimation(slide_up);
            bottom.setVisibility(View.VISIBLE);
            // Counts down six seconds in one-second ticks, showing whole seconds left, e.g. 4300
            // ms left shows "4", and keeps Yes unclickable until onFinish restores its text and
            // clickability.
            CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long l) {
                    btnYes.setText(l / 1000 + "");
                    btnYes.setClickable(false);
                    btnYes.setFocusable(false);
                }

                @Override
                public void onFinish() {
                    btnYes.setText("YES");
                    btnYes.setClickable(true);
                    btnYes.setFocusable(true);
                }
            };
            countDownTimer.start();


        }
    }

    /**
     * Binds the promoted-app entries to grid cells; tapping a cell hands that entry's package name
     * to CommonArray.getApp.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;
        public MyAdapter(ArrayList<AllHotAppDataBens> allHotAppDataBens, Activity context) {
            arrayList = allHotAppDataBens;
            this.context = context;
            width = context.getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skip, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                // A marquee only scrolls while the view is selected, hence the setSelected call
                // that follows.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);
                // Loads the logo URL directly when it ends in .jpg, .png or .webp, and otherwise
                // falls back to the primary logo; both show the app icon while loading and on
                // failure.
                if (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp")) {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getLogo()).error(R.drawable.ic_logo).placeholder(R.drawable.ic_logo).into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getPrimaryLogos()).error(R.drawable.ic_logo).placeholder(R.drawable.ic_logo).into(holder.ImgPopularTheme);
                }
                holder.txtAppName.setText(arrayList.get(position).getAppName());
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonArray.getApp(context, arrayList.get(position).getPackageName());

                    }
                });
            } catch (Exception e) {
                // Any failure while binding, such as a null logo, is only logged, leaving that
                // cell partly filled.
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ImgStarts,ImgPopularTheme;
            TextView txtAppName;
            LinearLayout LL_Main;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ImgStarts = itemView.findViewById(R.id.ImgStarts);
                ImgPopularTheme = itemView.findViewById(R.id.ImgPopularTheme);

                txtAppName = itemView.findViewById(R.id.txtAppName);
                LL_Main = itemView.findViewById(R.id.LL_Main);
            }
        }


    }
}
