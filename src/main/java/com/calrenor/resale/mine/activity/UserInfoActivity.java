/*
 * Shows and edits the logged-in user's profile (avatar, nickname, phone) and handles logout. An
 * avatar change takes two presenter calls: the picked image is uploaded with updateFile, and onSuc
 * then sends the returned value as headImg through updateUserInfo. Nickname edits go straight to
 * updateUserInfo from a dialog, and a new phone number comes back from ChangePhoneActivity through
 * onActivityResult. The integer tags let onSuc tell the replies apart.
 */
package com.calrenor.resale.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UserInfoActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.item_nickname)
    CommonItem itemName;
    @BindView(R.id.item_phone)
    CommonItem itemPhone;
    @BindView(R.id.ll)
    View ll;
    /**
     * UPDATE_IMG is the only tag onSuc acts on; every other successful reply, such as
     * UPDATE_AVATAR or UPDATE_NICKNAME, just shows the success toast.
     */
    private static final int UPDATE_IMG = 0;
    private static final int UPDATE_AVATAR = 1;
    private static final int UPDATE_NICKNAME = 2;
    /**
     * CHANGE_PHONE is used as an activity request code, not a presenter tag.
     */
    private static final int CHANGE_PHONE = 3;
    /**
     * Read once in onCreate; the nickname dialog both reads it and writes the new nickname back
     * into it.
     */
    UserBean userBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("个人信息");
        initGoBack();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        // The profile items and avatar are filled only when isLoginDialog() returns true;
        // otherwise they keep their layout content.
        if (isLoginDialog()) {
            itemPhone.rightText.setText(userBean.getPhone());
            itemName.rightText.setText(userBean.getNickname());
            Glide.with(this).load(userBean.getHeadImg()).transform(new CircleCrop()).error(R.mipmap.shangpin_img_touxiang).into(imgAvatar);
        }
    }


    @OnClick({R.id.img_avatar, R.id.item_nickname, R.id.item_phone, R.id.tv_logout})
    public void onClick(View view) {
        // Returns early when isClickFast(view) is true, so none of the actions below run for that
        // tap.
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.img_avatar:
                // The picked image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCameraAroundState(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.item_nickname: {
                Dialog d = new Dialog(this);
                d.setContentView(R.layout.dialog_edit);
                EditText ed = d.findViewById(R.id.ed);
                ed.setText(userBean.getNickname());
                // The cursor goes to the end only for a non-empty nickname; for "Tom" it is placed
                // at index 3.
                if (!TextUtils.isEmpty(userBean.getNickname())) {
                    ed.setSelection(userBean.getNickname().length());
                }
                d.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });
                d.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(ed.getText().toString())) {
                            toast("请输入昵称");
                            return;
                        }
                        // The screen and the cached userBean are updated before the request is
                        // sent, without waiting for the presenter's reply.
                        itemName.rightText.setText(ed.getText().toString());
                        userBean.setNickname(ed.getText().toString());
                        // TreeMap keeps its keys sorted, so the parameters iterate as nickname,
                        // then type.
                        Map<String, Object> params = new TreeMap<>();
                        params.put("type", 2);
                        params.put("nickname", ed.getText().toString());
                        presenter.updateUserInfo(UPDATE_NICKNAME, params);
                        d.dismiss();
                    }
                });
                d.show();


            }
            break;
            case R.id.item_phone:
                // onActivityResult checks CHANGE_PHONE before reading the returned "phone".
                startActivityForResult(new Intent(this, ChangePhoneActivity.class), CHANGE_PHONE);
                break;
            case R.id.tv_logout:
                toast("退出登录成功");
                // The session is cleared before LoginActivity starts, and finish() then removes
                // this screen.
                UserManager.sharedInstance(this).logout();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used: its path is shown at once with a circle
                // crop, while the path from ToolUtils.getMediaPath is the one uploaded.
                Glide.with(this).load(selectList.get(0).getPath()).transform(new CircleCrop()).into(imgAvatar);
                String photo = ToolUtils.getMediaPath(selectList.get(0));
                presenter.updateFile(UPDATE_IMG, photo);
            }
        } else if (requestCode == CHANGE_PHONE) {
            // The returned phone number is only displayed; userBean is not updated with it.
            if (data == null) return;
            String phone = data.getStringExtra("phone");
            itemPhone.rightText.setText(phone);
        }
    }

    @Override
    public void onSuc(int id, Object t) {
        super.onSuc(id, t);
        // For UPDATE_IMG, t is the upload result cast to String and sent as headImg with type 1,
        // so a new avatar needs both replies before the success toast appears.
        if (id == UPDATE_IMG) {
            String photo = (String) t;
            Map<String, Object> params = new TreeMap<>();
            params.put("type", 1);
            params.put("headImg", photo);
            presenter.updateUserInfo(UPDATE_AVATAR, params);
        } else {
            toast("修改成功");
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_info;
    }
}
