/*
 * Shows a paged list of after-sale entries, filtered by an integer "type" read from the fragment
 * arguments. init binds the adapter to the orders list and requests the first page. Refresh and
 * load-more each let the base class act first, then request again with the page the base class now
 * holds. onSuc merges each result into the same list and redraws it.
 */
package com.calrenor.resale.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.adapter.AfterSaleAdapter;
import com.calrenor.resale.order.bean.AfterSaleListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListFragment extends BaseFragment<IBaseLoadView, GoldImpl> {
    /**
     * Tag sent with every list request and matched in onSuc, so other responses are ignored here.
     */
    public static final int ORDER_LIST=0;

    int type;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    AfterSaleAdapter adapter;

    /**
     * The adapter holds this exact list, so it is only changed in place and never replaced.
     */
    List<AfterSaleListBean> orders;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_group_list;
    }

    @Override
    protected void createPresenter(){
        presenter=new GoldImpl(this);
    }

    @Override
    protected void init() {
        // The arguments must be present. A missing "type" key reads as 0.
        type=getArguments().getInt("type");

        initSmartRefresh(refreshLayout);

        orders=new ArrayList<>();
        adapter=new AfterSaleAdapter(getContext(),orders);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // The type is sent as a string, so 2 becomes "2".
        presenter.getOrderList(ORDER_LIST,""+type,page);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.getOrderList(ORDER_LIST,""+type,page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        presenter.getOrderList(ORDER_LIST,""+type,page);
    }

    @Override
    public void onSuc(int tag, Object data) {
        super.onSuc(tag, data);
        if(tag==ORDER_LIST){
            // The presenter must deliver a List for this tag, or the cast fails.
            List<AfterSaleListBean> list= (List<AfterSaleListBean>) data;
            // On page 1 the old rows are dropped, so a reload replaces the list instead of
            // appending to it.
            if(page==1){
                orders.clear();
            }
            // An empty first page shows the empty message. An empty later page means there is
            // nothing more to load.
            if(CollectionUtil.isEmpty(list)){
                if(page==1){
                    showNullMessageLayout("当前状态没有订单~", R.mipmap.cantuan_img_wu,null);
                }else {
                    onLoadAll();
                }
            }else {
                orders.addAll(list);
            }
            // Runs even for empty results, so a cleared first page redraws as empty.
            adapter.notifyDataSetChanged();
        }
    }
}
