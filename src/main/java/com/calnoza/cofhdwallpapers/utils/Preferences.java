/*
 * Keeps the user's login state, account fields, balance and ad and update settings in one private
 * SharedPreferences file, each under its own key. Most keys go through get and set.
 */
package com.calnoza.cofhdwallpapers.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user and the app's settings, kept in SharedPreferences.
 */
public class Preferences {

    private final SharedPreferences preferences;
    private final String packageName;

    public Preferences(Context context) {
        // Every instance opens the same named file, so a value written through one is read by any
        // other.
        preferences = context.getSharedPreferences("cofhdwallpapers", Context.MODE_PRIVATE);
        packageName = context.getPackageName();
    }

    private String get(String key) {
        // An unset key gives an empty string, never null.
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply writes to disk in the background but updates memory at once, so a get right after
        // a set sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getAdMobBanner1() { return get("AdMobBanner1"); }
    public String getAdMobBanner2() { return get("AdMobBanner2"); }
    public String getAdMobBanner3() { return get("AdMobBanner3"); }
    public String getAdMobBanner4() { return get("AdMobBanner4"); }
    public String getAdMobBanner5() { return get("AdMobBanner5"); }
    public String getAdMobFulScreen1() { return get("AdMobFulScreen1"); }
    public String getAdMobFulScreen2() { return get("AdMobFulScreen2"); }
    public String getAdMobFulScreen3() { return get("AdMobFulScreen3"); }
    public String getAdMobFulScreen4() { return get("AdMobFulScreen4"); }
    public String getAdMobFulScreen5() { return get("AdMobFulScreen5"); }

    /** The store page of this app, unless another link is stored. */
    public String getAppUpdateLink() {
        // Falls back to the store page built from the package name when no link has been stored.
        return preferences.getString("AppUpdateLink", "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** "login" while a user is logged in, "logout" after logout. */
    public String getIsLogin() { return get("IsLogin"); }
    public void setIsLogin(String isLogin) { set("IsLogin", isLogin); }

    public String getF_UserName() { return get("F_UserName"); }
    public void setF_UserName(String name) { set("F_UserName", name); }

    public void setIsFromWhwre(String from) { set("IsFromWhwre", from); }

    public String getEmail() { return get("Email"); }
    public void setEmail(String email) { set("Email", email); }

    public String getUserId() { return get("UserId"); }
    public void setUserId(String userId) { set("UserId", userId); }

    public String getUserInvitationCode() { return get("UserInvitationCode"); }
    public void setUserInvitationCode(String code) { set("UserInvitationCode", code); }

    /**
     * Defaults to "0" rather than empty, so a user with no stored balance reads as zero credits.
     */
    public String getNetBalance() { return preferences.getString("NetBalance", "0"); }
    public void setNetBalance(String balance) { set("NetBalance", balance); }

    public String getParentCodePointValue() { return get("ParentCodePointValue"); }
    public void setParentCodePointValue(String value) { set("ParentCodePointValue", value); }
}
