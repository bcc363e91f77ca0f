/*
 * Collects a plate number (a province box plus seven character boxes), a frame number, a colour
 * from a server code table and an SMS code. It submits them to bind a plate, or to change the
 * plate passed in. The cached mobile number is decrypted for display and encrypted again for both
 * the SMS request and the bind request. Colours load asynchronously after init, and the existing
 * plate's colour is selected only when that reply arrives. Replies with result "999996" open the
 * login dialog instead of a toast.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.function.parking.adapter.ColorListAdapter;
import com.velroria.hzsmk.function.parking.bean.AddParkRequest;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.present.AddParkPresent;
import com.velroria.hzsmk.function.parking.view.AddParkView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.TimeCount;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/修改车牌
 * 省份简称 + 6位号码(新能源车7位)、车架号、车牌颜色，用本人手机短信验证码确认。
 * 修改时由列表页传入已绑定的车牌(bean)，请求带上 bind_id。
 */
public class AddCarActivity extends BaseActivity implements AddParkView {
    ToolBar toolBar;
    RelativeLayout rl;
    AppCompatEditText carNo;
    TextView tvGetCode;
    EditText edCode;
    Button addBut;
    TextView etOne;
    EditText etTwo;
    EditText etThree;
    EditText etFour;
    EditText etFive;
    EditText etSix;
    EditText etSeven;
    EditText etEight;
    RecyclerView recycleColor;
    TextView tvPhone;

    /**
     * The dialog index maps straight into this array, so the array order is the order shown.
     */
    String[] provinces = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏",
            "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    AddParkPresent present;
    ColorListAdapter adapter;
    List<C013Resp.ListBean> colorList = new ArrayList<>();
    /**
     * null selects add mode. The mode changes the title, the success toast, bind_id and the colour
     * preselection.
     */
    CarListResponly.ListBean bean;//修改时传入的车牌
    /**
     * Holds positions two to eight of the plate in order, etTwo to etEight. etOne holds the
     * province outside this array.
     */
    EditText[] plateBoxes;
    /**
     * Starts empty, so getCode refuses when no mobile was cached. Otherwise it holds the decrypted
     * number.
     */
    private String mobile = "";
    private TimeCount timeCount;

