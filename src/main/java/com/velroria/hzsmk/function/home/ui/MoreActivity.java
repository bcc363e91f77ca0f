/*
 * Loads the full menu from the server when the screen opens, flattens its groups into one list
 * shown four per row, and routes a tap on an entry. FunctionDispatcher gets the first chance to
 * open the entry. Entries it leaves go either to the social security card sign flow or to the card
 * application flow. The sign flow chains presenter callbacks: the sign text, the upload of the SDK
 * result, then a user message query whose reply is cached. The card application flow first fetches
 * the application notice, unless a stored flag says to skip it.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.home.adapter.MoreFunctionAdapter;
import com.velroria.hzsmk.function.home.bean.MoreFunResponly;
import com.velroria.hzsmk.function.home.bean.MoreFuncRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MoreActPresent;
import com.velroria.hzsmk.function.home.view.MoreFunView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多功能
 * 服务端下发的全部菜单，各分组的入口依次排在一个宫格里。
 */
public class MoreActivity extends BaseActivity implements MoreFunView, MoreFunctionAdapter.ClickCallBack {
    ToolBar toolBar;
    RecyclerView recycleFunc;

    MoreActPresent present;
    MoreFunctionAdapter adapter;
    /**
     * Shared with the adapter from init. ItemClick reads entries from it by adapter position, so
     * it is cleared and refilled in place rather than replaced.
     */
    List<MoreFunResponly.ResListBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        toolBar.setTitle("更多功能");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        adapter = new MoreFunctionAdapter(list, this);
        recycleFunc.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycleFunc.setAdapter(adapter);
        present = new MoreActPresent(mContext, this);
        getData();
    }

    /**
     * 获取全部功能菜单
     */
    private void getData() {
        MoreFuncRequest req = new MoreFuncRequest();
        req.trcode = Constant.MORE_MENU;
        // Without a stored user, the request goes out with login_name and ses_id unset, so the
        // menu is still requested when logged out.
        UserBean userBean = SharePerfUtils.getUserBean(mContext);
        if (userBean != null) {
            req.login_name = userBean.getLogin_name();
            req.ses_id = userBean.getSes_id();
        }
        // user_memu is filled with the app's version name from SystemUtils.
        req.user_memu = SystemUtils.getVersionName(mContext);
        present.queryFun(req);
    }

    @Override
    public void queryFunOnScuess(MoreFunResponly responly) {
        // Any result other than "0" shows the server message and leaves the current list
        // untouched.
        if (!"0".equals(responly.getResult())) {
            showToast(responly.getMsg());
            return;
        }
        // Groups are joined in reply order, and a group with a null list is skipped. For example,
        // groups [A, B] and [C] give A, B, C, which fill the first row of the four-column grid
        // with one slot left.
        list.clear();
        if (responly.getRes_list() != null) {
            for (MoreFunResponly.ResListBean group : responly.getRes_list()) {
                if (group.getList() != null) {
                    list.addAll(group.getList());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ItemClick(int position) {
        MoreFunResponly.ResListBean.ListBean bean = list.get(position);
        // A true return means the dispatcher has opened the entry and nothing else runs.
        if (FunctionDispatcher.open(mContext, bean.getFunc_code(), bean.getFunc_name(), bean.getJump_url(), bean.getVilidate())) {
            return;
        }
        // Every unhandled code other than ESSC falls through to the card application flow below.
        if (FunctionDispatcher.ESSC.equals(bean.getFunc_code())) {
            present.getSign(FunctionDispatcher.signRequest(mContext));
        } else if (SharePerfUtils.getBoolean(mContext, Constant.notShowApplicationNotice)) {
            GetCardMainActivity.startAction(mContext);
        } else {
            ProtocolReq req = new ProtocolReq();
            req.trcode = Constant.OP10;
            req.text_type = "01";
            present.getApplicationNotice(req);
        }
    }

    @Override
    public void queryFunOnFail(String msg) {
        showToast(msg);
    }

    //电子社保卡：签发文本交给SDK，SDK的结果上送后刷新用户信息
    @Override
    public void getSignOnScuess(SocialResponly responly) {
        FunctionDispatcher.startSign(this, responly, present::upSign);
    }

    @Override
    public void getSignOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void UpSocialOnScuess(BaseResponly responly) {
        // The server message is shown on success and failure alike. Only result "0" goes on to
        // refresh the cached user message.
        showToast(responly.getMsg());
        if ("0".equals(responly.getResult())) {
            present.queryMessage(FunctionDispatcher.messageRequest(mContext));
        }
    }

    @Override
    public void upSocialOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        // A non-"0" reply is dropped, and the user message cached before stays in place.
        if (!"0".equals(responly.getResult())) {
            return;
        }
        SharePerfUtils.setUserMessageBean(mContext, responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
    }

    @Override
    public void getNoticeSuc(ProtocolResp resp) {
        showLongTxtDialog(resp.getContent());
    }

    @Override
    public void getNoticeFail(String msg) {
        showToast(msg);
    }
}
