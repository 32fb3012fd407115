// Stand-in for the StartApp SDK's Banner: a plain View, as no ad network can be reached here.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
    }
}
