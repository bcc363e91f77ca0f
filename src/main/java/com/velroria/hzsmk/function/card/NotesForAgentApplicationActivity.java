/*
 * Loads two notice texts into separate views and opens the first step of the for-someone-else
 * application from either of two buttons. init asks the presenter for both notices, and
 * getNoticeSuc and getNotice2Suc each fill one text view. getNoticeFail does nothing, so after a
 * failure the text views keep their layout text.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.presenter.NoteForAgentPresenter;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.wedget.ToolBar;

public class NotesForAgentApplicationActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;

    NoteForAgentPresenter presenter;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, NotesForAgentApplicationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_note_agent_application;
    }

    @Override
    protected void init() {
        presenter = new NoteForAgentPresenter(this, this);
        setTitleBar(toolBar, "代办申领须知", this);
        presenter.getApplicationNotice();
        presenter.getApplicationNotice2();
    }

    @OnClick({R.id.btn_jump, R.id.btn_jump_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jump:
                GetCardForOtherFirstStepActivity.startAction(this, 0);
                break;
            case R.id.btn_jump_2:
                GetCardForOtherFirstStepActivity.startAction(this, 1);
                break;
        }
    }

    public void getNoticeSuc(ProtocolResp resp) {
        tvContent1.setText(resp.getContent());
    }

    public void getNotice2Suc(ProtocolResp resp) {
        tvContent2.setText(resp.getContent());
    }

    public void getNoticeFail(String msg) {

    }
}
