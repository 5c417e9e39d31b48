/*
 * Collects a refund or return request for one product of an order. The SKU, order id and amount
 * come from the launching intent; the user picks a reason, writes a description and may attach up
 * to nine images. Submitting either sends the request at once or uploads the images first. onSuc
 * then chains the upload result into the request, and once that succeeds it opens
 * AfterSaleDetailActivity and closes this screen.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.order.view.ChooseReasonDialog;
import com.calrenor.resale.util.Contant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;
import com.obridor.baselib.common.adapter.GridAdapter;
import com.obridor.baselib.common.view.CommonEditTextItem;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 申请退款/退货
 */
public class AfterSaleApplyActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    /**
     * Tags passed with each presenter call; onSuc compares the methodType it gets back against
     * UPDATE_FILES to choose the next step.
     */
    public static final int REFUND =0;
    public static final int UPDATE_FILES =1;

    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.item_reason)
    CommonItem itemReason;
    @BindView(R.id.item_money)
    CommonItem itemMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.item_des)
    CommonEditTextItem edDesc;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    /**
     * Read from the skuBean extra; initSku and both submit paths dereference it, so the extra must
     * be present.
     */
    GoodSkuBean skuBean;
    String orderId;
    /**
     * Set only by the reason dialog; while it is empty, submitting stops at a toast.
     */
    String reason;
    String money;
    int refundway;//退款 or 退货

    /**
     * Refilled in place by onActivityResult, so the reference handed to GridAdapter and to the
     * picker stays the same object.
     */
    List<LocalMedia> imgs;
    GridAdapter picAdapter;

    @Override
    protected void createPresenter() {
        this.presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_after_refund1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra, the value is 1, which titles the screen as a return; any other value
        // titles it as a refund. It is sent unchanged to applyForRefund.
        refundway = getIntent().getIntExtra("refundway", 1);
        settitle(refundway == 1?"申请退货":"申请退款");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        skuBean = (GoodSkuBean) getIntent().getSerializableExtra("skuBean");
        money = getIntent().getStringExtra("money");

        initSku(skuBean);

        SpannableStringBuilder builder = new SpannableStringBuilder("退款金额："+money);
        // The prefix 退款金额： is five characters long, so the span from index 5 to the end colours
        // only the amount. For money "99.00", the text is 10 long and characters 5 to 10 are
        // tinted.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),5,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemMoney.titleTv.setText(builder);

        tvTip.setText(getString(R.string.str_refund_tip, money));

        imgs = new ArrayList<>();
        picAdapter = new GridAdapter(imgs, this, true, new GridAdapter.UpdateListener() {
            @Override
            public void onUpload() {
                // Allows up to 9 compressed images with a camera button. The current selection is
                // passed in so it comes back preselected. CHOOSE_REQUEST is matched in
                // onActivityResult.
                PictureSelector.create(AfterSaleApplyActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(true)//是否显示拍照按钮
                        .maxSelectNum(9)
                        .compress(true)
                        .selectionMedia(imgs)//是否传入已选图片
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        },3,R.mipmap.shouhou_img_shangchuan);
        gvPic.setAdapter(picAdapter);
    }



    private void initSku(GoodSkuBean skuBean) {
        Glide.with(this).load(skuBean.getImgPath()).transform(new RoundedCorners(10)).into(imgGoods);
        tvGoodsName.setText(skuBean.getProductName());
        // The quantity shows as "x" followed by the count, for example x2.
        tvQuantity.setText("x" + skuBean.getQuantity());
        tvPrice.setTextColor(getResources().getColor(R.color.txt_333));
        tvPrice.setText(getString(R.string.str_money,skuBean.getSalePrice()));
        tvSkuName.setText(skuBean.getSkuName());
    }

    @OnClick({R.id.item_reason, R.id.tv_sure})
    public void onClick(View view) {
        // A click that isClickFast reports as too fast is dropped before any dialog or request
        // starts.
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_reason:
                //申请原因
                new ChooseReasonDialog(this, Contant.getSorts(Contant.REFUND_REASON), new ChooseReasonDialog.OnChoosePayListener() {

                    @Override
                    public void onClick(ValuesBean bean) {
                        // The chosen text is shown on the row and also kept for submission;
                        // choosing again overwrites both.
                        itemReason.rightText.setText(bean.getValueStr());
                        reason = bean.getValueStr();
                    }
                }).show();
                break;
            //确认
            case R.id.tv_sure:
                // Reason is the only required input; an empty description and no images are both
                // accepted.
                if (TextUtils.isEmpty(reason)) {
                    toast("请选择原因");
                    return;
                }

                String content = edDesc.editText.getText().toString();
                // With no images, the refund goes out at once with a null image URL. Otherwise all
                // selected images are uploaded together, and onSuc then submits the refund with
                // the returned URLs joined by commas.
                if (CollectionUtil.isEmpty(imgs)) {
                    presenter.applyForRefund(REFUND, orderId, reason, skuBean.getId() + "", null, refundway, content);
                }else {
                    presenter.updateFiles(UPDATE_FILES, imgs);
                }

                break;
        }
    }

    @Override
    public void onSuc(int methodType, Object result) {
        super.onSuc(methodType, result);
        // The upload result is the list of image URLs. The description is read again here, so
        // text edited while uploading is included.
        if (methodType == UPDATE_FILES){
            String content = edDesc.editText.getText().toString();
            // Results ["a.jpg", "b.jpg"] join to "a.jpg,b.jpg"; a single image gives its URL with
            // no comma.
            String  imgUrls = TextUtils.join(",", (List<String>) result);
            presenter.applyForRefund(REFUND, orderId, reason, skuBean.getId() + "", imgUrls, refundway, content);
        }else {
            toast("提交成功");
            startActivity(new Intent(this, AfterSaleDetailActivity.class).putExtra("orderId", orderId).putExtra("productId",skuBean.getProductId()));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; when data is null, handling ends and the previous
        // selection stays.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) {
                return;
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The returned list replaces the selection rather than being added to it, so images
            // deselected in the picker are dropped here too.
            imgs.clear();
            imgs.addAll(selectList);
            picAdapter.notifyDataSetChanged();
        }
    }

}
