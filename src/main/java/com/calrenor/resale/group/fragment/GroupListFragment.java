/*
 * Shows one group's group-buy products as a paged, pull-to-refresh list. init reads the group id,
 * requests the first page and builds the adapter. Each reply reaches onSuc, which clears the rows
 * on page 1 and appends later pages. A page with no rows shows an empty message or ends loading.
 * The goods list is the adapter's own data, so it is changed in place and the adapter is then
 * notified.
 */
package com.calrenor.resale.group.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.group.adapter.GroupAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends BaseFragment<IBaseLoadView, GoldImpl> {
  @BindView(R.id.refresh)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv)
  RecyclerView rv;
  GroupAdapter adapter;
  List<GoodsBean> goods;
  int groupId;

  @Override protected void createPresenter() {
    presenter = new GoldImpl(this);
  }

  @Override protected void init() {
    // groupId must be in the arguments; the cast unboxes the stored value, so a missing key
    // throws.
    groupId = (int) (getArguments().get("groupId"));
    presenter.getGroupList(0, page,groupId);
    initSmartRefresh(refreshLayout);
    initAdapter();
  }

  private void initAdapter() {
    goods = new ArrayList<>();
    adapter = new GroupAdapter(getActivity(), goods);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rv.setLayoutManager(linearLayoutManager);
    rv.setAdapter(adapter);

  }
  @Override
  public void onSuc(int type, Object result) {
    super.onSuc(type, result);
    // A null reply shows the empty message and returns before the rows are cleared, so the current
    // rows stay in the list.
    if(result==null){
      showNullMessageLayout("暂无嗨拼~", R.mipmap.cantuan_img_wu, null);
      return;
    }
    if(page==1){
      goods.clear();
    }
    PageBean pageBean= (PageBean) result;
    if (CollectionUtil.isEmpty(pageBean.getList())) {
      if(page==1) {
        adapter.notifyDataSetChanged();
        showNullMessageLayout("暂无嗨拼~", R.mipmap.cantuan_img_wu, null);
      }else {
        onLoadAll();
      }
    } else {
      goods.addAll(pageBean.getList());
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    // super runs first, so this request uses page as the base class leaves it.
    presenter.getGroupList(0,page,groupId);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    presenter.getGroupList(0,page,groupId);
  }

  @Override protected int attachLayoutRes() {
    return R.layout.frag_group_list;
  }
}
