package com.calnoza.cofhdwallpapers.fragment;

import android.support.v4.app.Fragment;

/**
 * The more apps tab of MainActivity's PagerAdapter, which the app does not show.
 */
public class MoreappsFragmnet extends Fragment {
}
