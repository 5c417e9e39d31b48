/*
 * Shows one product's detail screen. It reads the product id from the launching intent and asks
 * the presenter for the product detail, comments and recommendations. Every network result comes
 * back through onSuc, keyed by the request-code constants, which fills the views and starts
 * follow-up requests: coupons for type 1, the team list for type 3, and a detail reload after
 * adding to cart. initDetail picks one of four price, countdown and bottom-bar layouts from the
 * product type (1 to 4). Taps go through one onClick switch, where buy, cart, group and bargain
 * paths check login, invite-code binding and ID-check state on userBean, which onResume reloads.
 * goodsBean, teamBean and bargainAddress are filled by earlier responses and read later by the
 * dialogs and click handlers.
 */
package com.calrenor.resale.goods.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.adapter.CommentAdapter;
import com.calrenor.resale.goods.bean.CommentBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.bean.GoodsItemBean;
import com.calrenor.resale.goods.bean.RecommendGoodBean;
import com.calrenor.resale.goods.dialog.BargainDialog;
import com.calrenor.resale.goods.dialog.CouponDialog;
import com.calrenor.resale.goods.dialog.NormalGoodsDialog;
import com.calrenor.resale.home.activity.BargainListActivity;
import com.calrenor.resale.home.activity.ShopCartActivity;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.home.adapter.GoodsVerAdapter;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.mine.activity.AddCardActivity;
import com.calrenor.resale.mine.activity.AddressActivity;
import com.calrenor.resale.mine.adapter.CouponAdapter;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.mine.bean.CouponBean;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.ServiceListenerUtils;
import com.calrenor.resale.util.view.ShareDialog;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.loader.GlideImageLoader;
import com.obridor.baselib.loader.IjkVideoLoader;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.utils.PreferenceUtil;
import com.obridor.baselib.utils.RoundBackGroundColorSpan;
import com.obridor.baselib.widget.Xbanner;
import com.zk.banner.Transformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ Description:商品详情
 */
