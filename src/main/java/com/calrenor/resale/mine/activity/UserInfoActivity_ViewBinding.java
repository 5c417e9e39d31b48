/*
 * Looks up UserInfoActivity's views in a source view and assigns them to its fields. Taps on the
 * avatar, nickname, phone and logout views all go to the single onClick(View), which tells them
 * apart by view id. Each clickable view is kept in its own field so that unbind() can remove its
 * listener; ll gets only a field and tv_logout only a listener.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonItem;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View imgAvatarView;

  private View itemNameView;

  private View itemPhoneView;

  private View tvLogoutView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and castView fails if the
    // view is not an ImageView; in both cases the message names the field.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener drops rapid repeat taps. This is in addition to the isClickFast
    // check the activity makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_nickname, "field 'itemName' and method 'onClick'");
    target.itemName = Utils.castView(view, R.id.item_nickname, "field 'itemName'", CommonItem.class);
    itemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'itemPhone' and method 'onClick'");
    target.itemPhone = Utils.castView(view, R.id.item_phone, "field 'itemPhone'", CommonItem.class);
    itemPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.itemName = null;
    target.itemPhone = null;
    target.ll = null;

    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    itemNameView.setOnClickListener(null);
    itemNameView = null;
    itemPhoneView.setOnClickListener(null);
    itemPhoneView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
