/*
 * Collects a name and ID number, plus bank, branch and card number unless the launch extra type is
 * 2, and submits them through GoldImpl. On start it asks for the user info under request code 12,
 * then pre-fills and locks any name or ID already on record. Submission uses request code 0. The
 * presenter reports back through onSuc, which on success for code 0 opens ApproveSucActivity and
 * closes this screen.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class AddCardActivity extends BaseActivity<IBaseLoadView, GoldImpl> {


    /**
     * Read from the launch intent. 2 selects the ID-only path; any other value, including the
     * default 0, selects the bank-card path.
     */
    int type;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_id)
    EditText edId;
    @BindView(R.id.ed_open_bank)
    EditText edOpenBank;
    @BindView(R.id.ed_open_bank_branch)
    EditText edBankBranch;
    @BindView(R.id.ed_card_id)
    EditText edCard;
    @BindView(R.id.ll_bank)
    View llBank;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_add_card;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("实名认证");
        type = getIntent().getIntExtra("type", 0);
        // Hides the bank fields when type is 2, matching the branch in onClick that skips their
        // checks.
        llBank.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        initGoBack();
        presenter.getUserInfo(12);

    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        if (view.getId() == R.id.tv_sure) {
            String name = edName.getText().toString();
            String id = edId.getText().toString();
            String bank = edOpenBank.getText().toString();
            String bankBranch = edBankBranch.getText().toString();
            String bankCard = edCard.getText().toString();
            // Checks run in field order and stop at the first empty one with a toast. isEmpty only
            // catches zero length, so a value of only spaces passes.
            if (TextUtils.isEmpty(name)) {
                toast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(id)) {
                toast("请输入身份证号");
                return;
            }

            if (type != 2) {
                if (TextUtils.isEmpty(bank)) {
                    toast("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankBranch)) {
                    toast("请输入开户行支行");
                    return;
                }
                if (TextUtils.isEmpty(bankCard)) {
                    toast("请输入银行卡号");
                    return;
                }

                // Both submit paths use code 0, so their replies share the first branch of onSuc.
                presenter.bindBankCard(0, name, id, bank, bankBranch, bankCard);
            } else {
                presenter.realAuth(0, name, id);
            }

        }
    }

    @Override
    public void onSuc(int what, Object info) {
        super.onSuc(what, info);
        if (what == 0) {
            // Only the ID-only path sets prove_two to 1 on the cached login user and saves it, so
            // later reads of the stored user see the change without a refetch.
            if (type == 2) {
                UserBean bean = UserManager.sharedInstance(this).getCurrentLoginUser();
                bean.setProve_two(1);
                UserManager.sharedInstance(this).updateLoginUser(bean);
            }
            startActivity(new Intent(this, ApproveSucActivity.class));
            finish();
        } else if (what == 12) {
            UserBean bean = (UserBean) info;
            // Fields with a value on record are filled and disabled so the user cannot change
            // them; blank ones stay editable.
            if (!TextUtils.isEmpty(bean.getRealName())) {
                edName.setText(bean.getRealName());
                edName.setEnabled(false);
            }
            if (!TextUtils.isEmpty(bean.getIdCard())) {
                edId.setText(bean.getIdCard());
                edId.setEnabled(false);
            }
        }
    }
}
