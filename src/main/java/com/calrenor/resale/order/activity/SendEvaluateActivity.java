/*
 * Collects one review per ordered item and posts them. Each item's picked photos are uploaded as
 * soon as they are chosen. The returned URLs are stored per item in a map from photo index to URL,
 * held in a list that matches items by id. Pressing send joins each item's URLs and sends one
 * comment request per item, numbered from 1. Upload replies arrive in onSuc with non-positive
 * request ids, and comment replies with positive ones.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.order.adapter.EvaluateSendAdapter;
import com.calrenor.resale.order.bean.EvaluateMapBean;
import com.calrenor.resale.order.bean.UpdateEvaluateBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SendEvaluateActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements EvaluateSendAdapter.onChoosePicListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    List<GoodSkuBean> skuBeans;
    /**
     * The skus in the order their comments were last sent, so a reply finds its own sku by id.
     */
    List<GoodSkuBean> sent;
    EvaluateSendAdapter adapter;
    //用于固定要操作的position
    List<EvaluateMapBean> list;
    String orderId;
    /**
     * Taken from the "status" extra; a value of 4 selects comment type 1 in onClick, and any other
     * value selects type 2.
     */
    int state;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_send_evaluate;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("订单评价");
        initGoBack();
        list = new ArrayList<>();
        skuBeans = (List<GoodSkuBean>) getIntent().getSerializableExtra("orderItems");
        orderId = getIntent().getStringExtra("orderId");
        state = getIntent().getIntExtra("status", 0);
        adapter = new EvaluateSendAdapter(this, skuBeans, state, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // One map entry per item, keyed by the item's id, so later lookups by id find where that
        // item's uploaded URLs belong.
        for (GoodSkuBean bean : skuBeans) {
            EvaluateMapBean evaluateMapBean = new EvaluateMapBean();
            evaluateMapBean.setSkuId(bean.getId());
            evaluateMapBean.setImg(new ArrayMap<>());
            list.add(evaluateMapBean);
        }

    }

    @OnClick(R.id.tv_send)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        int index = 1;
        // Snapshot of the item order at send time; reply n is matched to sent.get(n - 1) even
        // after items are removed from skuBeans.
        sent = new ArrayList<>(skuBeans);
        for (GoodSkuBean skuBean : skuBeans) {
            StringBuffer imgBuffer = new StringBuffer();
            //每一个商品对象,遍历集合拿出适合的商品的对应图片集合
            for (EvaluateMapBean mapBean : list) {
                if (skuBean.getId() == mapBean.getSkuId()) { //说明是相同id,就需要将图片转为string拼接
                    // An item with no uploaded photos still gets a comment, with an empty image
                    // string.
                    if (CollectionUtil.isEmpty(mapBean.getImg())) continue;
                    Set<Map.Entry<Integer, String>> entrySet = mapBean.getImg().entrySet();
                    for (Map.Entry<Integer, String> entry : entrySet) {
                        // Each URL is followed by a comma, so two URLs a and b give "a,b," with a
                        // trailing comma.
                        imgBuffer.append(entry.getValue() + ",");
                    }
                }
            }

            UpdateEvaluateBean evaluateBean = new UpdateEvaluateBean(skuBean.getSkuId(), skuBean.getContent(), skuBean.getRatNum(), imgBuffer.toString());
            if (state == 4) {
                evaluateBean.setType(1);
            } else {
                evaluateBean.setType(2);
            }
            evaluateBean.setOrderId(orderId);
            // index numbers the requests 1, 2, 3 in list order, and onSuc uses that number to find
            // the item.
            presenter.sendComments(index, evaluateBean);
            index++;
        }


    }

    @Override
    public void onSuc(int requestId, Object bean) {
        super.onSuc(requestId, bean);

        //图片上传结果,requestId为非正数
        if (requestId <= 0) {
            String url = (String) bean;
            //获取到position和另个根据计算拿到ijk,将url放入集合
            int position = Math.abs(requestId) / 1000 - 1;
            int ijk = Math.abs(requestId) % 1000;
            GoodSkuBean skuBean = skuBeans.get(position);
            for (EvaluateMapBean mapBean : list) {
                if (mapBean.getSkuId() == skuBean.getId()) {
                    Map<Integer, String> img = mapBean.getImg();
                    img.put(ijk, url);
                    mapBean.setImg(img);
                }
            }
        }

        else {
            // With a single item, its success ends the flow at PaySucActivity with type 2.
            if (skuBeans.size() == 1) { // 1
                startActivity(new Intent(this, PaySucActivity.class).putExtra("type", 2));
                finish();
            } else {//size > 1
                if (!CollectionUtil.isEmpty(skuBeans)) {
                    // With several items, each success removes its own item from skuBeans; reply 2
                    // of 3 removes sent.get(1).
                    skuBeans.remove(sent.get(requestId - 1));
                } else {
                    startActivity(new Intent(this, PaySucActivity.class).putExtra("type", 2));
                    finish();
                }
            }

        }
    }

    @Override
    public void update(GoodSkuBean bean) {
        // Opens the gallery with the camera enabled and compression on, allowing up to 9 images.
        // The item's current local picks are preselected, so reopening edits the selection rather
        // than starting over.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(9)
                .compress(true)
                .selectionMedia(bean.getEvaluateImgs())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(bean.getId()); //requestCode为id,用于为每个商品输出一组uri
    }

    @Override
    public void del(int position, int ij) {
        // position indexes skuBeans, and ij is the photo index key under which that photo's upload
        // reply was stored.
        GoodSkuBean skuBean = skuBeans.get(position);
        for (EvaluateMapBean mapBean : list) {
            if (mapBean.getSkuId() == skuBean.getId()) {
                Map<Integer, String> img = mapBean.getImg();
                img.remove(ij);
                mapBean.setImg(img);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data nothing changes, and earlier picks and URLs stay as they were.
        if (data == null) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        for (GoodSkuBean bean : skuBeans) {
            if (bean.getId() == requestCode) {
                //清除上传的url
                bean.setEvaluateStrImgs(null);
                for (EvaluateMapBean mapBean : list) {
                    if (mapBean.getSkuId() == bean.getId()) {
                        mapBean.getImg().clear();
                    }
                }
                //添加选择的本地图片
                bean.setEvaluateImgs(selectList);

                //上传图片,requestId = -(position + 1) * 1000 - 图片下标
                int position = skuBeans.indexOf(bean);
                // The upload id encodes both position and photo index. i stays below 9 here, well
                // within the 1000 slots each position has.
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    presenter.updateFile(-1000 * (position + 1) - i, ToolUtils.getMediaPath(media));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }
}
