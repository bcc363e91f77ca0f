/*
 * Queries the user's card application status and offers entry points to apply, apply for someone
 * else, view records or read the application notice. init sets up the toolbar, starts the status
 * query through GetCardMainPresenter with the user's decrypted name and certificate number, and
 * prefetches the notice text. The presenter answers through returnAC08Suc or returnFail and
 * through getNoticeSuc or getNoticeFail. returnAC08Suc picks one of three layouts; for an open
 * application, showSchedule fills the progress views and stores the bean that later click handling
 * reads. Clicks reach onViewClicked through the view binding.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.presenter.GetCardMainPresenter;
import com.velroria.hzsmk.function.card.view.GetCardMainView;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.ServiceDetailActivity;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonLongTxtDialog;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;

/**
 * 申领社保卡界面
 */
public class GetCardMainActivity extends BaseActivity implements GetCardMainView {
    @BindView(R.id.btn_reapply)
    Button btnReapply;
    @BindView(R.id.tv_point_land)
    TextView tvPointLand;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.btn_to_get)
    Button btnToGet;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_ysq)
    ImageView imgYsq;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.img_ysl)
    ImageView imgYsl;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.img_yzk)
    ImageView imgYzk;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.tv_point_name)
    TextView tvPointName;
    @BindView(R.id.tv_point_addr)
    TextView tvPointAddr;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ly_claiming)
    ConstraintLayout lyClaiming;
    @BindView(R.id.ly_already_get)
    LinearLayout lyAlreadyGet;
    @BindView(R.id.tv_point_type)
    TextView tvPointType;

    /**
     * Selectors for setLinearlayoutVisiable. Only their distinctness matters: each one picks one
     * of the three containers.
     */
    private int TYPE_NODATA = 1;
    private int TYPE_CLAIMING = 2;
    private int TYPE_ALREADY = 3;

    GetCardMainPresenter presenter;
    /**
     * Notice text shown by the long-text dialog. It keeps its initial value until getNoticeSuc
     * replaces it, so opening the dialog before that reply shows the initial value.
     */
    String content = "";
    /**
     * Set only by showSchedule. It stays null after a no-data result, an already-got result or a
     * failed query, so the point-name click does nothing in those cases.
     */
    ScheduleBean bean;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, GetCardMainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_getcard_main;
    }

    @Override
    protected void init() {
        // Created first because both the status query and the notice request below go through it.
        presenter = new GetCardMainPresenter(this, this);
        toolBar.setTitle("申领市民卡");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        toolBar.setRightImg(R.mipmap.ic_gd);
        toolBar.setRightIvClick(view -> showPop());
        // The loading dialog stays open until returnAC08Suc or returnFail hides it.
        showLoadDialog("正在查询ing");
        // Name and certificate number from the saved user bean pass through
        // RSAUtils.privateDecrypt before the query; the certificate type is passed as read.
        UserMessageResponly user = SharePerfUtils.getUserMessageBean(getApplicationContext());
        presenter.Judege(RSAUtils.privateDecrypt(user.getName()), RSAUtils.privateDecrypt(user.getCert_no()), user.getCert_type());
        getNoticeContent();
    }

    public void onViewClicked(View view) {
        // Dispatch by id. btn_reapply opens GetCardActivity directly. btn_to_get opens it only
        // when the saved user has a non-empty issue_no and shows a toast otherwise. tv_point_name
        // opens the service-point detail only once bean is set. Any other id does nothing.
        int id = view.getId();
        if (id != R.id.btn_reapply) {
            if (id != R.id.btn_to_get) {
                if (id == R.id.tv_point_name) {
                    if (bean != null) {
                        // Passes the branch name, bank, address, phone, image and coordinates from
                        // the last schedule bean to the detail screen.
                        ServiceDetailActivity.start(GetCardMainActivity.this, bean.getBrch_name(), bean.getBank_name(), bean.getAddress(), bean.getTel_no(), bean.getImg_url(), bean.getLongitude(), bean.getLatitude(), true);
                    }
                }
            } else {
                String issue_no = SharePerfUtils.getUserMessageBean(GetCardMainActivity.this).getIssue_no();
                if (TextUtils.isEmpty(issue_no)) {
                    ToastUtils.showLong("请先领取电子社保卡");
                } else {
                    GetCardActivity.start(GetCardMainActivity.this);
                }
            }
        } else {
            GetCardActivity.start(GetCardMainActivity.this);
        }
    }

    private void showPop() {
        // Inflates the popup fresh on each tap of the toolbar's right image. Each item starts its
        // screen or dialog and then dismisses the popup.
        View view = View.inflate(this, R.layout.pop_right_getcard, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvAgent = view.findViewById(R.id.tv_substitute);
        TextView tvRecord = view.findViewById(R.id.tv_record);
        TextView tvNotice = view.findViewById(R.id.tv_need_know);
        tvAgent.setOnClickListener(v -> {
            NotesForAgentApplicationActivity.startAction(GetCardMainActivity.this);
            popupWindow.dismiss();
        });
        tvRecord.setOnClickListener(v -> {
            SchelduleListActivity.start(GetCardMainActivity.this);
            popupWindow.dismiss();
        });
        tvNotice.setOnClickListener(v -> {
            showLongTxtDialog();
            popupWindow.dismiss();
        });

        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //设置点击弹窗外不隐藏
        popupWindow.setOutsideTouchable(false);
        //设置个pop显示的位置
        popupWindow.showAsDropDown(toolBar.rightImg);
    }

    @Override
    public void returnAC08Suc(ScheduleBean be) {
        hideProgressDialog();
        // Result "110057" shows the no-data layout. Result "0" with apply_state "2" shows the
        // already-got layout, and with any other state shows the claiming layout and fills it. Any
        // other result leaves the visibility of the layouts unchanged.
        if (be.getResult().equals("110057")) {
            setLinearlayoutVisiable(TYPE_NODATA);
        } else if (be.getResult().equals("0")) {
            if (be.getApply_state().equals("2")) {
                setLinearlayoutVisiable(TYPE_ALREADY);
            } else {
                setLinearlayoutVisiable(TYPE_CLAIMING);
                showSchedule(be);
            }
        }
    }

    /**
     * Every state starts with the processing text, which the state then overrides. State "1"
     * colours both progress lines and marks the accepted step. State "3" hides the step images and
     * shows the rejection reason and the reapply button. State "4" hides the step images and shows
     * the success icon. Any other state keeps the default views. The branch fields and the
     * apply_type label are set in every case: apply_type "0" picks the first label, and any other
     * value picks the second.
     */
    private void showSchedule(ScheduleBean be) {
        bean = be;
        tvStatus.setText("处理中…");
        if (be.getApply_state().equals("1")) {
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            img.setBackgroundResource(R.mipmap.ic_process);
            line1.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            line2.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
        } else if (be.getApply_state().equals("3")) {
            tvStatus.setText("审核不通过");
            rlImg.setVisibility(View.GONE);
            img.setBackgroundResource(R.mipmap.icon_result_fail);
            tvFailReason.setText("拒绝原因：" + be.getReason());
            tvFailReason.setVisibility(View.VISIBLE);
            btnReapply.setVisibility(View.VISIBLE);
        } else if (be.getApply_state().equals("4")) {
            tvStatus.setText("已领卡");
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            rlImg.setVisibility(View.GONE);
            img.setBackgroundResource(R.mipmap.icon_suc);
            tvFailReason.setVisibility(View.GONE);
        }
        tvPointName.setText(be.getBrch_name());
        tvPointAddr.setText(be.getBranch_address());
        tvCreateTime.setText(be.getApply_time());
        tvPointLand.setText(be.getWhole_name());
        tvPointType.setText(be.getApply_type().equals("0") ? "首次申领" : "补换卡申领");

    }


    /**
     * 设置控件可见
     *
     * @param type
     */
    private void setLinearlayoutVisiable(int type) {
        // Exactly one of the three containers becomes visible; a type that matches none of the
        // constants would hide all three.
        lyAlreadyGet.setVisibility(type == TYPE_ALREADY ? View.VISIBLE : View.GONE);
        lyClaiming.setVisibility(type == TYPE_CLAIMING ? View.VISIBLE : View.GONE);
        lyNoData.setVisibility(type == TYPE_NODATA ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnFail(String msg) {
        // Only hides the loading dialog. The message is not shown and no layout changes, so the
        // screen keeps its initial visibility.
        hideProgressDialog();
    }

    @Override
    public void getNoticeSuc(ProtocolResp resp) {
        content = resp.getContent();
    }

    @Override
    public void getNoticeFail(String msg) {
        showToast(msg);
    }

    /**
     * 预先获取申领须知内容
     */
    private void getNoticeContent() {
        // Requests the notice under trcode Constant.OP10 with text_type "01". The reply lands in
        // getNoticeSuc or getNoticeFail.
        ProtocolReq req = new ProtocolReq();
        req.trcode = Constant.OP10;
        req.text_type = "01";
        presenter.getApplicationNotice(req);
    }

    //显示申领须知长文本
    private void showLongTxtDialog() {
        // Built fresh each time from the current content; the positive button only dismisses the
        // dialog.
        CommonLongTxtDialog mCommonLongTxtDialog = new CommonLongTxtDialog(this, "申领须知", content);
        mCommonLongTxtDialog.setNegativeText("不再提示");
        mCommonLongTxtDialog.setPositiveText("我知道了");
        mCommonLongTxtDialog.setNegativeColor(R.color.text_color9);
        mCommonLongTxtDialog.setPositiveColor(R.color.txt_blue);
        // The negative button stores notShowApplicationNotice as true; the home and more pages read it
        // and then open this screen without the notice.
        mCommonLongTxtDialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePerfUtils.putBoolean(GetCardMainActivity.this.getApplicationContext(), Constant.notShowApplicationNotice, true);
                mCommonLongTxtDialog.dismiss();
            }
        });
        mCommonLongTxtDialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonLongTxtDialog.dismiss();
            }
        });
        mCommonLongTxtDialog.show();
    }
}
