/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a vertical layout
   around its XML content. A downward pull while the content is at its top, or autoRefresh(), calls the refresh
   listener; the content reaching its end calls the load-more listener. Written from the app's callers. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Extends LinearLayout and stacks its children vertically, unlike SmartRefreshLayout, which
 * extends ViewGroup and places its own header and footer views around the content; this stub draws
 * no header or footer and only shifts the children while a pull is in progress.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mMaxPull;
    private float mPullDownY;
    private boolean mPulling;
    private float mGestureDownY;
    private RecyclerView mWatchedList;

    private final Runnable mEndRefresh = () -> mRefreshing = false;
    private final Runnable mEndLoadmore = () -> mLoading = false;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * density);
        mMaxPull = (int) (120 * density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Starts a refresh as a completed pull would. Returns false when refreshing is off or already running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        // Sets the flag and calls the listener at once without moving anything, whereas the
        // library's autoRefresh first animates its header open and calls onRefresh only when the
        // header is shown.
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // Only clears the refreshing flag, either now or after the delay, with no header to close,
        // unlike the library, which animates its header back out of view when a refresh finishes.
        removeCallbacks(mEndRefresh);
        if (delayed > 0) {
            postDelayed(mEndRefresh, delayed);
        } else {
            mEndRefresh.run();
        }
        return this;
    }

    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(mEndLoadmore);
        if (delayed > 0) {
            postDelayed(mEndLoadmore, delayed);
        } else {
            mEndLoadmore.run();
        }
        return this;
    }

    private void startLoadmore() {
        if (!mEnableLoadmore || mLoading || mRefreshing || mLoadmoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadmoreListener.onLoadmore(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchList();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
            mWatchedList = null;
        }
        removeCallbacks(mEndRefresh);
        removeCallbacks(mEndLoadmore);
        super.onDetachedFromWindow();
    }

    /** A RecyclerView content reports its scrolls, so a fling that reaches the end loads more. */
    private void watchList() {
        View target = findScrollTarget(this);
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mListScrollListener);
        }
    }

    private static View findScrollTarget(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof ScrollingView || child instanceof AbsListView
                    || child instanceof ScrollView || child instanceof WebView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findScrollTarget((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the content can still scroll: direction -1 towards its top, 1 towards its end. */
    private boolean canContentScroll(int direction) {
        View target = findScrollTarget(this);
        return target != null && target.canScrollVertically(direction);
    }

    private boolean canStartPull(float dy) {
        return mEnableRefresh && !mRefreshing && !mLoading && dy > mTouchSlop && !canContentScroll(-1);
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Watches every gesture: an upward drag that leaves the content at its end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mGestureDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mGestureDownY - ev.getY() > mTouchSlop && !canContentScroll(1)) {
                    startLoadmore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && canStartPull(ev.getY() - mPullDownY)) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullDownY = ev.getY();
                mPulling = false;
                return mEnableRefresh && !mRefreshing;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mPullDownY;
                if (!mPulling && canStartPull(dy)) {
                    mPulling = true;
                }
                if (mPulling) {
                    setContentOffset(Math.min(Math.max(dy, 0) / 2, mMaxPull));
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                boolean trigger = mPulling && (ev.getY() - mPullDownY) / 2 >= mTriggerDistance;
                mPulling = false;
                setContentOffset(0);
                if (trigger) {
                    autoRefresh();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                setContentOffset(0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
