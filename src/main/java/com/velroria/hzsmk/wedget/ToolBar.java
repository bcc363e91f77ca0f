/*
 * A title bar that inflates a fixed layout with a left icon and text, a centred title, and a right
 * text and icon, then offers setters that fill each part. Each text or image setter also makes its
 * view visible, and only the Gone methods hide a view again. The colour setters take colour
 * resource ids and resolve them through ContextCompat, so they do not accept raw colour values.
 */
package com.velroria.hzsmk.wedget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;

/**
 * 通用标题栏：左侧返回图标和文字，居中标题，右侧文字和图标
 */
public class ToolBar extends LinearLayout {

    private ImageView leftImg;
    private TextView leftTv;
    private TextView titleTv;
    private TextView rightTv;
    /**
     * Also used by screens as the anchor of their drop-down menus.
     */
    public ImageView rightImg;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and view lookup happen in one place
     * whichever constructor the layout inflater calls.
     */
    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaching to this LinearLayout puts the inflated views directly under the bar; the
        // findViewById calls below need these ids to exist in layout_toolbar.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        leftImg = findViewById(R.id.tool_bar_left_img);
        leftTv = findViewById(R.id.tool_bar_left_tv);
        titleTv = findViewById(R.id.tool_bar_title);
        rightTv = findViewById(R.id.tool_bar_right_tv);
        rightImg = findViewById(R.id.tool_bar_right_image);
        // A background given in the layout wins over the theme colour.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_theme));
        }
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleColor(int colorRes) {
        titleTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackgroudColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Shows the left icon with the default R.mipmap.fh drawable.
     */
    public void setBackImage() {
        setBackImage(R.mipmap.fh);
    }

    public void setBackImage(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(VISIBLE);
    }

    /**
     * The left icon finishes the activity; it shows the default icon if none was set.
     */
    public void back(final Activity activity) {
        // Keeps an icon that setBackImage(int) set earlier; only an empty icon is replaced with
        // the default.
        if (leftImg.getDrawable() == null) {
            setBackImage();
        }
        // Needed when a drawable was already present, because setBackImage is then skipped and
        // would not have made the icon visible.
        leftImg.setVisibility(VISIBLE);
        leftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftImageClickListener(OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    public void ShowLeftContent(String text) {
        leftTv.setText(text);
        leftTv.setVisibility(VISIBLE);
    }

    public void setLeftTvClick(OnClickListener listener) {
        leftTv.setOnClickListener(listener);
    }

    public void setRightTv(String text) {
        rightTv.setText(text);
        rightTv.setVisibility(VISIBLE);
    }

    /**
     * colorRes is a colour resource id, resolved through the context passed in rather than the
     * bar's own.
     */
    public void setRightTv(String text, int colorRes, Context context) {
        rightTv.setTextColor(ContextCompat.getColor(context, colorRes));
        setRightTv(text);
    }

    /**
     * Sets and shows the right text, then returns the TextView so callers can style it or attach
     * listeners to it directly.
     */
    public TextView getRightTv(String text) {
        setRightTv(text);
        return rightTv;
    }

    public void setRightTvClickListener(OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    public void setRightTvGone() {
        rightTv.setVisibility(GONE);
    }

    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
    }

    public void setRightIvClick(OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }

    /**
     * Hides the right icon; setRightImg shows it again.
     */
    public void setRightRvGone() {
        rightImg.setVisibility(GONE);
    }
}
