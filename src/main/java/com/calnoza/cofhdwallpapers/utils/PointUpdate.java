package com.calnoza.cofhdwallpapers.utils;

/**
 * Implemented by the screen that shows the user's balance in its app bar, so that a fragment can
 * show a new balance there.
 */
public interface PointUpdate {
    void updatePoint(String point);
}
