/*
 * Runs once when the process starts. It keeps itself as a static instance and creates the shared
 * Preferences that other classes read through the static field. It also starts OneSignal push
 * notifications.
 */
package com.calnoza.cofhdwallpapers;

import com.calnoza.cofhdwallpapers.utils.Preferences;
import com.onesignal.OneSignal;

public class Application extends android.app.Application {

    private static final String TAG = Application.class.getSimpleName();

    private static Application appInstance;

    public static Preferences preferences;

    public static final String PROPERTY_ID="YOUR_ANALYTICS_PROPERTY_ID";



    @Override
    public void onCreate() {
        super.onCreate();

        appInstance = this;
        preferences=new Preferences(getApplicationContext());
        // Notifications that arrive while the app is open are shown as normal notifications, and
        // turning notifications off unsubscribes the device.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

    }

    public static synchronized Application getInstance() {
        return appInstance;
    }

    public enum TrackerName {
        APP_TRACKER, GLOBAL_TRACKER
    }
}
