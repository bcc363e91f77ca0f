/*
 * Sets the toolbar title, back icon and back action, then builds a one-entry fragment list holding
 * CardChargeBillFragment. FragmentTabUtil shows that fragment in the container view.
 */
package com.velroria.hzsmk.function.bill;

import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.utils.FragmentTabUtil;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class CardBillActivity extends BaseActivity {
    ToolBar toolBar;
    TextView tvType;
    LinearLayout lyType;
    FrameLayout container;
    List<Fragment> fragments = new ArrayList<>();
    FragmentTabUtil tabUtil;


    @Override
    protected void init() {
        toolBar.setTitle("交易记录");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        fragments.add(CardChargeBillFragment.newInstance());
        // The list order defines the indices used by displayFragment, so index 0 is the charge
        // bill fragment and is the only index available.
        tabUtil=new FragmentTabUtil(getSupportFragmentManager(),fragments,R.id.container,null);
        tabUtil.displayFragment(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_bill;
    }

}
