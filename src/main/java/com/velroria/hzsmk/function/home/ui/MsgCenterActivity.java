/*
 * Message centre screen with two tabs, a message list and a notice list, that a radio group
 * switches between through FragmentTabUtil. The tool bar's right-hand text is shown only on the
 * notice tab. Tapping that text calls ReadAll on the notice fragment.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.my.MessageListFragement;
import com.velroria.hzsmk.utils.FragmentTabUtil;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseActivity  {

    /**
     * These view fields are assigned and later cleared by MsgCenterActivity_ViewBinding.
     */
    ToolBar toolBar;
    FrameLayout container;
    RadioGroup radioGroup;
    private List<Fragment> mFragmentList;
    FragmentTabUtil tabUtil;

   public static void startAction(Context context){
       Intent intent=new Intent(context,MsgCenterActivity.class);
       context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_center;
    }

    @Override
    protected void init() {
        toolBar.setTitle("消息");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        // The cast works only because NoticeFragement is added second below. mFragmentList is read
        // when the text is tapped, which is after init has filled it, not when the listener is
        // set.
        toolBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((NoticeFragement)mFragmentList.get(1)).ReadAll();
            }
        });
        mFragmentList = new ArrayList<>();
        mFragmentList.add(MessageListFragement.newInstance());
        mFragmentList.add(NoticeFragement.newInstance());
        tabUtil=new FragmentTabUtil(getSupportFragmentManager(),mFragmentList,R.id.container,radioGroup);
        tabUtil.displayFragment(0);
        // Position 1 is the notice tab, so only there does the tool bar show the read-all text;
        // every other position hides it.
        tabUtil.setONChangeListener(position -> {
            if(position==1) {
                toolBar.setRightTv("全部已读");
            }else {
                toolBar.setRightTvGone();
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                break;
            case R.id.button2:
                break;
        }
    }

}
