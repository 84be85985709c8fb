/*
 * Holds the state every ad kind shares: the context, the orientation read once in the constructor,
 * the callback and the current unit. Subclasses implement show, which takes the callback for
 * AdState results, plus hide and destroy.
 */
package com.hs.ads;

import android.content.Context;
import android.webkit.ValueCallback;

import com.hs.enums.AdState;
import com.hs.utils.Utils;

import java.util.HashMap;

/**
 * Base of the ad classes. mAds holds this instance's loaded ad objects by unit id.
 */
public abstract class BaseAd {
    protected Context mContext;
    protected ValueCallback<AdState> onResult = null;
    protected String curAdunit = null;
    protected boolean isLandScape;
    protected HashMap<String, Object> mAds = new HashMap<>();

    public BaseAd(Context context) {
        this.mContext = context;
        this.isLandScape = Utils.isLandScape(context);
    }

    public abstract void show(ValueCallback<AdState> onResult);

    public abstract void hide();

    public abstract void destroy();
}
