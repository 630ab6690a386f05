/*
 * Binds MainActivity's annotated view fields to views found under a source view and routes the
 * credits row's clicks to onclickCredits; unbind clears all of it again. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so the layout must contain every id listed.
 */
package com.calnoza.cofhdwallpapers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the credits row so unbind can detach its click listener.
   */
  private View view2131230826;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_creditmain = Utils.findRequiredViewAsType(source, R.id.layout_creditmain, "field 'layout_creditmain'", LinearLayout.class);
    target.layout_taskmain = Utils.findRequiredViewAsType(source, R.id.layout_taskmain, "field 'layout_taskmain'", LinearLayout.class);
    target.layout_settingmain = Utils.findRequiredViewAsType(source, R.id.layout_settingmain, "field 'layout_settingmain'", LinearLayout.class);
    target.layoutGiftVoucharmain = Utils.findRequiredViewAsType(source, R.id.layoutGiftVoucharmain, "field 'layoutGiftVoucharmain'", LinearLayout.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtcredit = Utils.findRequiredViewAsType(source, R.id.txtcredit, "field 'txtcredit'", TextView.class);
    target.txtsetting = Utils.findRequiredViewAsType(source, R.id.txtsetting, "field 'txtsetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credithistory_img, "field 'credithistory_img' and method 'onclickCredits'");
    target.credithistory_img = Utils.castView(view, R.id.credithistory_img, "field 'credithistory_img'", LinearLayout.class);
    view2131230826 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onclickCredits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCredits();
      }
    });
  }

  /**
   * Nulls every bound field and removes the click listener so the activity's views can be
   * released. A second call throws, because target is cleared at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_creditmain = null;
    target.layout_taskmain = null;
    target.layout_settingmain = null;
    target.layoutGiftVoucharmain = null;
    target.txtGiftWouchar = null;
    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtcredit = null;
    target.txtsetting = null;
    target.credithistory_img = null;

    view2131230826.setOnClickListener(null);
    view2131230826 = null;

    this.target = null;
  }
}
