/*
 * Builds the home screen. It wires four menu and news lists, a citizen list and a banner to their
 * adapters, then requests banner ads, the menu, announcements and citizen articles. Each reply
 * callback fills only its own view. Taps from any menu group go through menuClick: it reports the
 * tap, lets FunctionDispatcher handle the code, and otherwise starts social-card signing or the
 * card-application path. Signing is a chain: getSign, then the SDK, then upSign, then
 * queryMessage, each started from the previous step's callback.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.bill.CardBillActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.home.adapter.CitizenAdapter;
import com.velroria.hzsmk.function.home.adapter.FunctionAdapter;
import com.velroria.hzsmk.function.home.adapter.FunctionFooterAdapter;
import com.velroria.hzsmk.function.home.adapter.FunctionTopAdapter;
import com.velroria.hzsmk.function.home.adapter.MsgHomeAdapter;
import com.velroria.hzsmk.function.home.bean.BannerRequest;
import com.velroria.hzsmk.function.home.bean.BannerResponly;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.bean.FunctionBean;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MainPresent;
import com.velroria.hzsmk.function.home.view.MainView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.event.GoServiceEvent;
import com.velroria.hzsmk.utils.MyGlideImageLoader;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播广告、三组功能菜单、公告、市民之窗
 */
public class FragmentMain extends BaseFragment implements MainView, FunctionTopAdapter.ClickCallBack,
        FunctionAdapter.ClickCallBack, FunctionFooterAdapter.ClickCallBack {

    @BindView(R.id.recycle_top)
    RecyclerView recycleTop;
    @BindView(R.id.recycle_middle)
    RecyclerView recycleMiddle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycle_citizen)
    RecyclerView recycleCitizen;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.recycle_middle2)
    RecyclerView recycleMiddle2;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.vv)
    View vv;
    @BindView(R.id.vv2)
    View vv2;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.more_notice)
    RelativeLayout moreNotice;
    @BindView(R.id.tv_more_citizen)
    TextView tvMoreCitizen;

    private MainPresent present;
    private FunctionTopAdapter topAdapter;
    private FunctionAdapter middleAdapter;
    private FunctionFooterAdapter footerAdapter;
    private MsgHomeAdapter msgAdapter;
    private CitizenAdapter citizenAdapter;
    /**
     * The three menu lists are handed to their adapters in init and are always refilled in place.
     * citizenList is replaced instead, and the new list is passed again through setListbean.
     */
    private List<FunctionBean.TopListBean> topList = new ArrayList<>();
    private List<FunctionBean.MiddleListBean> middleList = new ArrayList<>();
    private List<FunctionBean.FooterListBean> footerList = new ArrayList<>();
    private List<CitizenHomeResponly.ListBean> citizenList = new ArrayList<>();

    /**
     * An empty argument Bundle is attached so getArguments() returns non-null.
     */
    public static FragmentMain newInstance() {
        Bundle args = new Bundle();
        FragmentMain fragment = new FragmentMain();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init() {
        // Created first, because the requests at the end of init go through it.
        present = new MainPresent(mcontext, this);

        topAdapter = new FunctionTopAdapter(topList, this);
        // Four columns per row, so eight entries make two rows. The middle and footer grids below
        // use the same layout.
        recycleTop.setLayoutManager(new GridLayoutManager(mcontext, 4));
        recycleTop.setAdapter(topAdapter);
        middleAdapter = new FunctionAdapter(middleList, this);
        recycleMiddle.setLayoutManager(new GridLayoutManager(mcontext, 4));
        recycleMiddle.setAdapter(middleAdapter);
        // The footer adapter is told at creation whether the stored flag asks for all entries. A
        // tap on tv_more2 expands it later through more().
        footerAdapter = new FunctionFooterAdapter(footerList, this, isFooterShowAll());
        recycleMiddle2.setLayoutManager(new GridLayoutManager(mcontext, 4));
        recycleMiddle2.setAdapter(footerAdapter);

        msgAdapter = new MsgHomeAdapter();
        recycle.setLayoutManager(new LinearLayoutManager(mcontext));
        recycle.setAdapter(msgAdapter);
        // Every announcement tap opens the message centre; the tapped position is not used.
        msgAdapter.setOnItemClickListener((adapter, view, position) -> MsgCenterActivity.startAction(mcontext));

        citizenAdapter = new CitizenAdapter(citizenList);
        recycleCitizen.setLayoutManager(new LinearLayoutManager(mcontext));
        recycleCitizen.setAdapter(citizenAdapter);

        // Set here, before any ad reply can call banner.start().
        banner.setImageLoader(new MyGlideImageLoader());

        // The four requests start one after another without waiting on each other's replies.
        getBanner();
        getMenu();
        getNews();
        present.getCitizenHomelist();
    }

    /**
     * Read fresh on each call, so init and every menu reply use the value stored at that moment.
     */
    private boolean isFooterShowAll() {
        return SharePerfUtils.getBoolean(mcontext, "is_show_footerlist");
    }

    private void getBanner() {
        BannerRequest req = new BannerRequest();
        req.trcode = Constant.BANNER;
        req.pos_id = "01";
        present.getBanner(req);
    }

    /**
     * The login name and session id are added only when a user is stored. A signed-out user still
     * sends the request, just without them.
     */
    private void getMenu() {
        FunctionRequest req = new FunctionRequest();
        req.trcode = Constant.FUNC_MENU;
        UserBean userBean = SharePerfUtils.getUserBean(mcontext);
        if (userBean != null) {
            req.login_name = userBean.getLogin_name();
            req.ses_id = userBean.getSes_id();
        }
        // The app's version name is sent in user_memu.
        req.user_memu = SystemUtils.getVersionName(mcontext);
        present.getMeun(req);
    }

    /**
     * Only the login name is added here, with no session id, unlike getMenu.
     */
    private void getNews() {
        BaseRequest req = new BaseRequest();
        req.trcode = Constant.NEWS;
        UserBean userBean = SharePerfUtils.getUserBean(mcontext);
        if (userBean != null) {
            req.login_name = userBean.getLogin_name();
        }
        present.getNews(req);
    }

    @OnClick({R.id.tv_more, R.id.tv_more2, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                //全部服务（点击结束后再发，主页的标签按钮才能响应点击）
                view.post(() -> EventBus.getDefault().post(new GoServiceEvent()));
                break;
            // Expands the footer grid and hides the button, so it cannot be pressed again.
            case R.id.tv_more2:
                footerAdapter.more();
                tvMore2.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.tv_record, R.id.more_notice, R.id.tv_more_citizen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                // Card records need a signed-in user. Without one, the login screen opens and the
                // records screen is not started.
                if (!isLogin(mcontext)) {
                    startActivity(new Intent(mcontext, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(mcontext, CardBillActivity.class));
                break;
            case R.id.more_notice:
                MsgCenterActivity.startAction(mcontext);
                break;
            case R.id.tv_more_citizen:
                startActivity(new Intent(mcontext, CitizenHomeActivity.class));
                break;
        }
    }

    @Override
    public void queryMeunOnScuess(FunctionBean rep) {
        // Any result other than "0" shows the server message and leaves the current menus on
        // screen.
        if (!"0".equals(rep.getResult())) {
            showToast(rep.getMsg());
            return;
        }
        // Each group is cleared, refilled from the reply when present, and then its adapter is
        // notified. A null group therefore becomes an empty grid.
        topList.clear();
        if (rep.getTop_list() != null) {
            topList.addAll(rep.getTop_list());
        }
        topAdapter.notifyDataSetChanged();
        middleList.clear();
        if (rep.getMiddle_list() != null) {
            middleList.addAll(rep.getMiddle_list());
        }
        middleAdapter.notifyDataSetChanged();
        // vv shows only when the middle group has entries, and vv2 below shows only when the
        // footer group does.
        vv.setVisibility(middleList.isEmpty() ? View.GONE : View.VISIBLE);
        footerList.clear();
        if (rep.getFooter_list() != null) {
            footerList.addAll(rep.getFooter_list());
        }
        footerAdapter.notifyDataSetChanged();
        vv2.setVisibility(footerList.isEmpty() ? View.GONE : View.VISIBLE);
        // Shown only when the footer needs more than one row of four and the show-all flag is not
        // stored. With 6 entries and no flag it shows; with 4 or fewer it never does.
        tvMore2.setVisibility(footerList.size() > 4 && !isFooterShowAll() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void queryMeunOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void newsOnScuess(NewsResponly rep) {
        if ("0".equals(rep.getResult()) && rep.getList() != null) {
            msgAdapter.setNewData(rep.getList());
        }
    }

    /**
     * Failures are silent; the list keeps what it already showed.
     */
    @Override
    public void newsOnFail(String msg) {
    }

    @Override
    public void adOnScuess(BannerResponly rep) {
        // Returns on an error or a missing ad list, so the banner keeps any images it already had.
        if (!"0".equals(rep.getResult()) || rep.getAd_list() == null) {
            return;
        }
        // Only each ad's image address goes to the banner, in reply order; the other ad fields are
        // not used here.
        List<String> images = new ArrayList<>();
        for (BannerResponly.AdListBean ad : rep.getAd_list()) {
            images.add(ad.getAd_url());
        }
        banner.setImages(images);
        banner.start();
    }

    @Override
    public void adOnFail(String msg) {
    }

    /**
     * A null list leaves the previous articles on screen. Otherwise the reply's list replaces the
     * field and goes to the adapter.
     */
    @Override
    public void getCitien0nScuess(CitizenHomeResponly bean) {
        if (bean.getList() != null) {
            citizenList = bean.getList();
            citizenAdapter.setListbean(citizenList);
        }
    }

    //菜单点击由功能分发统一处理，电子社保卡和申领市民卡由本页处理
    @Override
    public void TopItemClick(int position) {
        // position comes from the adapter that renders topList, so it indexes this same list. The
        // middle and footer handlers below follow the same pattern.
        FunctionBean.TopListBean bean = topList.get(position);
        menuClick(bean.getFunc_code(), bean.getFunc_name(), bean.getJump_url(), bean.getVilidate());
    }

    @Override
    public void ItemClick(int position) {
        FunctionBean.MiddleListBean bean = middleList.get(position);
        menuClick(bean.getFunc_code(), bean.getFunc_name(), bean.getJump_url(), bean.getVilidate());
    }

    @Override
    public void FotterItemClick(int position) {
        FunctionBean.FooterListBean bean = footerList.get(position);
        menuClick(bean.getFunc_code(), bean.getFunc_name(), bean.getJump_url(), bean.getVilidate());
    }

    private void menuClick(String funcCode, String funcName, String jumpUrl, String vilidate) {
        // The tap is reported before dispatch, so it is sent even when this page handles the code
        // itself.
        present.upTag(FunctionDispatcher.tagRequest(mcontext, funcCode));
        // When open returns true, the dispatcher has handled the code and nothing more happens
        // here.
        if (FunctionDispatcher.open(mcontext, funcCode, funcName, jumpUrl, vilidate)) {
            return;
        }
        // Signing starts with a request built by the dispatcher. The reply arrives in
        // getSignOnScuess.
        if (FunctionDispatcher.ESSC.equals(funcCode)) {
            present.getSign(FunctionDispatcher.signRequest(mcontext));
        } else if (SharePerfUtils.getBoolean(mcontext, Constant.notShowApplicationNotice)) {
            GetCardMainActivity.startAction(mcontext);
        } else {
            // The reply arrives in getNoticeSuc, which shows the text in a long-text dialog.
            ProtocolReq req = new ProtocolReq();
            req.trcode = Constant.OP10;
            req.text_type = "01";
            present.getApplicationNotice(req);
        }
    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        if (!"0".equals(responly.getResult())) {
            return;
        }
        // Stored only after a "0" result.
        SharePerfUtils.setUserMessageBean(mcontext, responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
    }

    //电子社保卡：签发文本交给SDK，SDK的结果上送后刷新用户信息
    @Override
    public void getSignOnScuess(SocialResponly responly) {
        // getActivity() returns null if the fragment was detached before this reply arrived.
        FunctionDispatcher.startSign(getActivity(), responly, present::upSign);
    }

    @Override
    public void getSignOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void UpSocialOnScuess(BaseResponly responly) {
        showToast(responly.getMsg());
        // The server message is shown for both outcomes, but user details are queried again only
        // on "0".
        if ("0".equals(responly.getResult())) {
            present.queryMessage(FunctionDispatcher.messageRequest(mcontext));
        }
    }

    @Override
    public void upSocialOnFail(String msg) {
        showToast(msg);
    }

    /**
     * Both contract callbacks do nothing on this page.
     */
    @Override
    public void isContractQuary(IsContractResp resp) {
    }

    @Override
    public void contractFail(String msg) {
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
