/*
 * Popup holding three option views that share one click listener. Creating it immediately dims the
 * host activity by adding FLAG_DIM_BEHIND and setting the window alpha to 0.3. Only its dismiss
 * listener undoes this, restoring alpha 1.0 and clearing the flag. On API 24 the single-argument
 * showAsDropDown sizes it to reach from the anchor to the screen bottom.
 */
package com.velroria.hzsmk.wedget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velroria.hzsmk.R;

/**
 * 自定义PopupWindow
 */
public class ChangeMapViewPopupWindow extends PopupWindow {
	private TextView btnTakePhoto, btnGallery, btnCancel;
    private View mMenuView;

	/**
	 * itemsOnClick receives clicks from all three views and must tell them apart by view id. The
	 * dimming starts at construction, not when the popup is shown, so a popup that is built but
	 * never shown and dismissed leaves the activity dimmed.
	 */
	public ChangeMapViewPopupWindow(final Activity context, View.OnClickListener itemsOnClick){
		super(context);
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setBackgroundAlpha(context, 0.3f);
		//导入布局
		mMenuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_change_mapview, null);
		btnGallery = mMenuView.findViewById(R.id.btnGallery);
		btnTakePhoto = mMenuView.findViewById(R.id.btnTakePhoto);
		btnCancel = mMenuView.findViewById(R.id.btnCancel);
		//添加按钮监听
		btnGallery.setOnClickListener(itemsOnClick);
		btnTakePhoto.setOnClickListener(itemsOnClick);
		btnCancel.setOnClickListener(itemsOnClick);
		//设置弹出窗体的View
		this.setContentView(mMenuView);
		//设置宽高
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		// Focusable and touchable are both set, so the popup takes input focus and receives taps
		// while it is open.
		this.setTouchable(true);
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.style.popupwindowanim);
		//实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// Calling setOnDismissListener again would replace this listener, and the activity would
		// then stay dimmed after dismissal.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				setBackgroundAlpha(context, 1.0f);
			}
		});
	}

	/**
	 * 设置背景灰色
	 * @param bgAlpha 0.0-1.0
	 */
	private void setBackgroundAlpha(Activity activity,float bgAlpha){
		// The alpha written to the attributes takes effect only once they are passed back through
		// setAttributes.
		WindowManager.LayoutParams  lp  =  activity.getWindow().getAttributes();
		lp.alpha  =  bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * Android 7.0 上将高度设为锚点下方到屏幕底部的距离
	 */
	@Override
	public void showAsDropDown(View parent) {
		// Example: heightPixels 1920 and an anchor bottom of 400 give a height of 1520. Other
		// versions keep WRAP_CONTENT, and the other showAsDropDown overloads skip this code.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
			Rect rect = new Rect();
			parent.getGlobalVisibleRect(rect);
			int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
			setHeight(h);
		}
		super.showAsDropDown(parent);
	}
}
