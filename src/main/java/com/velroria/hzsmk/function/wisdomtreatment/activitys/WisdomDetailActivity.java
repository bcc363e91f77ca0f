/*
 * Shows one hospital entry, which arrives as a WisdomResp.ListBean under the Intent extra "bean".
 * init fills the bold captions and the value views once, and hides the image and type rows when
 * their values are empty. Tapping the phone row asks for confirmation and then dials through
 * ACTION_CALL, behind a CALL_PHONE permission check. Tapping the map row opens WisdomMapActivity
 * with the same entry under the extra "data". Permission results are passed on to PermissionsUtils
 * so that its pending callback can run.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomResp;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class WisdomDetailActivity extends BaseActivity{

    /**
     * Read in init and used again by the click handler, so it must be non-null before any row is
     * tapped.
     */
    WisdomResp.ListBean bean;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.service_pic)
    ImageView servicePic;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_name1)
    TextView serviceName1;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.service_type1)
    TextView serviceType1;
    @BindView(R.id.service_address)
    TextView serviceAddress;
    @BindView(R.id.service_address1)
    TextView serviceAddress1;
    @BindView(R.id.service_tel)
    TextView serviceTel;
    @BindView(R.id.service_tel1)
    TextView serviceTel1;
    @BindView(R.id.relative_map)
    RelativeLayout relativeMap;
    @BindView(R.id.relative_tel)
    RelativeLayout relativeTel;
    @BindView(R.id.ly_type)
    LinearLayout lyType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void init() {
        // The plain-named views hold fixed captions in bold. The views ending in "1" hold the
        // entry's values.
        serviceName.setText("医院名称");
        serviceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceAddress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceTel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The caller must put the entry under "bean". Without that extra, bean is null and the
        // calls that follow throw.
        bean = (WisdomResp.ListBean) getIntent().getSerializableExtra("bean");
        toolBar.setTitle("智慧医疗");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        // The image skips both the memory cache and the disk cache, so it is fetched again on
        // every visit. An empty URL then hides the image view instead of leaving a blank area.
        Glide.with(this).load(bean.getImg_url()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(servicePic);
        if(TextUtils.isEmpty(bean.getImg_url())){
            servicePic.setVisibility(View.GONE);
        }
        serviceName1.setText(bean.getBiz_name());
        serviceType1.setText(bean.getBiz_type());
        // Only the type row is hidden when its value is empty. The address and phone rows stay
        // visible even with empty text.
        if(TextUtils.isEmpty(bean.getBiz_type())){
            lyType.setVisibility(View.GONE);
        }
        serviceAddress1.setText(bean.getAddress());
        serviceTel1.setText(bean.getTel_no());
    }



    /**
     * The number appears in the dialog text and, unchanged, in the tel: URI.
     */
    private void phone(final String phone) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .content("是否拨打电话：" + phone)
                .positiveText("是")
                .negativeText("否")
                .widgetColor(Color.BLUE)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // onAny receives every button. Only POSITIVE does anything; NEGATIVE and
                        // NEUTRAL just let the dialog close.
                        switch (which) {
                            case POSITIVE: {
                                dialog.dismiss();
                                // 用intent启动拨打电话
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("tel:" + phone));
                                // ACTION_CALL places the call without opening the dialer first,
                                // which is why CALL_PHONE must be granted.
                                intent.setAction(Intent.ACTION_CALL);
                                // Asks for CALL_PHONE first when it is not granted yet.
                                PermissionsUtils.getInstance().chekPermissions(WisdomDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new PermissionsUtils.IPermissionsResult() {
                                    @Override
                                    public void passPermissons() {
                                        // Starts the intent built above only after the permission
                                        // is granted, or is already held.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void forbitPermissons() {
                                        // When the permission is refused, only a toast is shown
                                        // and no call is made.
                                        showToast("您已禁止拨打电话权限，如需要使用请前往手机设置");
                                    }
                                });
                                break;
                            }
                            case NEGATIVE:
                            case NEUTRAL:
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Both rows share one handler, which picks the action by view id.
     */
    @OnClick({R.id.relative_map, R.id.relative_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_tel:{
                // With no phone number, a toast is shown and the confirmation dialog never opens.
                if(TextUtils.isEmpty(bean.getTel_no())){
                    showToast("暂无联系方式，无法拨打电话");
                }else {
                    phone(bean.getTel_no());
                }
                break;
            }
            case R.id.relative_map:{
                Intent intent = new Intent(WisdomDetailActivity.this,WisdomMapActivity.class);
                Bundle bundle = new Bundle();
                // "data" is the key that WisdomMapActivity reads its entry from.
                bundle.putSerializable("data",bean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionsUtils match the result to the pending request and call passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
