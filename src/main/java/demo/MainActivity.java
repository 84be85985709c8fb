/*
 * On start, records today's and the first-ever start date as yyyyMMdd numbers, reads the device id
 * and starts Umeng. It then waits for the remote config before starting the ad SDK, logging in and
 * loading ads. Pause, resume, destroy and back are all passed to the VivoAd singleton.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.hs.Global;
import com.hs.common.Const;
import com.hs.common.RemoteData;
import com.hs.ddttw.vivo.R;
import com.hs.sdk.VivoAd;
import com.hs.utils.LocalStorage;
import com.hs.utils.LogUtils;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The start: loads the remote config, then starts the SDKs, logs in and starts the ads.
 */
public class MainActivity extends Activity {
    /**
     * Static handle to the most recently created activity, set before anything else in onCreate.
     */
    public static MainActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        app = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // An eight-digit day number, so a later day compares greater than an earlier one.
        Global.LOGIN_TIME = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        String firstLoginTime = LocalStorage.get(this, "first_login_time");
        // Only the first start stores the date, so FIRST_LOGIN_TIME stays fixed across starts
        // while LOGIN_TIME follows today.
        if (firstLoginTime == null) {
            firstLoginTime = String.valueOf(Global.LOGIN_TIME);
            LocalStorage.set(this, "first_login_time", firstLoginTime);
        }
        Global.FIRST_LOGIN_TIME = Integer.parseInt(firstLoginTime);
        Global.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        UMConfigure.init(this, Global.UM_APPKEY, Const.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);

        // Global's defaults stand when the config can't be had.
        RemoteData.get(loaded -> {
            LogUtils.d("RemoteData loaded:", loaded);
            VivoAd vivoAd = VivoAd.getIns(this);
            vivoAd.initSdk();
            // initAd runs only once login calls back, whatever value it reports.
            vivoAd.login(loggedIn -> vivoAd.initAd());
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        VivoAd.getIns(this).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VivoAd.getIns(this).onResume();
    }

    @Override
    protected void onDestroy() {
        VivoAd.getIns(this).onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here; logout decides, and
        // ExitTest shows the exit can be cancelled.
        VivoAd.getIns(this).logout();
    }
}
