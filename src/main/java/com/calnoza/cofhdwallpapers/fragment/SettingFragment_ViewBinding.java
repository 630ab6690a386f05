/*
 * Connects a SettingFragment to the views of its inflated layout. The constructor finds each
 * required view under the root `source` and stores it in a field of the target. Clicks on eight of
 * those views are routed to matching handler methods on the target, and four more are stored with
 * no click handling. unbind() reverses all of this exactly once: it nulls the target's fields,
 * detaches the eight listeners and then drops the target.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnoza.cofhdwallpapers.R;

/**
 * Generic over T so that the same binding also serves a subclass of SettingFragment, with the
 * target keeping its declared type.
 */
public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Held from construction until unbind(). A null value is how unbind() tells that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of the eight private View fields keeps its own reference to one clickable view. unbind()
   * nulls the target's fields before it removes the listeners, so it needs these copies to reach
   * the views afterwards.
   */
  private View view2131231104;

  private View view2131231093;

  private View view2131231099;

  private View view2131231060;

  private View view2131231067;

  private View view2131230923;

  private View view2131231079;

  private View view2131231097;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtSupport, "field 'txtSupport' and method 'onclickSupport'");
    target.txtSupport = Utils.castView(view, R.id.txtSupport, "field 'txtSupport'", TextView.class);
    view2131231104 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has been posted and run. A quick double tap therefore calls onclickSupport only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRateUs, "field 'txtRateUs' and method 'onclickRateUs'");
    target.txtRateUs = Utils.castView(view, R.id.txtRateUs, "field 'txtRateUs'", TextView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onclickShare'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    // The handler is wired to onclickCreditHistoryt, spelled exactly that way, so the target must
    // declare a method with that exact name.
    view = Utils.findRequiredView(source, R.id.txtCreditHistory, "field 'txtCreditHistory' and method 'onclickCreditHistoryt'");
    target.txtCreditHistory = Utils.castView(view, R.id.txtCreditHistory, "field 'txtCreditHistory'", TextView.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCreditHistoryt();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFriendList, "field 'txtFriendList' and method 'onclickFriendList'");
    target.txtFriendList = Utils.castView(view, R.id.txtFriendList, "field 'txtFriendList'", TextView.class);
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFriendList();
      }
    });
    // Unlike the other clickable views, layout_wap is cast to LinearLayout. castView throws if the
    // layout declares this id as any other type.
    view = Utils.findRequiredView(source, R.id.layout_wap, "field 'layout_wap' and method 'onclickWhatsApp'");
    target.layout_wap = Utils.castView(view, R.id.layout_wap, "field 'layout_wap'", LinearLayout.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickWhatsApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onclickLogout'");
    target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRiseATicket, "field 'txtRiseATicket' and method 'onclickRiseTicket'");
    target.txtRiseATicket = Utils.castView(view, R.id.txtRiseATicket, "field 'txtRiseATicket'", TextView.class);
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRiseTicket();
      }
    });
    // These four views are looked up and cast in one step and get no listener. unbind() therefore
    // only nulls them and has nothing to detach.
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txt_wap = Utils.findRequiredViewAsType(source, R.id.txt_wap, "field 'txt_wap'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() fails loudly here instead of calling setOnClickListener on fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtSupport = null;
    target.txtRateUs = null;
    target.txtShare = null;
    target.txtCreditHistory = null;
    target.txtFriendList = null;
    target.layout_wap = null;
    target.txtLogout = null;
    target.txtRiseATicket = null;
    target.textEmail = null;
    target.txt_wap = null;
    target.txtName = null;
    target.txtPoint = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. A view that lives longer than the fragment then no longer holds it.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
