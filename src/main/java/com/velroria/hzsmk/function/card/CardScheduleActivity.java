/*
 * Shows the progress of a card application passed in by the caller. start packs a ScheduleBean
 * into the launching Intent under the key "data", and init reads it back under that same key, so
 * the two keys must stay in step. showData chooses icons, line colours and status text from the
 * application state. It then fills the personal fields, decrypting name, certificate number and
 * mobile with RSAUtils.privateDecrypt and passing the latter two through
 * StringUtils.setEncryptionMsg. returnFail instead shows a message and reveals the no-record
 * panel.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import butterknife.BindView;

public class CardScheduleActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_ysq)
    ImageView imgYsq;
    @BindView(R.id.img_ysl)
    ImageView imgYsl;
    @BindView(R.id.img_yzk)
    ImageView imgYzk;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_no)
    TextView tvNo;
    @BindView(R.id.ly_no_record)
    LinearLayout lyNoRecord;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_point_name)
    TextView tvPointName;
    @BindView(R.id.tv_point_addr)
    TextView tvPointAddr;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.tv_point_land)
    TextView tvPointLand;
    /**
     * The bean received through the Intent; init reads it once and passes it to showData.
     */
    ScheduleBean data;
    public static void start(Context mContext, ScheduleBean bean) {
        Intent intent = new Intent(mContext, CardScheduleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",bean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_card_schedule;
    }

    @Override
    protected void init() {
        toolBar.setTitle("卡申领进度");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.setBackgroundResource(R.drawable.bg_color_gradient);
        toolBar.back(this);

        // getExtras is read without a check, so this screen expects to be opened through start, or
        // with an Intent that carries the same Parcelable extra.
        data=getIntent().getExtras().getParcelable("data");
        showData(data);
    }

    public void showData(ScheduleBean bean){
        // Starts by hiding the no-record panel and setting a default status text. Any state other
        // than "1" to "4" keeps that default along with the layout's own icons and line colours.
        lyNoRecord.setVisibility(View.GONE);
        tvStatus.setText("处理中…");
        // State "2" marks both later steps and both connecting lines. "1" marks only the first of
        // those steps and its line. "3" and "4" hide the step row and swap the main icon, and "3"
        // also shows the reason text.
        if(bean.getApply_state().equals("2")){
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            imgYzk.setBackgroundResource(R.mipmap.ic_yzk);
            line1.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            line2.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
            tvStatus.setText("已完结");
        }else if(bean.getApply_state().equals("1")){
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            img.setBackgroundResource(R.mipmap.ic_process);
            line1.setBackgroundColor(getResources().getColor(R.color.color_2fa6ff));
        }else if(bean.getApply_state().equals("3")){
            tvStatus.setText("审核不通过");
            rlImg.setVisibility(View.GONE);
            img.setBackgroundResource(R.mipmap.icon_result_fail);
            tvFailReason.setVisibility(View.VISIBLE);
            tvFailReason.setText(bean.getReason());
        }else if(bean.getApply_state().equals("4")){
            tvStatus.setText("已领卡");
            imgYsl.setBackgroundResource(R.mipmap.ic_ysl);
            rlImg.setVisibility(View.GONE);
            img.setBackgroundResource(R.mipmap.icon_suc);
            tvFailReason.setVisibility(View.GONE);
        }
        tvName.setText(RSAUtils.privateDecrypt(bean.getName()));
        // The decrypted certificate number is passed with the bounds 1 and length minus 1; for an
        // 18-character value those are 1 and 17. Decryption runs twice here, once for the text and
        // once for its length.
        tvNo.setText(StringUtils.setEncryptionMsg(RSAUtils.privateDecrypt(bean.getCert_no()),1,RSAUtils.privateDecrypt(bean.getCert_no()).length()-1));
        // The phone line is filled only when the encrypted mobile is non-empty; otherwise the
        // layout's own text stays. Its bounds are 4 and length minus 4, so an 11-digit number
        // gives 4 and 7.
        if(!TextUtils.isEmpty(bean.getMobile()))
        tvPhone.setText(StringUtils.setEncryptionMsg(RSAUtils.privateDecrypt(bean.getMobile()),4,RSAUtils.privateDecrypt(bean.getMobile()).length()-4));
        tvCardType.setText(bean.getCert_type_chinese());
        tvPointName.setText(bean.getBrch_name());
        tvPointAddr.setText(bean.getBranch_address());
        tvCreateTime.setText(bean.getApply_time());
        tvPointLand.setText(bean.getWhole_name());
    }

    /**
     * Shows the message as a toast and reveals the no-record panel that showData hides.
     */
    public void returnFail(String message) {
        showToast(message);
        lyNoRecord.setVisibility(View.VISIBLE);
    }
}
