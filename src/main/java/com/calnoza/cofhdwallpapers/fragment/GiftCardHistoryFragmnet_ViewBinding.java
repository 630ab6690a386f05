/*
 * Connects the fragment's three annotated view fields to views found under a given root and clears
 * them again. The constructor looks up and casts each view; unbind sets the fields to null and
 * refuses a second call.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoza.cofhdwallpapers.R;

public class GiftCardHistoryFragmnet_ViewBinding<T extends GiftCardHistoryFragmnet> implements Unbinder {
  protected T target;

  @UiThread
  public GiftCardHistoryFragmnet_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has a different type, and the
    // quoted field name identifies it in the error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.txtGiftCardMessage = null;
    target.layoutbg = null;

    this.target = null;
  }
}