public class GoodsDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements BargainDialog.OnBargainClickListener {
    /**
     * Request codes sent to the presenter and returned to onSuc as code. GET_ADDRESS is also the
     * startActivityForResult request code in toChooseAddress and is matched again in
     * onActivityResult, so both address paths lead to the same bargain dialog.
     */
    private static final int DETAIL = 0;
    private static final int GUESS_LIKE = 1;
    private static final int COMMENTS = 2;
    private static final int COLLECT = 3;
    private static final int INVITE_CODE = 4;
    private static final int GROUP_TEAM = 5;
    private static final int ADD_CART = 6;
    private static final int GET_ADDRESS = 7;
    private static final int TO_BARGAIN = 8;
    private static final int COUPONS = 9;
    private static final int GET_COUPON = 10;
    /**
     * Top carousel that initDetail fills with the optional video path followed by the banner image
     * paths.
     */
    @BindView(R.id.xbanner)
    Xbanner xBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_price_normal)
    TextView tvPriceNormal;
    @BindView(R.id.tv_price_seckill)
    TextView tvPriceSeckill;//秒杀
    @BindView(R.id.rl_seckill)
    RelativeLayout rlSeckill;
    @BindView(R.id.tv_price_group)
    TextView tvPriceGroup;
    @BindView(R.id.tv_price_group_org)
    TextView tvPriceGroupOrg;//团购原价
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_price_bargain)
    TextView tvPriceBargain;
    @BindView(R.id.tv_price_bargain_org)
    TextView tvPriceBargainOrg;
    @BindView(R.id.tv_time_bargain)
    TextView tvTimeBargain;
    @BindView(R.id.rl_bargain)
    RelativeLayout rlBargain;
    @BindView(R.id.rl_price_normal)
    RelativeLayout rlPriceNormal;//普通商品
    @BindView(R.id.tv_price_points_and_money)
    TextView tvBothPrice;
    @BindView(R.id.tv_price_all_points)
    TextView tvAllPonitPrice;
    @BindView(R.id.tv_price_seckill_points)
    TextView tvPriceSeckillPoints;
    @BindView(R.id.rl_sale)
    RelativeLayout rlSaleItem;
    @BindView(R.id.tv_sale)
    TextView tvSaleTip;
    @BindView(R.id.rl_guarantee)
    RelativeLayout rlGuaranteeItem;
    @BindView(R.id.tv_guarantee)
    TextView tvGuaranteeTip;
    /**
     * Group-buy team row, shown by initTeam when the team list has members and hidden otherwise.
     */
    @BindView(R.id.rl_group_team)
    View rlTeam;
    @BindView(R.id.img)
    ImageView imgTeam;
    @BindView(R.id.tv_name)
    TextView tvTeamUserName;
    @BindView(R.id.tv_team_tip)
    TextView tvTeamTip;
    @BindView(R.id.tv_team1)
    TextView tvTeamTip1;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    /**
     * Coupon row, hidden in onCreate and shown again only by a COUPONS response that carries at
     * least one coupon.
     */
    @BindView(R.id.rl_discounts)
    View rlDiscount;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_comments)
    RecyclerView rvComment;

    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;//购物车数量
    @BindView(R.id.tv_group_btn)
    TextView tvBottomgroup;//底部团购
    @BindView(R.id.ll_bargain_bottom)
    LinearLayout llBottomBargain;//底部砍价
    @BindView(R.id.rl_bottom_narmal)
    RelativeLayout rlBottomNoral;//底部普通
    @BindView(R.id.tv_comment_new)
    TextView tvCommentsNew;
    @BindView(R.id.tv_comments_add)
    TextView tvCommentsAdd;
    @BindView(R.id.tv_comments_pic)
    TextView tvCommentsPic;

    @BindView(R.id.ll_discounts)
    LinearLayout llCoupons;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;

    @BindView(R.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R.id.img_kefu)
    ImageView imgKefu;

    @BindView(R.id.ll_bargain_goon)
    LinearLayout llBargainGoon;
    @BindView(R.id.tv_bargain_tip)
    TextView tvBargainTip1;
    @BindView(R.id.tv_bargain_bottom_tip)
    TextView tvBargaintip;
    /**
     * Video loader given to the banner in initBanner so a video path in images can play inside the
     * carousel.
     */
    IjkVideoLoader ijkVideoLoader;
    /**
     * Banner source list, created in initBanner and rebuilt by initDetail on each detail response,
     * with the video first when there is one.
     */
    List<String> images;
    /**
     * Backing list of imgAdapter, replaced on every detail response; the preview click handler
     * also reads it to build the full-screen gallery.
     */
    List<BannerBean> detailImgs;
    /**
     * The one countdown driven by initDetail. It is cancelled before a new one is built and again
     * in onDestroy.
     */
    CountTwowayTimer countTimer;
    CommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter, cleared and refilled by each COMMENTS response.
     */
    List<CommentBean> comments;
    GoodsVerAdapter recommendAdapter;
    /**
     * Backing list of recommendAdapter, replaced by each GUESS_LIKE response, which is requested
     * on every onResume.
     */
    List<GoodsBean> recommendGoods;
    CommonAdapter<BannerBean> imgAdapter;
    //秒杀倒计时
    @BindView(R.id.layout_seckill_timer)
    View seckillTimer;
    //团购倒计时
    @BindView(R.id.layout_group_timer)
    View groupTimer;
    //砍价倒计时
    @BindView(R.id.layout_bargain_timer)
    View bargainTimer;
    @BindView(R.id.main_ll)
    View mainLl;
    /**
     * Quantity chosen in the add-to-cart dialog, stored just before the cart request is sent.
     */
    int skuQuantity;
    /**
     * Null until the first DETAIL response. The buy, cart, share, bargain, sale and guarantee
     * handlers read it, so they expect the detail to have loaded.
     */
    GoodsBean goodsBean;
    /**
     * Product id from the intent extra "productId", 0 when the extra is absent; used by every
     * product request.
     */
    int productId;

    /**
     * Coupon list handed to CouponDialog. Each COUPONS response refills it and tells an open
     * dialog to refresh.
     */
    List<CouponBean> coupons;
    BargainDialog bargainDialog;
    /**
     * Address for a bargain order: the default address found in a GET_ADDRESS response, or the one
     * picked in AddressActivity. toBargain refuses to continue while it is null.
     */
    AddressBean bargainAddress = null;
    /**
     * Held so that a successful INVITE_CODE response can dismiss the dialog that sent it.
     */
    Dialog inviteDialog;
    /**
     * Team list from the GROUP_TEAM response; pinDialog reads its end time, group size and
     * members.
     */
    PageBean<UserBean> teamBean;
    /**
     * Logged-in user, reloaded in onResume. The invite-code success path edits it and saves it
     * back through UserManager.
     */
    UserBean userBean;
    /**
     * Kept so that a coupon refresh can update the dialog while it is showing.
     */
    CouponDialog couponDialog;
    @Override
    protected void createPresenter() {
        // Results of every presenter request on this screen are delivered back to this activity's
        // onSuc.
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the init calls and requests below, because all of them use productId.
        productId = getIntent().getIntExtra("productId",0);
        settitle("商品详情");
        // Hidden until a COUPONS response reports coupons, so a normal product without coupons
        // never flashes an empty row.
        rlDiscount.setVisibility(View.GONE);
        // Created before any request goes out, so a COUPONS response never finds the list missing.
        coupons = new ArrayList<>();
        initGoBack();
        // The lists and adapters are built before the requests below are fired, so any response
        // can fill them directly.
        initBanner();
        initImgDetail();
        initRecommend();
        initComment();
        // Marks the newest-comments tab as the selected tab when the screen opens.
        tvCommentsNew.setSelected(true);
        // The DETAIL response drives initDetail and, depending on product type, the coupon or team
        // requests.
        presenter.getGoodsDetail(DETAIL,productId);
        // The COMMENTS response fills the comment counts and the short comment list.
        presenter.getComments(COMMENTS,productId,1,2);
        ServiceListenerUtils.initListener(this,imgKefu,mainLl);
        // The customer-service icon is shown only when the saved preference string contains "2".
        // Its image URL also comes from preferences and is loaded circle-cropped.
        String showKefu = PreferenceUtil.getIntance(this).getString("KEFU_SERVICE_SHOW");
        if(!TextUtils.isEmpty(showKefu) && showKefu.contains("2")){
            imgKefu.setVisibility(View.VISIBLE);
            String kefuImg = PreferenceUtil.getIntance(this).getString("KEFU_SERVICE_IMG");
            Glide.with(this).load(kefuImg).transform(new CircleCrop()).into(imgKefu);
        }else {
            imgKefu.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        // Recommendations are requested again on each resume, not once in onCreate.
        presenter.getRecommendGuess(GUESS_LIKE,productId);
    }

    /**
     * Each detail image is shown in a subsampling view that pans and zooms large images. The view
     * loads from a local file rather than a bitmap.
     */
    private void initImgDetail() {
        detailImgs = new ArrayList<>();
        imgAdapter = new CommonAdapter<BannerBean>(this,R.layout.item_goods_detail_img,detailImgs) {
            @Override
            public void convert(ViewHolder holder, BannerBean bean) {
                SubsamplingScaleImageView longImg = holder.getView(R.id.img_detail);
                // Quick-scale and zoom are on; a double tap zooms over 100 ms at a density of 2
                // dpi, and the smallest scale crops to fill the view.
                longImg.setQuickScaleEnabled(true);
                longImg.setZoomEnabled(true);
                longImg.setDoubleTapZoomDuration(100);
                longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImg.setDoubleTapZoomDpi(2);
                // Glide downloads the image to a cached file, and its file Uri is handed to the
                // subsampling view, which decodes tiles from that source itself.
                Glide.with(mContext).load(bean.getPath()).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Uri uri = Uri.fromFile(resource);
                        // Starts from a view state with scale 0, centre (0,0) and orientation 0,
                        // together with the minimum scale type set above.
                        longImg.setImage(ImageSource.uri(uri), new ImageViewState(0, new PointF(0, 0), 0));
                    }
                });

                longImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fast second tap is ignored, so the preview screen does not open twice.
                        if (ToolUtils.isFastClick()){return;}
                        // The gallery is rebuilt from all detail images on each tap, so the
                        // previewer can swipe through them, opening at the tapped row's adapter
                        // position.
                        List<LocalMedia> previewList = new ArrayList<>();
                        for (BannerBean previewBean : detailImgs){
                            LocalMedia media = new LocalMedia();
                            media.setPath((String) previewBean.getPath());
                            previewList.add(media);
                        }
                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(getPosition(holder),previewList);
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Detail images are stacked top to bottom in one column.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDetails.setLayoutManager(linearLayoutManager);
        rvDetails.setAdapter(imgAdapter);
    }
    private void initRecommend() {
        recommendGoods = new ArrayList<>();
        recommendAdapter = new GoodsVerAdapter(this,recommendGoods);
        // Recommended goods are laid out in a two-column grid.
        GridLayoutManager manager  = new GridLayoutManager(this,2);
        rvRecommend.setLayoutManager(manager);
        rvRecommend.setAdapter(recommendAdapter);
    }
    private void initComment() {
        comments = new ArrayList<>();
        // Comment list uses CommentAdapter with mode argument 0 and the shared comments list.
        commentAdapter = new CommentAdapter(this,comments,0);
        LinearLayoutManager manager  = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvComment.setLayoutManager(manager);
        rvComment.setAdapter(commentAdapter);
    }
    /**
     * 拼团弹窗
     */
    private void pinDialog() {
        // Uses teamBean, which is only assigned when the GROUP_TEAM response arrives. The timer is
        // cancelled whenever the dialog closes.
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_group_pin);
        TextView tvTip = dialog.findViewById(R.id.tv_tip1);
        // Milliseconds left until the team's end time. With an end time already past, the value is
        // zero or negative and the tick code below writes nothing.
        long countTime = DateUtil.timeToTimeMillis(teamBean.getEnd_time()) - System.currentTimeMillis();
        // Open places = group size minus joined members; for example a group of 5 with 3 members
        // leaves 2.
        int leftNum = teamBean.getGroup_number() - teamBean.getList().size();
        CountTwowayTimer pinTimer = new CountTwowayTimer(countTime, 1000) {
            @Override
            public void onTick(long pinTime) {
                if (pinTime > 0) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                    // example 90,061,000 ms gives day 1, hour 1, minute 1 and second 1, shown as
                    // 1天01:01:01.
                    long day = pinTime / 3600 / 1000 / 24;
                    if (day < 1) {
                        day = 0;
                    }
                    long hour = (pinTime - day * 3600 * 24 * 1000) / (60 * 60 * 1000);
                    long minute = (pinTime - day * 3600 * 24 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    long second = (pinTime - day * 3600 * 24 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                    StringBuffer sb = new StringBuffer();
                    if (day > 0) {
                        sb.append(day + "天");
                    }
                    // Hours, minutes and seconds are padded to two digits: 7 becomes "07" and 12
                    // stays "12".
                    if (hour > 9) {
                        sb.append(hour + ":");
                    } else {
                        sb.append("0" + hour + ":");
                    }
                    if (minute > 9) {
                        sb.append(minute + ":");
                    } else {
                        sb.append("0" + minute + ":");
                    }
                    if (second > 9) {
                        sb.append(second + "");
                    } else {
                        sb.append("0" + second);
                    }
                    // Rewritten each second with the open-place count and the remaining time.
                    tvTip.setText("仅限" + leftNum + "个名额，" + sb.toString() + "后结束");
                }
            }
        }.start();
        // Back and a tap outside close the dialog too, so its countdown stops with it.
        dialog.setOnDismissListener(d -> pinTimer.cancel());
        // The close button stops the countdown before closing; the dismiss listener above would
        // also stop it.
        dialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinTimer.cancel();
                dialog.dismiss();
            }
        });
        // Joining stops this dialog's countdown and then runs the same login, invite and ID checks
        // as the bottom group button.
        dialog.findViewById(R.id.tv_to_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinTimer.cancel();
                dialog.dismiss();
                toGroup();
            }
        });

        // Builds one avatar slot per group place. Joined members show their avatar, with a
        // fallback image on load error, and the remaining places show a join placeholder.
        RelativeLayout rlImg = dialog.findViewById(R.id.rl_img);
        rlImg.removeAllViews();
        for(int i = 0; i < teamBean.getGroup_number(); i++){
            View itemImg = LayoutInflater.from(this).inflate(R.layout.item_img_pin,null);
            ImageView img = itemImg.findViewById(R.id.img);
            if (i < teamBean.getList().size()){
                Glide.with(this).load(teamBean.getList().get(i).getHeadImg()).transform(new CircleCrop())
                        .error(R.mipmap.shangpin_img_touxiang).into(img);
            }else {
                Glide.with(this).load(R.mipmap.pintuan_img_canyu).transform(new CircleCrop()).into(img);
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            // Slot i is shifted right by i times the dp_20 dimension inside the RelativeLayout, so
            // the avatars overlap in a row.
            lp.leftMargin = (i * getResources().getDimensionPixelOffset(R.dimen.dp_20));
            img.setLayoutParams(lp);
            rlImg.addView(itemImg);
        }
        dialog.show();
    }
    /**
     * 拼团
     * @param pageBean
     */
    private void initTeam(PageBean<UserBean> pageBean) {
        // A null page or an empty member list hides the team row entirely, and nothing below runs.
        if (pageBean == null || CollectionUtil.isEmpty(pageBean.getList())){rlTeam.setVisibility(View.GONE);return;}
        rlTeam.setVisibility(View.VISIBLE);
        tvTeamTip.setText(getString(R.string.gourp_team_num,pageBean.getList().size()));
        // Places still open, worked out the same way as in pinDialog.
        int leftNum = pageBean.getGroup_number() - pageBean.getList().size();
        SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.gourp_team_left_num,leftNum));
        // Colours the text from index 2 up to two characters before the end. This relies on the
        // formatted resource keeping two characters before and two after the part meant to be
        // highlighted.
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),2,sb.length() -2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTeamTip1.setText(sb);
        // The first member in the list is shown as the team's representative, with avatar and
        // nickname.
        UserBean user = pageBean.getList().get(0);
        Glide.with(this).load(user.getHeadImg()).transform(new CircleCrop()).into(imgTeam);
        tvTeamUserName.setText(user.getNickname());

    }

    @OnClick({R.id.img_cart,R.id.tv_comment_new,R.id.tv_share,R.id.tv_group_btn,R.id.tv_to_pin,R.id.tv_collect
            ,R.id.tv_comments_add,R.id.tv_comments_pic,R.id.to_buy,R.id.rl_discounts,R.id.rl_guarantee
            ,R.id.rl_sale,R.id.tv_more_comments,R.id.ll_bargain_goon,R.id.tv_bargain_more,R.id.tv_add_cart
    })
    public void onClick(View v) {
        // One debounce check covers every button routed through this handler.
        if(isClickFast(v)){return;}
        switch (v.getId()) {
            case R.id.ll_bargain_goon:
                //砍价
                if (stopForIdCheck()){return;}
                // A bargain tap needs bargain_info; without it the user sees an error toast and
                // nothing else happens.
                if (goodsBean.getBargain_info() == null){toast("商品有误");return;}
                // With bar_id 0 the user's addresses are queried first, and the GET_ADDRESS
                // response opens BargainDialog with the default address.
                if (goodsBean.getBargain_info().getBar_id() == 0){
                    presenter.addressOperation(GET_ADDRESS,Contant.QUARY_ADDRESS,null);
                    return;
                }
                // When the current price equals the activity price (compared with equals), the
                // finished screen opens; otherwise the bargain detail screen opens. Both receive
                // the same bar_id.
                if (goodsBean.getBargain_info().getCur_price().equals(goodsBean.getBargain_info().getAct_price())){
                    //砍价成功，跳转砍价成功
                    startActivity(new Intent(this, BargainFinishActivity.class)
                            .putExtra("barId",goodsBean.getBargain_info().getBar_id()));
                }else {
                    startActivity(new Intent(this, BargainDetailActivity.class)
                            .putExtra("barId",goodsBean.getBargain_info().getBar_id()));
                }
                break;
            case R.id.tv_add_cart:
                //加入购物车
                if (stopForIdCheck()){return;}
                // Opens the spec dialog in mode 0. Its callback stores the quantity and sends the
                // add-cart request; on success onSuc reloads the detail, which refreshes the cart
                // badge.
                new NormalGoodsDialog(this,goodsBean, 0, new NormalGoodsDialog.CartListener() {
                    @Override
                    public void addShopCart(int skuId, int quantity) {
                        skuQuantity = quantity;
                        presenter.addShopCart(ADD_CART,productId,skuId,quantity);
                    }
                }).show();

                break;
            case R.id.tv_bargain_more:
                // Opens the bargain list and closes this screen, so Back from the list does not
                // return here.
                startActivity(new Intent(this,BargainListActivity.class));
                finish();
                break;
            case R.id.rl_discounts:
                //优惠券弹窗
                couponDialog = new CouponDialog(this,coupons, new CouponAdapter.OnCouponClickListener() {
                    @Override
                    public void onCouponClick(CouponBean couponBean) {
                        if (couponBean.getBonus_receive() == 0){
                            presenter.saveBounds(GET_COUPON,couponBean.getBonus_id());
                        }
                    }
                }, 0);
                couponDialog.show();
                break;
            case R.id.tv_more_comments:
                //更多评论
                startActivity(new Intent(this,EvaluateActivity.class).putExtra("productId",productId));
                break;
            case R.id.rl_guarantee:
                //服务保证
                guaranteeDialog();
                break;
            case R.id.rl_sale:
                //优惠信息弹窗
                saleDialog();
                break;
            case R.id.to_buy:
                //立即购买
                if (stopForIdCheck()){return;}
                // Buy-now opens the spec dialog in mode 1, passing the product type and name.
                new NormalGoodsDialog(this,goodsBean,1,goodsBean.getProductType(),goodsBean.getProductName()).show();

                break;
            case R.id.tv_comments_add:
                //跳追加评价
                startActivity(new Intent(this,EvaluateActivity.class).putExtra("type",1).putExtra("productId",productId));
                break;
            case R.id.tv_comments_pic:
                //跳有图评价
                startActivity(new Intent(this,EvaluateActivity.class).putExtra("type",0)
                        .putExtra("productId",productId));
                break;
            case R.id.tv_comment_new:
                //最新评价列表
                startActivity(new Intent(this,EvaluateActivity.class).putExtra("type",2)
                        .putExtra("productId",productId));
                break;
            case R.id.tv_collect:
                //收藏
                int type = 1;
                if (tvCollect.isSelected()){
                    type = 2;
                }
                // On success onSuc just flips the selected state locally; the detail is not
                // reloaded.
                presenter.collectGood(COLLECT,productId+"",type);
                break;
            case R.id.tv_group_btn:
                //参团
                toGroup();
                break;
            case R.id.tv_share:
                //分享
                String url = "https://shop.example/h5/#/pages/product/index?id="+productId;
                Bitmap qrCode = CodeUtils.createQRCode(url,500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                new ShareDialog(this,1,url,goodsBean.getProductName(),goodsBean.getProductImg()
                ,qrCode,getString(R.string.double_money_2,goodsBean.getSalePrice()),1).show();
                break;
            case R.id.tv_to_pin:
                //去拼团
                pinDialog();
                break;
            case R.id.img_cart:
                // Opens the cart; the cart badge is refreshed only by a later detail response.
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
        }
    }

    /**
     * Imported goods need a user's ID check: a guest is asked to log in first, and a user without
     * the check goes to AddCardActivity. True when the tapped action stops here.
     */
    private boolean stopForIdCheck() {
        // Goods that are not marked imported skip the ID check.
        if (goodsBean.getImported_goods() != 1) return false;
        if (!isLoginDialog()) return true;
        if (userBean.getProve_two() == 0){
            startActivity(new Intent(this, AddCardActivity.class).putExtra("type",2));
            return true;
        }
        return false;
    }

    private void toGroup() {
        //参团
        if (isLoginDialog()){
            if(userBean.getReferUserId() == 0){
                inviteDialog = inviteDialog();
                inviteDialog.show();
                return;
            }
            if(userBean.getProve_two() == 0){
                startActivity(new Intent(this, AddCardActivity.class).putExtra("type",2));
                return;
            }
            new NormalGoodsDialog(this,goodsBean,3).show();
        }
    }

    @Override
    public void onSuc(int code, Object data) {
        // The base class handles the response first, and then the request code picks the screen
        // update.
        super.onSuc(code, data);
        switch (code){
            case DETAIL:
                // A null detail leaves the screen as it was.
                if (data == null){return;}
                goodsBean = (GoodsBean) data;
                // Coupons are requested here only for type 1 products; other types keep the coupon
                // row hidden.
                if(goodsBean.getProductType() == 1){
                    presenter.getProductBounds(COUPONS,productId);
                }
                initDetail(goodsBean);
                break;
            case COMMENTS:
                // Updates the total, append and with-picture counts from the page's count and
                // unread fields, then replaces the visible comment list.
                PageBean<CommentBean> comments = (PageBean<CommentBean>) data;
                tvCommentsNum.setText("宝贝评价（" + comments.getCount() + ")");
                tvCommentsAdd.setText("追加（" + comments.getUnread().getAppend() + ")");
                tvCommentsPic.setText("有图（" + comments.getUnread().getImg() + ")");
                this.comments.clear();
                if (!CollectionUtil.isEmpty(comments.getList())){
                    this.comments.addAll(comments.getList());
                }
                commentAdapter.notifyDataSetChanged();
                break;
            case GUESS_LIKE:
                // A null result leaves the previous recommendations in place.
                if (data == null){return;}
                RecommendGoodBean guessBean = (RecommendGoodBean) data;
                recommendGoods.clear();
                if (!CollectionUtil.isEmpty(guessBean.getGuess_you_like_it())){
                    recommendGoods.addAll(guessBean.getGuess_you_like_it());
                }
                recommendAdapter.notifyDataSetChanged();
                break;
            case COLLECT:
                // Toggles the star locally once the server accepts the collect or uncollect
                // request.
                tvCollect.setSelected(!tvCollect.isSelected());
                break;
            case INVITE_CODE:
                // The invite dialog closes, and the local user is marked as bound by setting
                // referUserId to 1 and saving it, so toGroup skips the invite step next time
                // without a user reload.
                inviteDialog.dismiss();
                userBean.setReferUserId(1);
                UserManager.sharedInstance(this).updateLoginUser(userBean);
                // A user who still lacks the ID check is sent straight to AddCardActivity after
                // binding.
                if (userBean.getProve_two() == 0){
                    startActivity(new Intent(this,AddCardActivity.class).putExtra("type",2));
                }
                break;
            case GROUP_TEAM:
                // Stored for pinDialog and used to draw the team row.
                teamBean = (PageBean<UserBean>) data;
                initTeam(teamBean);
                break;
            case ADD_CART:
                // After adding to cart the detail is requested again, so the cart badge and stock
                // update.
                toast("加入购物车成功");
                presenter.getGoodsDetail(DETAIL,productId);
                break;
            case GET_ADDRESS:
                // The loop keeps the last address with is_default 1. If none matches,
                // bargainAddress keeps its earlier value (null at first), the dialog still opens,
                // and toBargain then asks for an address.
                PageBean<AddressBean> addressBeanPageBean = (PageBean<AddressBean>) data;
                if (!CollectionUtil.isEmpty(addressBeanPageBean.getList())){
                    for (AddressBean bean : addressBeanPageBean.getList()){
                        if(bean.getIs_default() == 1){
                            bargainAddress = bean;
                        }
                    }
                }
                bargainDialog = new BargainDialog(this,goodsBean,bargainAddress,this);
                bargainDialog.show();
                break;
            case TO_BARGAIN:
                // A successful bargain returns an id, and the bargain detail screen opens for it.
                ValuesBean bean = (ValuesBean) data;
                toast("砍价成功");
                startActivity(new Intent(this,BargainDetailActivity.class).putExtra("barId",bean.getId()));
                break;
            case COUPONS:
                PageBean<CouponBean> couponBeanPageBean = (PageBean<CouponBean>) data;
                // With no coupons the row is hidden and the method stops, leaving the coupons list
                // as it was.
                if(CollectionUtil.isEmpty(couponBeanPageBean.getBonus_list())){
                    rlDiscount.setVisibility(View.GONE);
                    return;
                }
                coupons.clear();
                coupons.addAll(couponBeanPageBean.getBonus_list());
                // An open coupon dialog is refreshed so that the claimed coupon shows its new
                // state.
                if (couponDialog != null && couponDialog.isShowing()){
                    couponDialog.notifyAdapter();
                }
                rlDiscount.setVisibility(View.VISIBLE);
                llCoupons.removeAllViews();
                // Shows at most the first two coupons as labels. With a single coupon the second
                // lookup throws and the catch skips it, so one label is shown; a non-numeric
                // minimum amount is skipped the same way.
                for (int i =0;i< 2;i++){
                    try {
                        CouponBean couponBean = couponBeanPageBean.getBonus_list().get(i);
                        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_coupon_tv,null);
                        TextView tv = view.findViewById(R.id.tv);
                        // A minimum of 0 gives a plain discount label: minimum 0 and amount 5
                        // shows 立减5, while minimum 100 and amount 10 shows 满100元减10.
                        if (Double.valueOf(couponBean.getMin_goods_amount()) == 0){
                            tv.setText("立减"+couponBean.getBonus_amount());
                        }else {
                            tv.setText("满"+couponBean.getMin_goods_amount()+"元减"+couponBean.getBonus_amount());
                        }
                        llCoupons.addView(view);
                    }catch (Exception ex){
                        continue;
                    }
                }
                break;
            case GET_COUPON:
                // After a coupon is claimed, the coupon list is fetched again so the row and the
                // dialog reflect it.
                toast("领取成功");
                presenter.getProductBounds(COUPONS,productId);
                break;
        }
    }

    /**
     * Builds the invite-code dialog without showing it; toGroup stores and shows it.
     */
    private Dialog inviteDialog(){
        Dialog dialog = new Dialog(this,R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_invite);
        dialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        EditText ed = dialog.findViewById(R.id.ed);
        CheckBox rb = dialog.findViewById(R.id.rb);
        dialog.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service phone number comes from preferences; when it is missing the user
                // gets a toast and no call is made.
                String phone = PreferenceUtil.getIntance(GoodsDetailActivity.this).getString("PHONE_SERVICE");
                if (TextUtils.isEmpty(phone)){
                    toast("未获取到客服电话，请稍后重试！");
                    return;
                }
                ToolUtils.callPhone(GoodsDetailActivity.this,phone);
            }
        });
        // The first 9 characters are the agreement sentence, so the clickable span starting at
        // index 9 covers exactly the bracketed agreement title to the end.
        SpannableStringBuilder referments = new SpannableStringBuilder("已全部阅读并同意该【用户协议】");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                startActivity(new Intent(GoodsDetailActivity.this, WebRuleActivity.class).putExtra("title","用户协议")
                .putExtra("name","AGREEMENT"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the primary colour without an underline.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        referments.setSpan(clickableSpan, 9, referments.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        rb.setText(referments);
        // Without a link movement method the ClickableSpan inside the checkbox text would not
        // receive taps.
        rb.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement must be checked and the code non-empty before the bind request is
                // sent; the result returns as INVITE_CODE.
                if (!rb.isChecked()) {
                    toast("请先同意用户协议");
                    return;
                }
                if (TextUtils.isEmpty(ed.getText().toString())){
                    toast("请填写邀请码");
                    return;
                }
                presenter.bindInviteCode(INVITE_CODE,ed.getText().toString());
            }
        });
        return dialog;
    }

    private void initDetail(GoodsBean bean) {
        // A null detail changes nothing on screen.
        if (bean == null){
            return;
        }
        // The banner list is rebuilt so the video, if any, is the first page, followed by every
        // banner image path.
        images.clear();
        String videoUrl = bean.getVideoPath();
        if (TextUtils.isEmpty(videoUrl)){
            images.clear();
        }else {
            images.add(videoUrl);
        }
        for (BannerBean bannerBean : bean.getBanners()){
            images.add((String) bannerBean.getPath());
        }
        xBanner.setImages(images);
        xBanner.start();
        // The cart badge is hidden at 0 and otherwise shows the count.
        tvCartCount.setVisibility(bean.getShopping_cart() == 0 ? View.GONE:View.VISIBLE);
        tvCartCount.setText("" + bean.getShopping_cart());
        // A one-element array, so the anonymous timer below can flip the phase flag from "before
        // start" to "before end".
        final boolean[] isStart = {false};
        tvBargainTip1.setVisibility(View.GONE);
        // startTime and endTime are millisecond offsets from now. The tv* views point at the
        // countdown views inside the active type's timer layout and stay null for type 1.
        long startTime = 0, endTime = 0;
        TextView tvDay = null, tvHour = null, tvMin = null, tvSecond = null, tvTip = null;
        int productType = bean.getProductType();

        // Type 1 normal, 2 limited discount, 3 group buy, 4 bargain. Each type shows its own price
        // block and bottom bar; any other value leaves the views as they are.
        switch (productType) {
            case 1:
                rlPriceNormal.setVisibility(View.VISIBLE);
                rlBargain.setVisibility(View.GONE);
                rlGroup.setVisibility(View.GONE);
                rlSeckill.setVisibility(View.GONE);
                tvBottomgroup.setVisibility(View.GONE);
                llBottomBargain.setVisibility(View.GONE);
                rlBottomNoral.setVisibility(View.VISIBLE);
                // Normal goods show three prices: cash, all points, and points plus cash.
                tvPriceNormal.setText(getString(R.string.double_money_2, bean.getSalePrice()));
                tvAllPonitPrice.setText(getString(R.string.point_doule_2,bean.getPoint()));
                tvBothPrice.setText(getString(R.string.both_doule_2,bean.getPoint_price(),bean.getCash_price()));
                break;
            case 2:
                rlPriceNormal.setVisibility(View.GONE);
                rlBargain.setVisibility(View.GONE);
                rlGroup.setVisibility(View.GONE);
                rlSeckill.setVisibility(View.VISIBLE);
                tvPriceSeckill.setText(getString(R.string.double_money_2, bean.getSalePrice()));
                tvDay = seckillTimer.findViewById(R.id.tv_day_seckill_tip);
                tvHour = seckillTimer.findViewById(R.id.tv_h);
                tvMin = seckillTimer.findViewById(R.id.tv_min);
                tvSecond = seckillTimer.findViewById(R.id.tv_second);
                tvTip = seckillTimer.findViewById(R.id.tv_tip1);
                //限时折扣信息为空
                if (bean.getLimit_discount() == null) {
                    toast("商品有误");
                    finish();
                    return;
                }
                tvPriceSeckillPoints.setText(getString(R.string.point_string_2,bean.getLimit_discount().getAct_point()));
                // Offsets to the discount's start and end, parsed by DateUtil from the server's
                // time strings.
                startTime = DateUtil.timeToTimeMillis(bean.getLimit_discount().getStart_time()) - System.currentTimeMillis();
                endTime = DateUtil.timeToTimeMillis(bean.getLimit_discount().getEnd_time()) - System.currentTimeMillis();

                tvBottomgroup.setVisibility(View.GONE);
                llBottomBargain.setVisibility(View.GONE);
                rlBottomNoral.setVisibility(View.VISIBLE);

                break;
            case 3:
                // The team list is requested as soon as the group type is known; the GROUP_TEAM
                // response fills the team row.
                presenter.getGroupTeamList(GROUP_TEAM,productId);
                rlPriceNormal.setVisibility(View.GONE);
                rlBargain.setVisibility(View.GONE);
                rlGroup.setVisibility(View.VISIBLE);
                rlSeckill.setVisibility(View.GONE);
                tvBottomgroup.setVisibility(View.VISIBLE);
                llBottomBargain.setVisibility(View.GONE);
                rlBottomNoral.setVisibility(View.GONE);
                tvPriceGroup.setText(getString(R.string.double_money_2, bean.getSalePrice()));
                tvPriceGroupOrg.setText(getString(R.string.str_money,bean.getMarketPrice()));
                // Strike-through marks the market price as the original price.
                tvPriceGroupOrg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                tvDay = groupTimer.findViewById(R.id.tv_day_seckill_tip);
                tvHour = groupTimer.findViewById(R.id.tv_h);
                tvMin = groupTimer.findViewById(R.id.tv_min);
                tvSecond = groupTimer.findViewById(R.id.tv_second);
                tvTip = groupTimer.findViewById(R.id.tv_tip1);
                if (bean.getGroup_buy() == null) {
                    toast("商品有误");
                    finish();
                    return;
                }
                startTime = DateUtil.timeToTimeMillis(bean.getGroup_buy().getStart_time()) - System.currentTimeMillis();
                endTime = DateUtil.timeToTimeMillis(bean.getGroup_buy().getEnd_time()) - System.currentTimeMillis();
                break;
            case 4:
                rlPriceNormal.setVisibility(View.GONE);
                rlBargain.setVisibility(View.VISIBLE);
                rlGroup.setVisibility(View.GONE);
                rlSeckill.setVisibility(View.GONE);
                tvBottomgroup.setVisibility(View.GONE);
                llBottomBargain.setVisibility(View.VISIBLE);
                rlBottomNoral.setVisibility(View.GONE);
                if (bean.getBargain_info() == null){
                    toast("商品有误");
                    finish();
                    return;
                }
                tvPriceBargain.setText(getString(R.string.str_money, bean.getBargain_info().getAct_price()));
                tvPriceBargainOrg.setText(getString(R.string.str_money,bean.getMarketPrice()));
                tvPriceBargainOrg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                tvDay = bargainTimer.findViewById(R.id.tv_day_seckill_tip);
                tvHour = bargainTimer.findViewById(R.id.tv_h);
                tvMin = bargainTimer.findViewById(R.id.tv_min);
                tvSecond = bargainTimer.findViewById(R.id.tv_second);
                tvTip = bargainTimer.findViewById(R.id.tv_tip1);
                // The participant count is coloured through an HTML font tag and shown above the
                // bargain bar.
                String str = "<font color='#E85A21'> "+bean.getBargain_info().getBargain_count()
                        +"人 </font>"+bean.getBargain_info().getAct_price()+"元拿到手";
                tvBargainTip1.setText(Html.fromHtml(str));
                tvBargainTip1.setVisibility(View.VISIBLE);
                // With current_end_time 0 the button reads "start bargaining" and the countdown
                // runs to the goods' end_time, which is in seconds; for example 1,700,000,000
                // becomes 1,700,000,000,000 ms before now is subtracted.
                if(bean.getBargain_info().getCurrent_end_time() == 0){
                    llBargainGoon.setEnabled(true);
                    tvBargaintip.setText("开始砍价");
                    tvTimeBargain.setVisibility(View.GONE);
                    //开始时间：现在
                    startTime = 0;
                    //结束时间：商品结束时间
                    endTime = bean.getBargain_info().getEnd_time() * 1000L - System.currentTimeMillis();
                }else {
                    // When the current price has reached the activity price, the button leads to
                    // payment and both offsets are 0, so no countdown starts.
                    if (bean.getBargain_info().getCur_price().equals(bean.getBargain_info().getAct_price())){
                        llBargainGoon.setEnabled(true);
                        tvBargaintip.setText("砍价成功，去支付");
                        tvTimeBargain.setVisibility(View.GONE);
                        startTime = 0;//开启时间为0
                        endTime = 0;
                    }else {
                        // A running bargain counts down to the goods' end time, while the button
                        // text is left to the ticks below.
                        startTime = 0;//开启时间为0
                        endTime = bean.getBargain_info().getEnd_time() * 1000L - System.currentTimeMillis();//结束时间为商品结束时间
                    }
                }
                break;
        }
        // Countdowns run for types 2, 3 and 4; type 1 and unknown types have no timer views.
        if (bean.getProductType() != 1 &&  bean.getProductType() < 5) {
            // A future start counts down to the start first, with isStart true. Otherwise it
            // counts to the end, or shows the ended state when the end has passed too.
            if (startTime > 0) {
                tvTip.setText("距开始还有");
                isStart[0] = true;
            } else {
                isStart[0] = false;
                if (endTime > 0) {
                    tvTip.setText("距结束还有");
                    startTime = endTime;//第一次计时为距活动结束的时间
                } else {
                    tvTip.setText("已结束");
                    tvDay.setVisibility(View.GONE);
                    tvHour.setText("--");
                    tvMin.setText("--");
                    tvSecond.setText("--");
                    startTime = 0;//第一个倒计时为零--防止结束后倒计时为负数
                }
            }
            // Logs the first countdown length in milliseconds.
            Log.e("---","time = " + startTime);
            // A zero offset means no timer; this covers ended activities and bargains that have
            // reached their price.
            if(startTime != 0){
                long finalStartTime = startTime;
                TextView finalTvDay = tvDay;
                TextView finalTvHour = tvHour;
                TextView finalTvMin = tvMin;
                TextView finalTvSecond = tvSecond;
                // End offset measured when the detail loaded; it is used when the countdown
                // switches from the start phase to the end phase.
                long finalEndTime = endTime;
                TextView finalTvTip = tvTip;
                // A reloaded detail replaces the countdown of the last one.
                if(countTimer != null){
                    countTimer.cancel();
                }
                // Ticks once per second, starting from finalStartTime milliseconds.
                countTimer = new CountTwowayTimer(finalStartTime,1000l) {
                    @Override
                    public void onTick(long time) {
                        if (time > 0){
                            // Same day, hour, minute and second breakdown as the group dialog; the
                            // day view is shown only when at least one whole day remains.
                            long day = time / 3600 / 1000 / 24;
                            if(day < 1){
                                day = 0;
                            }
                            long hour = (time - day * 3600 * 24 * 1000) / (60 * 60 * 1000);
                            long minute = (time - day * 3600 * 24 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                            long second = (time - day * 3600 * 24 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                            StringBuffer sb = new StringBuffer();
                            if (day > 0){
                                finalTvDay.setText(day+"天");
                                sb.append(day + "天");
                                finalTvDay.setVisibility(View.VISIBLE);
                            }else {
                                finalTvDay.setVisibility(View.GONE);
                            }
                            if (hour > 9){
                                finalTvHour.setText(hour+"");
                                sb.append(hour+":");
                            }else {
                                finalTvHour.setText("0"+hour);
                                sb.append("0"+hour+":");
                            }
                            if (minute > 9){
                                finalTvMin.setText(minute+"");
                                sb.append(minute+":");
                            }else {
                                finalTvMin.setText("0"+minute);
                                sb.append("0"+minute+":");
                            }
                            if (second > 9){
                                finalTvSecond.setText(second+"");
                                sb.append(second+"");
                            }else {
                                finalTvSecond.setText("0"+second);
                                sb.append("0"+second);
                            }
                            // The bottom bar text changes on ticks only while stock is above 0, so
                            // a sold-out bar set below stays as it is.
                            if(bean.getStock() > 0) {
                                if (bean.getProductType() == 4){
                                    // For a bargain already under way (nonzero bar_id), the button
                                    // reads "continue bargaining", with the remaining time written
                                    // out in words.
                                    if ( bean.getBargain_info().getBar_id() != 0){
                                        tvBargaintip.setText("继续砍价");
                                        tvTimeBargain.setVisibility(View.VISIBLE);
                                                if (day > 0){
                                                    tvTimeBargain.setText("距砍价结束仅剩"+day+"天"+hour+"小时"+minute+"分"+second+"秒");
                                                }else {
                                                    tvTimeBargain.setText("距砍价结束仅剩"+hour+"小时"+minute+"分"+second+"秒");
                                                }
                                    }
                                }else if (bean.getProductType() == 3){
                                    // Before the group opens, the join button is disabled with a
                                    // waiting message; after that, it shows the price and the team
                                    // row shows the remaining time.
                                    if (isStart[0]) {
                                        tvBottomgroup.setText("未开团  敬请期待");
                                        tvBottomgroup.setEnabled(false);
                                    }else {
                                        tvTeamTime.setText("剩余" + sb.toString());
                                        tvBottomgroup.setText(getString(R.string.double_money_2, bean.getSalePrice()) + "  立即参团");
                                        tvBottomgroup.setEnabled(true);
                                    }
                                }

                            }
                        } else {
                            // At zero the timer is cancelled. In the start phase it is then
                            // pointed at finalEndTime and the tip switches to time-to-end; in the
                            // end phase the ended state is shown.
                            countTimer.cancel();
                            if (isStart[0]) {
                                //切换结束倒计时
                                countTimer.setmStopTimeInFuture(finalEndTime);
                                finalTvTip.setText("距结束还有");
                            } else {
                                finalTvTip.setText("已结束");
                                finalTvDay.setVisibility(View.GONE);
                                finalTvHour.setText("--");
                                finalTvMin.setText("--");
                                finalTvSecond.setText("--");
                                // With stock left, the ended state disables the bargain or group
                                // button and shows the ended text for that type.
                                if(bean.getStock() > 0) {
                                    if (bean.getProductType() == 4){
                                        llBargainGoon.setEnabled(false);
                                        tvBargaintip.setText("砍价结束");
                                        tvTimeBargain.setVisibility(View.GONE);
                                    }else if (bean.getProductType() == 3){
                                        tvBottomgroup.setEnabled(false);
                                        tvBottomgroup.setText("嗨拼结束");
                                    }
                                }
                            }
                            // Cleared so that the next time the countdown reaches zero it is
                            // treated as the end of the activity.
                            isStart[0] = false;
                        }
                    }
                }.start();
            }
        }

        //库存为零
        if ((bean.getStock() < 1 && bean.getProductType() != 2) || (bean.getProductType() == 2 && bean.getLimit_discount().getAct_stock() < 1)) {
            // Sold out uses the limit_discount activity stock for type 2 and product stock
            // otherwise. The bottom shows only the disabled group button, with the sold-out text.
            tvBottomgroup.setEnabled(false);
            tvBottomgroup.setText("该商品已售罄");
            tvBottomgroup.setVisibility(View.VISIBLE);
            llBottomBargain.setVisibility(View.GONE);
            rlBottomNoral.setVisibility(View.GONE);
        }

        // The title starts with an optional tag chip. For tag "新品", the text " 新品 " gets size and
        // rounded background spans over indices 0 to 3, which cover the leading space and the tag.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(bean.getTagname())){
            try {
                sb.append(" "+bean.getTagname()+" ");
                sb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_14)),0,bean.getTagname().length() +1
                        ,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The chip colour is parsed from the server's colour string. A string that cannot
                // be parsed throws, the catch skips the background span, and the tag text stays in
                // the title.
                sb.setSpan(new RoundBackGroundColorSpan(Color.parseColor(bean.getColor()),Color.WHITE),0,bean.getTagname().length() +1
                        ,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }catch (Exception ex){

            }
        }
        // The product name always follows the tag, or stands alone when there is no tag.
        sb.append(bean.getProductName());
        tvGoodsName.setText(sb);
        tvSaleCount.setText("销量：" + bean.getSales_volume());
        // A nonzero collection value shows the star as selected, matching the toggle logic in
        // onClick.
        tvCollect.setSelected(bean.getCollection() != 0);
        // The promotion and guarantee rows appear only when their summary text is non-empty.
        rlSaleItem.setVisibility(TextUtils.isEmpty(bean.getPromotion()) ? View.GONE : View.VISIBLE);
        tvSaleTip.setText(bean.getPromotion());
        rlGuaranteeItem.setVisibility(TextUtils.isEmpty(bean.getGuarantee()) ? View.GONE : View.VISIBLE);
        tvGuaranteeTip.setText(bean.getGuarantee());

        //商品详情
        detailImgs.clear();
        // Detail images are replaced, not appended, so a reload after adding to cart does not
        // duplicate them.
        if (!CollectionUtil.isEmpty(bean.getContent())){
            detailImgs.addAll(bean.getContent());
        }
        imgAdapter.notifyDataSetChanged();
    }

    private void initBanner() {
        images = new ArrayList<>();
        // Configured once in onCreate: Glide loads images, the IJK loader plays video, and
        // autoplay is off, with a 1500 ms delay and indicator gravity 6.
        xBanner.setBannerStyle(1);
        xBanner.setImageLoader(new GlideImageLoader());
        ijkVideoLoader = new IjkVideoLoader();
        xBanner.setVideoLoader(ijkVideoLoader);
        xBanner.setBannerAnimation(Transformer.Default);
        xBanner.isAutoPlay(false);
        xBanner.setDelayTime(1500);
        xBanner.setIndicatorGravity(6);
    }

    private void saleDialog() {
        // Without promotion details a tap on the row does nothing.
        if (goodsBean.getPromotion_detail() == null){return;}
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_detail_sale);
        // The dialog spans the full width at the bottom and is as tall as its content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);  //dialog显示在底部
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //设置宽度

        CommonItem item = dialog.findViewById(R.id.title);
        RelativeLayout rlPoint = dialog.findViewById(R.id.rl_point);
        RelativeLayout rlcoupon = dialog.findViewById(R.id.rl_coupon);
        TextView tvPoint = dialog.findViewById(R.id.tv_point);
        RecyclerView rv = dialog.findViewById(R.id.rv_coupon);
        // The close image in the title item dismisses the dialog.
        item.rightImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A points value of 0.0 hides the points row; otherwise a value such as 12.0 is shown as
        // 购买可得12.0积分.
        if (goodsBean.getPromotion_detail().getPoint() == 0.0){
            rlPoint.setVisibility(View.GONE);
        }else {
            rlPoint.setVisibility(View.VISIBLE);
            tvPoint.setText("购买可得" + goodsBean.getPromotion_detail().getPoint() +"积分");
        }
        // The coupon header and list appear only when the promotion has a bonus list.
        if (CollectionUtil.isEmpty(goodsBean.getPromotion_detail().getBonus_list())){
            rlcoupon.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }else {
            rlcoupon.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);

        }
        dialog.show();
    }

    private void guaranteeDialog() {
        // Without guarantee details a tap on the row does nothing.
        if (goodsBean.getGuarantee_detail() == null ){return;}
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_guarantee_detail);
        dialog.getWindow().setGravity(Gravity.BOTTOM);  //dialog显示在底部
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //设置宽度
        TextView title = dialog.findViewById(R.id.title);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Each guarantee entry shows its title and content, and the dialog title shows the
        // guarantee label.
        CommonAdapter<GoodsItemBean.ListBean> adapter = new CommonAdapter<GoodsItemBean.ListBean>(this,R.layout.item_guarantee,goodsBean.getGuarantee_detail().getList()) {
            @Override
            public void convert(ViewHolder holder, GoodsItemBean.ListBean bean) {
                holder.setText(R.id.tv_title,bean.getTitle());
                holder.setText(R.id.tv_content,bean.getContent());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        title.setText(goodsBean.getGuarantee_detail().getLabel());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops the product countdown so that ticks do not update this screen's views after it is
        // destroyed.
        super.onDestroy();
        if(countTimer != null){
            countTimer.cancel();
        }
    }

    @Override
    public void toBargain() {
        if (bargainAddress == null){
            toast("请选择收货地址");
            return;
        }
        presenter.toBargain(TO_BARGAIN,goodsBean.getBargain_info().getId(),bargainAddress.getId());
    }

    @Override
    public void toChooseAddress() {
        // The picked address returns to onActivityResult under the GET_ADDRESS request code.
        startActivityForResult(new Intent(this,AddressActivity.class).putExtra("type",1),GET_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent (for example after Back) leaves bargainAddress unchanged. The
        // result code itself is not checked.
        if (requestCode == GET_ADDRESS && data !=null){
            bargainAddress = (AddressBean) data.getSerializableExtra("address");
            // An open bargain dialog receives the new address in place; otherwise a new dialog is
            // opened with it.
            if (bargainDialog != null && bargainDialog.isShowing()){
                    bargainDialog.initAddress(bargainAddress);
            }else {
                bargainDialog = new BargainDialog(this,goodsBean,bargainAddress,this);
                bargainDialog.show();
            }
        }
    }



}
