/* Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView): a ViewPager that pages through the views it is
   given; written from the app's callers. */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * setPages copies the views into a ViewPager adapter, detaching each from any old parent before
 * adding it.
 */
public class MZBannerView extends FrameLayout {

    private final ViewPager mViewPager;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these views as the pages, in order. */
    public void setPages(List<View> pages) {
        final List<View> views = pages == null ? new ArrayList<View>() : new ArrayList<>(pages);
        // Pages do not wrap around here, unlike MZBannerView, which loops by default.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = views.get(position);
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
