/*
 * Shows three guide images in a banner and leads to MainActivity from either of two buttons. init
 * builds one full-screen ImageView per guide resource, hands the pages to the banner and shows the
 * start button only while the last page is selected. Both buttons call goMain, which starts
 * MainActivity and finishes this screen.
 */
package com.velroria.hzsmk.function.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：滑到最后一页点"立即体验"，或随时点"跳过"，进入首页（登录与否都进入）
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.banner_middle)
    MZBannerView bannerMiddle;

    /**
     * Array order is page order, so adding an entry changes which page shows btnStart.
     */
    private int[] guides = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void init() {
        List<View> pages = new ArrayList<>();
        for (int guide : guides) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guide);
            pages.add(imageView);
        }
        bannerMiddle.setPages(pages);

        TextView btnStart = findViewById(R.id.btn_start);
        TextView tvSkip = findViewById(R.id.tv_skip);
        bannerMiddle.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is compared with guides.length - 1, so with three guides only position
                // 2 shows btnStart and every other page hides it. onPageSelected fires only when
                // the page changes, so before the first swipe the button's visibility comes from
                // the layout.
                btnStart.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(v -> goMain());
        tvSkip.setOnClickListener(v -> goMain());
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the guide from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }
}
