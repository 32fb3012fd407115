/*
 * Shows a list of rupee amounts as tappable rows, each displayed as "₹ " plus the amount. A tap
 * first shows a StartApp full-screen ad, and the withdraw screen opens only from that ad's
 * listener. The screen opens both when the ad is closed and when it could not be shown, so a
 * failed ad never blocks the redeem flow. The tapped amount string is passed to WithDrawActivity
 * unchanged under the "rupee" extra.
 */
package com.aldaren.spintowine.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldaren.spintowine.Activity.WithDrawActivity;
import com.aldaren.spintowine.R;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {
    Activity activity;
    /**
     * Each entry is one amount; the array length is the row count, and the same entry is both
     * shown and sent on.
     */
    private String[] listdata;

    public RedeemAdapter(Activity activity, String[] listdata) {
        this.activity = activity;
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.cell_redeem, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A string such as "500" is shown as "₹ 500".
        holder.txtRedeem.setText("₹" + " " + listdata[position]);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, and the ad callback later reads
                // that entry.
                FacebookFull(activity, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtRedeem;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtRedeem = itemView.findViewById(R.id.txtRedeem);
            this.relativeLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }

    /**
     * Only delegates to the StartApp ad; no other ad network is called on this path.
     */
    void FacebookFull(final Activity activity, final int position) {
        StartAppFullSpin(activity, position);
    }

    private void goRedeem(int position) {
        Intent intent = new Intent(activity, WithDrawActivity.class);
        // The raw entry is sent without the currency prefix added for display.
        intent.putExtra("rupee", listdata[position]);
        activity.startActivity(intent);
    }

    /**
     * A new StartAppAd is built on every tap. adDisplayed and adClicked do nothing, so opening the
     * screen waits until adHidden fires after the user closes the ad.
     */
    public void StartAppFullSpin(final Activity activity, final int position) {
        StartAppAd startAppAd= new StartAppAd(activity);
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                goRedeem(position);
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                // If the ad cannot be shown, this still opens the withdraw screen.
                goRedeem(position);
            }



        }); // show the ad

    }

}
