/*
 * Launcher screen that inflates the main layout and fills its RecyclerView with one vertically
 * stacked row per redeem_amounts entry, handing RedeemAdapter this activity as context.
 */
package com.aldaren.spintowine.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldaren.spintowine.Adapter.RedeemAdapter;
import com.aldaren.spintowine.R;

/**
 * The launcher screen: lists the redeem amounts of the string array through RedeemAdapter.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerRedeem = findViewById(R.id.recyclerRedeem);
        // Without a layout manager the RecyclerView lays out no rows, so the list would stay
        // empty.
        recyclerRedeem.setLayoutManager(new LinearLayoutManager(this));
        recyclerRedeem.setAdapter(new RedeemAdapter(this, getResources().getStringArray(R.array.redeem_amounts)));
    }
}
