/*
 * Shows the details of one transaction chosen in BillRecordActivity. init reads the row from the
 * "data" extra and, when it is present, asks BillRecordDetailPresenter for the details by order
 * id. querysuccess fills the views from that reply, choosing sign and labels by order type. fail
 * only shows a toast.
 */
package com.velroria.hzsmk.function.billquary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.billquary.bean.BillRecordDetailResp;
import com.velroria.hzsmk.function.billquary.bean.BillRecordResp;
import com.velroria.hzsmk.function.billquary.presenter.BillRecordDetailPresenter;
import com.velroria.hzsmk.rxjavamanager.utils.UsualUtils;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import butterknife.BindView;

public class BillRecrodDetailActivity extends BaseActivity {

    @BindView(R.id.tool_bar_left_img)
    ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_left_tv)
    TextView toolBarLeftTv;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right_image)
    ImageView toolBarRightImage;
    @BindView(R.id.tool_bar_right_tv)
    TextView toolBarRightTv;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_billtype)
    TextView tvBilltype;
    @BindView(R.id.tv_billnum)
    TextView tvBillnum;
    @BindView(R.id.tv_billcard)
    TextView tvBillcard;
    @BindView(R.id.tv_billmoney)
    TextView tvBillmoney;
    @BindView(R.id.tv_changedes)
    TextView tvChangedes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billrecorddetail;
    }

    @Override
    protected void init() {
        // This is null when the screen is opened without the extra; then no query is made and only
        // the toolbar is set up.
        BillRecordResp.ListBean data = (BillRecordResp.ListBean) getIntent().getSerializableExtra("data");
        toolBarTitle.setText("交易记录");
        toolBarLeftImg.setVisibility(View.VISIBLE);
        toolBarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarLeftImg.setImageResource(R.mipmap.ic_fh);
        if(data!=null){
            BillRecordDetailPresenter recordDetailPresenter = new BillRecordDetailPresenter(this);
            recordDetailPresenter.query(data.getOrder_id());
        }
    }

    public void querysuccess(BillRecordDetailResp t) {
        if (t != null) {
            tvShopname.setText(t.getBiz_name());
            tvBilltype.setText(t.getTrade_name());
            // Order type "09" is shown as an outgoing amount with "-" and its reference row
            // hidden. Every other type is shown with "+" and the original order id in that row.
            if ("09".equals(t.getOrder_type())) {
                tvMoney.setText("-" + UsualUtils.fenToYuan(t.getTr_amt()) + "元");
                tvChangedes.setVisibility(View.GONE);
                tvChangedes.setText("付款凭证号");
                tvNum.setText(t.getAction_no());
                tvNum.setVisibility(View.GONE);
            } else {
                tvMoney.setText("+" + UsualUtils.fenToYuan(t.getTr_amt()) + "元");
                tvChangedes.setText("原订单号");
                tvNum.setText(t.getOld_order_id());
            }
            // Shows the amount without a sign, unlike tvMoney above.
            tvBillmoney.setText(UsualUtils.fenToYuan(t.getTr_amt()) + "元");
            // The bank card number arrives encrypted and is decrypted with RSAUtils.privateDecrypt
            // before display.
            tvBillcard.setText(RSAUtils.privateDecrypt(t.getBank_card_no()));
            tvStatus.setText(t.getOrder_state_name());
            tvTime.setText(t.getOrder_time());
            tvBillnum.setText(t.getAction_no());

        }
    }

    /**
     * Only a toast is shown; the fields keep whatever text the layout gives them.
     */
    public void fail(String msg) {
        showToast(msg);
    }
}