    /**
     * 修改车牌
     */
    public static void startAction(Context context, CarListResponly.ListBean bean) {
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void init() {
        // Missing when the screen is opened for adding, which leaves bean null.
        bean = getIntent().getParcelableExtra("bean");
        toolBar.setTitle(bean == null ? "添加车牌" : "修改车牌");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        present = new AddParkPresent(this, this);

        UserMessageResponly userMessage = SharePerfUtils.getUserMessageBean(mContext);
        if (userMessage != null && !TextUtils.isEmpty(userMessage.getMobile())) {
            // The cached mobile is stored encrypted, and only a masked form of it is shown.
            mobile = RSAUtils.privateDecrypt(userMessage.getMobile());
            tvPhone.setText(StringUtils.getProtectedMobile(mobile));
        }

        plateBoxes = new EditText[]{etTwo, etThree, etFour, etFive, etSix, etSeven, etEight};
        for (int i = 0; i < plateBoxes.length; i++) {
            // Copied into a final variable on each pass, so each watcher knows which box follows
            // its own.
            final int next = i + 1;
            plateBoxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // One character per box; typing moves on to the next box.
                    if (s.length() == 1 && next < plateBoxes.length) {
                        // For i = 5 (etSeven), focus goes to etEight. For i = 6, next is 7, which
                        // is not below the length, so focus stays.
                        plateBoxes[next].requestFocus();
                    }
                }
            });
        }

        adapter = new ColorListAdapter(colorList);
        recycleColor.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycleColor.setAdapter(adapter);
        // The tapped index becomes the selection that addCar checks and reads.
        adapter.setOnItemClickListener((adapterBase, view, i) -> adapter.setSelect(i));

        if (bean != null) {
            // setPlate runs after the watchers are attached, so filling the boxes also moves focus
            // along them.
            setPlate(bean.getPlate_no());
            carNo.setText(bean.getDriver_no());
        }
        // The reply, not this call, fills colorList and restores the edited plate's colour.
        present.getCardColor();
    }

    /**
     * 修改时把已绑定的车牌号拆到各个格子里
     */
    private void setPlate(String plateNo) {
        if (TextUtils.isEmpty(plateNo)) {
            return;
        }
        // The first character goes to etOne.
        etOne.setText(plateNo.substring(0, 1));
        // i stops at the plate's length or after the seventh box. For example, "浙A12345" fills
        // etTwo to etSeven with A, 1, 2, 3, 4, 5 and leaves etEight as it was. Characters past the
        // eighth are dropped.
        for (int i = 1; i < plateNo.length() && i <= plateBoxes.length; i++) {
            plateBoxes[i - 1].setText(plateNo.substring(i, i + 1));
        }
    }

    private String getPlate() {
        // Box text is trimmed but the province is not, and an empty etEight adds nothing. For
        // example, 浙 + a12345 + "" gives 浙A12345; upper-casing leaves the Chinese character as it
        // is.
        StringBuilder builder = new StringBuilder(etOne.getText().toString());
        for (EditText box : plateBoxes) {
            builder.append(box.getText().toString().trim());
        }
        return builder.toString().toUpperCase();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_one:
                showProvinces();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.add_but:
                addCar();
                break;
        }
    }

    /**
     * 选择省份简称
     */
    private void showProvinces() {
        new AlertDialog.Builder(mContext)
                .setTitle("选择省份")
                .setItems(provinces, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etOne.setText(provinces[which]);
                        // Moves focus to the first plate box once the province is picked.
                        etTwo.requestFocus();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The mobile check comes before the login check, so a missing number is reported even when
        // logged out.
        if (TextUtils.isEmpty(mobile)) {
            showToast("未获取到手机号码");
            return;
        }
        UserBean userBean = SharePerfUtils.getUserBean(mContext);
        if (userBean == null) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
            return;
        }
        Sms1Req req = new Sms1Req();
        req.trcode = Constant.SMS1;
        // trcode and reqcode both carry SMS1.
        req.reqcode = Constant.SMS1;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        // The plaintext mobile decrypted in init is encrypted again with UnionEncrypt before
        // sending.
        req.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        req.sms_type = "10";//绑定车牌
        present.getSMS1(req);
    }

    /**
     * 绑定或修改车牌
     */
    private void addCar() {
        if (TextUtils.isEmpty(etOne.getText().toString())) {
            showToast("请选择车牌省份");
            return;
        }
        // The eighth box is only for new-energy plates and may stay empty.
        for (int i = 0; i < plateBoxes.length - 1; i++) {
            if (TextUtils.isEmpty(plateBoxes[i].getText().toString().trim())) {
                showToast("请输入完整的车牌号");
                return;
            }
        }
        if (TextUtils.isEmpty(carNo.getText().toString().trim())) {
            showToast("请输入车架号");
            return;
        }
        // Rejects -1 (nothing selected) and any index past the current colorList, which keeps the
        // get below in range.
        if (adapter.getSelect() < 0 || adapter.getSelect() >= colorList.size()) {
            showToast("请选择车牌颜色");
            return;
        }
        if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        // The login is read again at submit time, so a session cleared since init shows the login
        // dialog.
        UserBean userBean = SharePerfUtils.getUserBean(mContext);
        if (userBean == null) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
            return;
        }
        AddParkRequest req = new AddParkRequest();
        req.trcode = Constant.PK_BIND;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        // Plate and mobile are sent encrypted. Frame number and SMS code are sent as trimmed text,
        // and color is the code_value of the selected entry.
        req.plate_no = UnionEncrypUtils.UnionEncrypt(getPlate());
        req.driver_no = carNo.getText().toString().trim();
        req.color = colorList.get(adapter.getSelect()).getCode_value();
        req.auth_code = edCode.getText().toString().trim();
        req.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        if (bean != null) {
            req.bind_id = bean.getBind_id();
        }
        // hideProgressDialog in either bind callback closes this dialog.
        showLoadDialog("正在提交...");
        present.addPark(req);
    }

    @Override
    public void blindCardOnScuess(BaseResponly baseResponly) {
        hideProgressDialog();
        // Only result "0" closes the screen. "999996" asks for a new login, and any other code
        // shows the server message.
        if ("0".equals(baseResponly.getResult())) {
            showToast(bean == null ? "绑定成功" : "修改成功");
            finish();
        } else if ("999996".equals(baseResponly.getResult())) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
        } else {
            showToast(baseResponly.getMsg());
        }
    }

    @Override
    public void blindCardOnFail(String s) {
        hideProgressDialog();
        showToast(s);
    }

    @Override
    public void getSMSOnScuess(BaseResponly baseResponly) {
        if ("0".equals(baseResponly.getResult())) {
            showToast("验证码已发送");
            // 60000 ms in 1000 ms steps gives a one-minute countdown on tvGetCode, one tick per
            // second. No timer starts when the send fails.
            timeCount = new TimeCount(60000L, 1000L, tvGetCode);
            timeCount.start();
        } else if ("999996".equals(baseResponly.getResult())) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
        } else {
            showToast(baseResponly.getMsg());
        }
    }

    @Override
    public void getSMSOnFail(String s) {
        showToast(s);
    }

    @Override
    public void getColorOnScuess(C013Resp c013Resp) {
        if (!"0".equals(c013Resp.getResult())) {
            showToast(c013Resp.getMsg());
            return;
        }
        // Refilled in place because the adapter was built on this list. A null list leaves it
        // empty.
        colorList.clear();
        if (c013Resp.getList() != null) {
            colorList.addAll(c013Resp.getList());
        }
        // When editing, the plate's colour starts selected.
        int select = -1;
        if (bean != null) {
            for (int i = 0; i < colorList.size(); i++) {
                C013Resp.ListBean color = colorList.get(i);
                // A colour matches by code_value or code_name. The loop has no break, so if
                // several entries match, the last index wins.
                if (bean.getColor() != null
                        && (bean.getColor().equals(color.getCode_value()) || bean.getColor().equals(color.getCode_name()))) {
                    select = i;
                }
            }
        }
        adapter.setSelect(select);
    }

    @Override
    public void getColorOnFail(String s) {
        showToast(s);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates tvGetCode after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
