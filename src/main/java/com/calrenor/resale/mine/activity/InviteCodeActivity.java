/*
 * Shows the logged-in user's invite card and lets them share or save it. init builds an invite URL
 * from the user's invite code, renders it as a QR bitmap into imgCode, and asks the presenter for
 * template images with request flag 0. onSuc receives those templates, fills the list shared with
 * the horizontal adapter, and selects the first one as the card background. A tap on a template
 * moves the selection and background, and the share button passes the URL, code, chosen template
 * path and QR bitmap to ShareDialog. The two static helpers render any laid-out view to a
 * doubled-size JPEG under DCIM and ask the media scanner to index it.
 */
package com.calrenor.resale.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.ErCodeAdapter;
import com.calrenor.resale.mine.bean.InviteCodeBean;
import com.calrenor.resale.util.view.ShareDialog;
import com.king.zxing.util.CodeUtils;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description:<邀请码> <br>
 * <p>
 */
public class InviteCodeActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.ercode_recylist)
    RecyclerView ercodeRecylist;
    @BindView(R.id.ercode_title_iv)
    ImageView imgCode;
    @BindView(R.id.ercode_bg)
    ImageView ercodeBg;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Current login user; init reads it before anything else and uses its invite code for the URL,
     * the label and the share dialog.
     */
    UserBean userBean;
    String strUrl;
    List<InviteCodeBean.TplPathBean> tplPathBeanList;
    ErCodeAdapter erCodeAdapter;

    /**
     * QR bitmap made once in init and reused by the share dialog, so it always matches strUrl.
     */
    Bitmap bitCode;
    private boolean isQercode;
    /**
     * Path of the selected template, set by onSuc and the item click; it stays null until a
     * template list with at least one entry arrives.
     */
    private String tpl_path;

    protected void init() {
        tplPathBeanList = new ArrayList<>();
        settitle("我的名片");
        initGoBack();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        strUrl =
                "https://shop.example/h5/#/pages/login/index?inviteCode=" + userBean.getInvitedCode();
        tvCode.setText("推荐码：" + userBean.getInvitedCode());
        // Encodes strUrl as a 500-pixel QR code with the launcher icon as its logo.
        bitCode = CodeUtils.createQRCode(strUrl, 500, BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        Glide.with(this).load(bitCode)
                .transform(new RoundedCorners(10)).into(imgCode);
        //生成底图二维码的适配器 数据\  list<img>展示  初始glide 默认模版  点击的时候替换模版
        erCodeAdapter =
                new ErCodeAdapter(this, tplPathBeanList=new ArrayList<>());
        erCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object bean, int code) {
                // Single selection: every flag is cleared before the tapped position is set, so at
                // most one template shows as selected.
                for (int i = 0; i < tplPathBeanList.size(); i++) {
                    tplPathBeanList.get(i).setSelect(false);
                }
                tplPathBeanList.get(code).setSelect(true);
                erCodeAdapter.notifyDataSetChanged();
                Glide.with(InviteCodeActivity.this).load(tplPathBeanList.get(code).getPath()).into(ercodeBg);
                // Saved so the share dialog uses the template the user last tapped.
                tpl_path = tplPathBeanList.get(code).getPath();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object bean, int code) {
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ercodeRecylist.setLayoutManager(layoutManager);
        ercodeRecylist.setAdapter(erCodeAdapter);
        // The reply arrives in onSuc with flag 0, which is the only flag that method acts on.
        presenter.getConfig(0, "QR_CODE");
    }

    @OnClick({R.id.ercode_title_tv})
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ercode_title_tv:
                // If no template has loaded yet, tpl_path is still null when the dialog is built.
                ShareDialog shareDialog = new ShareDialog(this, 1, strUrl,
                        userBean.getInvitedCode(), tpl_path,
                        bitCode, 0);
                shareDialog.show();
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_invitecode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    public void onSuc(int flag, Object o) {
        super.onSuc(flag, o);

        if (flag == 0) {
            InviteCodeBean inviteCodeBean = (InviteCodeBean) o;
            // The list is cleared first, so repeated replies replace the templates instead of
            // appending to them.
            tplPathBeanList.clear();
            if (!CollectionUtil.isEmpty(inviteCodeBean.getTpl_path())) {
                tplPathBeanList.addAll(inviteCodeBean.getTpl_path());
            }
            erCodeAdapter.notifyDataSetChanged();
            // With no templates the background and tpl_path are left unchanged; otherwise the
            // first entry is loaded and marked, as if the user had tapped position 0.
            if (tplPathBeanList.size() > 0) {
                Glide.with(this).load(tplPathBeanList.get(0).getPath()).into(ercodeBg);
                tplPathBeanList.get(0).setSelect(true);
                tpl_path = tplPathBeanList.get(0).getPath();
            }
        }
    }

    /**
     * Renders the view into a bitmap of the same size and scales it by 2, so a 540x960 view gives
     * 1080x960 doubled to 1080x1920. A view that has not been laid out has width 0, and
     * createBitmap then throws. The name has one-second resolution, so two saves in the same
     * second share a name. Returns whether the picture file was written.
     */
    public static boolean SaveBitmapFromView(Context context, View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//创建一个相同大小的bitmap
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out at the origin with its current size so it draws into the bitmap from
        // its top-left corner.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.postScale(2, 2); //长和宽放大缩小的比例
        // The matrix doubles both sides, so a 540x960 capture becomes 1080x1920.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The pattern gives fourteen digits, to which .JPEG is added.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        String fileName = date + ".JPEG";
        return saveBitmap(context, bitmap, fileName);
    }

    /**
     * 将bitmap保存到指定目录
     *
     * @param bitmap
     * @param bitName
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String bitName) {
        String fileName;
        File file;
        // An exact match on one brand string picks the DCIM/Camera subfolder; every other device
        // writes straight into DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {  // 其他手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);
        // Creates the target folder if needed, so opening the stream does not fail on a missing
        // directory.
        file.getParentFile().mkdirs();
        // A file left by an earlier save in the same second is removed before it is rewritten.
        if (file.exists()) {
            file.delete();
        }
        // The try-with-resources closes the stream on every path, including the early false
        // return.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 格式为 JPEG
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return false;
            }
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The scanner broadcast runs only after a successful write, so the gallery learns only of
        // complete files.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName));

        context.sendBroadcast(intent);//通知图库扫描保存的文件
        return true;
    }
}
