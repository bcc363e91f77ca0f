/*
 * Shows the details of one service point. start() packs the passed strings into a
 * ServicePotResponly.ListBean and puts it, with a bank flag, into an Intent; init() reads both
 * back to fill the labels, picture and rows. The same bean is then used by the click handler,
 * which either opens MapActivity with it or, for the phone row, asks for confirmation and then for
 * the CALL_PHONE permission before dialling. Permission results come back through
 * onRequestPermissionsResult and are passed on to PermissionsUtils.
 */
package com.velroria.hzsmk.function.home.ui;

import android.Manifest;
import android.content.Context;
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
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.wedget.ToolBar;

//服务网点详情
public class ServiceDetailActivity extends BaseActivity {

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

    /**
     * Set once in init() from the "bean" extra and read again by onViewClicked, which either hands
     * it to MapActivity or dials its tel_no.
     */
    ServicePotResponly.ListBean bean;

    /**
     * Only chooses the heading text of the name row in init(): true gives the bank label and false
     * gives the other one.
     */
    private boolean mBank;

    /**
     * Builds the bean from separate strings so callers need not hold a ListBean. The extra keys
     * "bean" and "bank" must match what init() reads. Longitude comes before latitude in the
     * parameter list but each is stored by name, so callers must keep that argument order.
     */
    public static void start(Context context, String brch_name, String brch_type_name, String address, String tel_no, String img_url, String longitude, String latitude, boolean bank) {
        ServicePotResponly.ListBean bean = new ServicePotResponly.ListBean();
        bean.setBrch_name(brch_name);
        bean.setBrch_type_name(brch_type_name);
        bean.setAddress(address);
        bean.setTel_no(tel_no);
        bean.setImg_url(img_url);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("bank", bank);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void init() {
        serviceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceAddress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceTel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Must use the same "bean" key as start(). Every later use of bean assumes this returns
        // the object that start() put there.
        this.bean = (ServicePotResponly.ListBean) getIntent().getSerializableExtra("bean");

        // Defaults to false when the extra is absent, which selects the non-bank label.
        mBank = getIntent().getBooleanExtra("bank", false);
        if (mBank)
            serviceName.setText("银行名称");
        else
            serviceName.setText("医院名称");
        toolBar.setTitle("服务网点");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        // Both the memory cache and the disk cache are skipped, so the picture is fetched again
        // each time the screen opens.
        Glide.with(this).load(bean.getImg_url()).asBitmap().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(servicePic);
        // An empty or null URL removes the picture view from the layout instead of leaving a blank
        // space.
        if (TextUtils.isEmpty(bean.getImg_url())) {
            servicePic.setVisibility(View.GONE);
        }
        serviceName1.setText(bean.brch_name);
        serviceType1.setText(bean.brch_type_name);
        // The whole type row is removed when there is no type name, for example when
        // brch_type_name is null or "".
        if (TextUtils.isEmpty(bean.brch_type_name)) {
            lyType.setVisibility(View.GONE);
        }
        serviceAddress1.setText(bean.address);
        serviceTel1.setText(bean.tel_no);
    }

    /**
     * Confirms before dialling. Only the positive button builds a tel: URI intent and fires it
     * after the permission check; for example, phone "12345" gives "tel:12345". The other two
     * buttons do nothing more here.
     */
    private void phone(final String phone) {
        new MaterialDialog.Builder(this)
                .content("是否拨打电话：" + phone)
                .positiveText("是")
                .negativeText("否")
                .widgetColor(Color.BLUE)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                dialog.dismiss();
                                //处理肯定按钮的代码
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("tel:" + phone));//直接拨打电话，同时传递电话号码
                                // ACTION_CALL needs the CALL_PHONE runtime permission, which is
                                // why the intent is started only from passPermissons below.
                                intent.setAction(Intent.ACTION_CALL);
                                // Asks for CALL_PHONE first when it is not granted yet.
                                PermissionsUtils.getInstance().chekPermissions(ServiceDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new PermissionsUtils.IPermissionsResult() {
                                    @Override
                                    public void passPermissons() {
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void forbitPermissons() {
                                        // On refusal no call is made and only a toast is shown.
                                        showToast("您已禁止拨打电话权限，如需要使用请前往手机设置");
                                    }
                                });
                                break;
                            case NEGATIVE:
                                break;
                            case NEUTRAL:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Both clickable rows share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.relative_map, R.id.relative_tel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.relative_map:
                // The map screen receives the whole bean, including its longitude and latitude,
                // under the key "data" in a Bundle.
                intent = new Intent(this,MapActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data",bean);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.relative_tel:
                // Only an exact empty string counts as having no number. In that case a toast is
                // shown instead of the confirmation dialog.
                if (bean.tel_no.equals("")) {
                    showToast("暂无联系方式，无法拨打电话");
                } else {
                    phone(bean.tel_no);
                }
                break;
        }
    }

    /**
     * Hands each permission result to PermissionsUtils as well as to the base class, because the
     * CALL_PHONE check in phone() goes through that helper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
