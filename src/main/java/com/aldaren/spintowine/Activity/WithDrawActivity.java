package com.aldaren.spintowine.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.aldaren.spintowine.R;

/**
 * The withdraw screen: shows the amount that RedeemAdapter passes in the "rupee" extra.
 */
public class WithDrawActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        TextView txtRupee = findViewById(R.id.txtRupee);
        txtRupee.setText("₹" + " " + getIntent().getStringExtra("rupee"));
    }
}
