/*
 * Shows the progress of a citizen-card application, first for the logged-in user and then, on
 * demand, for any name and ID. init sends the stored profile to the presenter. The answer comes
 * back through returnAC08Suc or returnFail, and isSelf tells them whether it was the user's own
 * query or a search. Own progress fills the claiming layout and adds a toolbar menu that switches
 * to the search form. A search is started from the form with a name, a card type picked in a popup
 * and a number. A successful search with result "0" opens CardScheduleActivity.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.presenter.CardScheduleSearchPresenter;
import com.velroria.hzsmk.function.card.view.CardScheduleSearchView;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.ServiceDetailActivity;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.DatePickerView;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡业务-进度查询
 */
public class CardScheduleSearchActivity extends BaseActivity implements CardScheduleSearchView {


    /**
     * Created in init; its results come back through returnAC08Suc and returnFail.
     */
    CardScheduleSearchPresenter presenter;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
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
    @BindView(R.id.tv_point_land)
    TextView tvPointLand;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_point_type)
    TextView tvPointType;

    /**
     * Set by showSchedule, so it stays null until the user's own progress has loaded; the
     * branch-name click handler checks for that.
     */
    private ScheduleBean bean;

    private int TYPE_CLAIMING = 2;
    /**
     * True while the pending query is the user's own. It is set false once the search form is
     * shown, by returnFail or by the menu item. returnAC08Suc uses it to choose between rendering
     * progress and opening CardScheduleActivity.
     */
    private boolean isSelf = true;
    /**
     * Becomes true once the user's own progress has loaded; the back button uses it to return from
     * the search form instead of finishing.
     */
    private boolean isHaveSelf = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_schedule_search;
    }


    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CardScheduleSearchActivity.class));
    }

    @Override
    protected void init() {
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes when the own-progress view is showing or was never loaded; otherwise
                // goes from the search form back to the loaded progress and restores the menu
                // icon.
                if (isSelf || !isHaveSelf) {
                    finish();
                } else {
                    isSelf = true;
                    setLayoutVisiable(View.VISIBLE, View.GONE);
                    toolBar.setRightImg(R.mipmap.ic_gd);
                }

            }
        });
        presenter = new CardScheduleSearchPresenter(this, this);
        // The dialog is hidden again by whichever callback answers.
        showLoadDialog("查询中");
        UserMessageResponly bean = SharePerfUtils.getUserMessageBean(getApplicationContext());
        // Name and certificate number are stored encrypted and decrypted with
        // RSAUtils.privateDecrypt; the certificate type is passed as stored. isSelf is still true
        // here, so a failure drops to the search form without a toast.
        presenter.Judege(RSAUtils.privateDecrypt(bean.getName()), RSAUtils.privateDecrypt(bean.getCert_no()),bean.getCert_type());

        // Fills cardList, which showSelectCardType reads by index against typeIds.
        initCardType();
    }

    @OnClick({R.id.btn_next, R.id.tv_point_name, R.id.ly_card_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_point_name:
                if (bean != null) {
                    ServiceDetailActivity.start(this, bean.getBrch_name(), bean.getBank_name(), bean.getAddress(),
                            bean.getTel_no(), bean.getImg_url(), bean.getLongitude(), bean.getLatitude(), true);
                }
                break;
            case R.id.btn_next:
                // Checks run in order: name, card type text, then number; the first empty field
                // shows a toast and stops the submit.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(tvCardType.getText().toString())) {
                    showToast("请选择证件类型");
                    return;
                }
                if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                    showToast("请输入证件号");
                    return;
                }
                // Only type "00" (the first list entry) gets the number trimmed, upper-cased and
                // checked by StringUtils.IDCardValidate; other types are sent exactly as typed.
                if (typeId.equals("00") && !StringUtils.IDCardValidate(etCardNo.getText().toString().trim().toUpperCase())) {
                    showToast("请输入正确的证件号码");
                    return;
                }
                showLoadDialog("验证中...");
                String cardNo = typeId.equals("00") ? etCardNo.getText().toString().trim().toUpperCase() : etCardNo.getText().toString();
                // The search form is made visible only by returnFail and the menu item, and both
                // set isSelf to false first, so a success here opens CardScheduleActivity.
                presenter.Judege(etName.getText().toString(), cardNo, typeId);
                break;
            case R.id.ly_card_type:
                showSelectCardType();
                break;
        }
    }


    private List<String> cardList = new ArrayList<>();

    /**
     * Kept in the same order as cardList: index i of cardList maps to typeIds[i]. For example,
     * "护照" at index 2 gives "02" and "其他" at index 8 gives "99".
     */
    String[] typeIds={"00","01","02","03","04","05","06","07","99"};

    private String typeName = "";
    /**
     * Starts as "00", so the ID-card check in onViewClicked applies until another type is saved.
     */
    private String typeId = "00";
    private void initCardType() {
        cardList.add("身份证");
        cardList.add("户口簿");
        cardList.add("护照");
        cardList.add("港澳通行证");
        cardList.add("台湾通行证");
        cardList.add("外国永久居住证");
        cardList.add("军官证");
        cardList.add("警官证");
        cardList.add("其他");
    }

    private MyPopupwindow popWindow;

    /**
     * Each call inflates a fresh popup and replaces popWindow.
     */
    private void showSelectCardType() {
        KeyboardUtils.hideSoftInput(this);
        View contentView = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindow = new MyPopupwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btn_cancel = contentView.findViewById(R.id.btn_cancel);
        TextView btn_save = contentView.findViewById(R.id.btn_save);

        DatePickerView pv_card = contentView.findViewById(R.id.pv_card);
        contentView.findViewById(R.id.view).setOnClickListener(v -> popWindow.dismiss());

        pv_card.setData(cardList);
        //设置是否循环播放
        pv_card.setIsLoop(false);
        // The picker is reset to the first entry and typeName is synced with it, so saving without
        // scrolling selects "身份证" and "00" even if another type was saved before.
        pv_card.setSelected(0);
        typeName = cardList.get(0);
        // typeName follows the scroll but only reaches tvCardType and typeId when save is pressed.
        pv_card.setOnSelectListener(text -> typeName = text);
        contentView.setOnClickListener(v -> popWindow.dismiss());
        btn_save.setOnClickListener(v -> {
            tvCardType.setText(typeName);
            // Maps the shown name back to its code through its list position; this relies on
            // cardList and typeIds having the same order.
            typeId =typeIds[cardList.indexOf(typeName)];
            popWindow.dismiss();
        });
        btn_cancel.setOnClickListener(v -> popWindow.dismiss());

        //设置可以获取集点
        popWindow.setFocusable(true);
        //popupWindow弹出后其他区域是否可以点击
        popWindow.setOutsideTouchable(false);
        //点击返回按钮popupWindow消失
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        //popupWindow弹出位置
        popWindow.showAtLocation(btnNext.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Status starts as "处理中…". apply_state "1" to "4" each change the step icons, lines or text.
     * Any other value keeps the layout's default icons with that status. apply_type "0" shows 首次申领
     * and any other value shows 补换卡申领.
     */
    private void showSchedule(ScheduleBean bean) {
        this.bean = bean;
        tvStatus.setText("处理中…");
        if (bean.getApply_state().equals("1")) {
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            img.setBackgroundResource(R.mipmap.ic_process);
            line1.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            line2.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
        } else if (bean.getApply_state().equals("2")) {
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            imgYzk.setBackgroundResource(R.mipmap.ic_yzk);
            line1.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            line2.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            tvStatus.setText("已完结");
        } else if (bean.getApply_state().equals("3")) {
            tvStatus.setText("审核不通过");
            // Rejected and collected states both hide the step row; only the rejected state shows
            // the reason line.
            rlImg.setVisibility(View.GONE);
            tvFailReason.setText("拒绝原因：" + bean.getReason());
            tvFailReason.setVisibility(View.VISIBLE);
        } else if (bean.getApply_state().equals("4")) {
            tvStatus.setText("已领卡");
            rlImg.setVisibility(View.GONE);
            img.setBackgroundResource(R.mipmap.icon_suc);
            tvFailReason.setVisibility(View.GONE);
        }
        tvPointName.setText(bean.getBrch_name());
        tvPointAddr.setText(bean.getBranch_address());
        tvCreateTime.setText(bean.getApply_time());
        tvPointLand.setText(bean.getWhole_name());
        tvPointType.setText(bean.getApply_type().equals("0") ? "首次申领" : "补换卡申领");
    }

    @Override
    public void returnAC08Suc(ScheduleBean bean) {
        hideProgressDialog();
        // Own query: mark it loaded, render it, show the claiming layout and attach the menu that
        // leads to the search form.
        if (isSelf) {
            isHaveSelf = true;
            showSchedule(bean);
            setLayoutVisiable(View.VISIBLE, View.GONE);
            toolBar.setTitle("我的制卡进度");
            toolBar.setRightImg(R.mipmap.ic_gd);
            toolBar.setRightIvClick(v -> showpop());
        } else {
            // Search query: only result "0" opens CardScheduleActivity; other results just close
            // the loading dialog.
            if (bean.getResult().equals("0")) {
                CardScheduleActivity.start(this, bean);
            }

        }
    }

    /**
     * ly变化
     *
     * @param claimingVisibility
     * @param searchVisibility
     */
    private void setLayoutVisiable(int claimingVisibility, int searchVisibility) {
        lyClaiming.setVisibility(claimingVisibility);
        lySearch.setVisibility(searchVisibility);
    }

    @Override
    public void returnFail(String msg) {
        hideProgressDialog();
        // A toast appears only for searches, so a failed first query for the user's own record
        // falls back to the search form silently. isSelf then stays false for later submits.
        if (!isSelf) {
            ToastUtils.showLong(msg);
        }
        isSelf = false;
        setLayoutVisiable(View.GONE, View.VISIBLE);
        toolBar.setTitle("查询申卡进度");
    }

    /**
     * A menu under the toolbar's right image; its one item switches to the search form and hides
     * the right item.
     */
    private void showpop() {
        View contentView = View.inflate(this, R.layout.pop_right_schedule, null);
        PopupWindow popWindow = new PopupWindow(contentView,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_schedule = contentView.findViewById(R.id.tv_schedule);
        tv_schedule.setOnClickListener(
                v -> {
                    toolBar.setTitle("查询申卡进度");
                    toolBar.setRightRvGone();
                    isSelf = false;
                    setLayoutVisiable(View.GONE, View.VISIBLE);
                    popWindow.dismiss();
                }
        );
        //设置可以获取集点
        popWindow.setFocusable(true);
        //popupWindow弹出后其他区域是否可以点击
        popWindow.setOutsideTouchable(false);

        popWindow.showAsDropDown(toolBar.rightImg);
    }

}
