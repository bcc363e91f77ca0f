/*
 * Confirmation dialog with title, message, cancel and submit views, all bound once in the
 * constructor. The setters then restyle or rewire those views, and callers fill in the message
 * through getText().
 */
package com.velroria.hzsmk.wedget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velroria.hzsmk.R;

public class AuthComfirDialog extends Dialog {

	private TextView tv_title, tv_content, tv_cancel, tv_submit;
	;
	private String content;
	int type;
	private Context mContext;
	private View lines;

	public AuthComfirDialog(Context context) {
		super(context, R.style.DialogTheme);
		setContentView(R.layout.dialog_aurh_comfire);
		this.mContext = context;
		this.content = content;

		// findView must follow setContentView because it looks up views in that layout, and every
		// setter relies on the fields it assigns.
		findView();
	}

	public void setTv_title(String text) {
		this.tv_title.setText(text);

	}

	private void findView() {
		tv_title = findViewById(R.id.tv_dialog_title);
		tv_content = findViewById(R.id.tv_dialog_content);
		tv_cancel = findViewById(R.id.tv_dialog_cancel);

		if (type == 1) {
			tv_cancel.setVisibility(View.GONE);
		}

		tv_submit = findViewById(R.id.tv_dialog_submit);
		lines = findViewById(R.id.lines);

		// By default cancel just dismisses. setNegativeClick replaces this listener, so a
		// replacement must call dismiss() itself if the dialog should close.
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// content is null here, which TextView shows as empty text.
		tv_content.setText(content);
	}

	public TextView getText() {
		return tv_content;
	}

	public void setSumbitClick(View.OnClickListener listener) {
		// Submit has no listener until this is called, so tapping it does nothing and the dialog
		// stays open.
		tv_submit.setOnClickListener(listener);
	}

	public void setNegativeClick(View.OnClickListener listener) {
		tv_cancel.setOnClickListener(listener);
	}

	public void setNegativeColor(int id) {
		// id must be a color resource id resolved through the stored context. A raw ARGB value
		// fails the resource lookup.
		tv_cancel.setTextColor(mContext.getResources().getColor(id));
	}

	public void setPositiveColor(int id) {
		tv_submit.setTextColor(mContext.getResources().getColor(id));
	}

	public void setPositiveText(String text) {
		// A null text is ignored and the layout's label stays.
		if (text != null) {
			tv_submit.setText(text);
		}

	}

	public void setNegativeText(String text) {
		if (text != null) {
			tv_cancel.setText(text);
		}

	}

	public void noTitle() {
		tv_title.setVisibility(View.GONE);
	}

	public void setNagetiveGone() {
		lines.setVisibility(View.GONE);
		tv_cancel.setVisibility(View.GONE);
	}
}
