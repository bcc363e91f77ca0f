/* Stand-in for StickyDecoration (com.gavin.com.library.PowerfulStickyDecoration): a RecyclerView decoration that
   draws a group's header view above the first item of each group and keeps the top group's header pinned at the
   top of the list. The first headerCount adapter positions belong to no group. Written from the app's callers. */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    private final int mHeaderCount;
    private final OnGroupClickListener mClickListener;
    private final Map<String, View> mGroupViews = new HashMap<>();
    private final List<DrawnHeader> mDrawnHeaders = new ArrayList<>();
    private RecyclerView mTouchParent;

    private PowerfulStickyDecoration(Builder builder) {
        mGroupListener = builder.mGroupListener;
        mHeaderCount = builder.mHeaderCount;
        mClickListener = builder.mClickListener;
    }

    /**
     * This builder offers only init, setHeaderCount and setOnClickListener. The library's builder
     * also has setGroupHeight and setCacheEnable, among others.
     */
    public static class Builder {

        private final PowerGroupListener mGroupListener;
        private int mHeaderCount;
        private OnGroupClickListener mClickListener;

        private Builder(PowerGroupListener groupListener) {
            mGroupListener = groupListener;
        }

        public static Builder init(PowerGroupListener groupListener) {
            return new Builder(groupListener);
        }

        /** The number of leading adapter positions that get no group header. */
        public Builder setHeaderCount(int headerCount) {
            mHeaderCount = headerCount;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            mClickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }

    /**
     * Replaces the header view of the group at {@code position} (a position among the leading header items means the
     * first group) and redraws. Other groups fetch their header views again.
     */
    public void notifyRedraw(RecyclerView recyclerView, View groupView, int position) {
        mGroupViews.clear();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int groupPosition = Math.max(position, mHeaderCount);
        if (groupView != null && adapter != null && groupPosition < adapter.getItemCount()) {
            String name = mGroupListener.getGroupName(groupPosition);
            if (name != null) {
                mGroupViews.put(name, groupView);
            }
        }
        recyclerView.invalidateItemDecorations();
    }

    private String groupName(int position) {
        return position < mHeaderCount ? null : mGroupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position, String name) {
        return position == mHeaderCount || !name.equals(groupName(position - 1));
    }

    /** The group's header view, measured to the list's width and laid out at (0, 0). */
    private View groupView(String name, int position, RecyclerView parent) {
        View view = mGroupViews.get(name);
        if (view == null) {
            view = mGroupListener.getGroupView(position);
            if (view == null) {
                return null;
            }
            mGroupViews.put(name, view);
        }
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
        int width = Math.max(parentWidth - parent.getPaddingLeft() - parent.getPaddingRight(), 0);
        if (view.isLayoutRequested() || view.getWidth() != width) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Here the header height comes from measuring the group view: its layout height if
            // positive, else its natural height. In the library, the height is the fixed value
            // passed to setGroupHeight instead.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String name = groupName(position);
        if (name != null && isFirstInGroup(position, name)) {
            View header = groupView(name, position, parent);
            if (header != null) {
                outRect.top = header.getMeasuredHeight();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        watchTouches(parent);
        mDrawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int childCount = parent.getChildCount();
        boolean topGroup = true;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : groupName(position);
            if (name == null) {
                continue;
            }
            View header = groupView(name, position, parent);
            int last = i;
            while (last + 1 < childCount && name.equals(nameOf(parent, parent.getChildAt(last + 1)))) {
                last++;
            }
            if (header != null) {
                int height = header.getMeasuredHeight();
                int top = child.getTop() - height;
                if (topGroup) {
                    top = Math.max(top, parent.getPaddingTop());
                    if (last + 1 < childCount) {
                        top = Math.min(top, parent.getChildAt(last).getBottom() - height);
                    }
                }
                c.save();
                c.translate(left, top);
                header.draw(c);
                c.restore();
                mDrawnHeaders.add(new DrawnHeader(header, position,
                        new Rect(left, top, left + header.getWidth(), top + height)));
            }
            topGroup = false;
            i = last;
        }
    }

    private String nameOf(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION ? null : groupName(position);
    }

    private void watchTouches(RecyclerView parent) {
        if (mClickListener == null || mTouchParent == parent) {
            return;
        }
        if (mTouchParent != null) {
            mTouchParent.removeOnItemTouchListener(mTouchListener);
        }
        mTouchParent = parent;
        parent.addOnItemTouchListener(mTouchListener);
    }

    private boolean isAddedTo(RecyclerView parent) {
        for (int i = 0; i < parent.getItemDecorationCount(); i++) {
            if (parent.getItemDecorationAt(i) == this) {
                return true;
            }
        }
        return false;
    }

    /** A tap (down and up inside one drawn header, no drag) reports the id of the tapped view in it. */
    private final RecyclerView.OnItemTouchListener mTouchListener = new RecyclerView.SimpleOnItemTouchListener() {

        private DrawnHeader mPressed;
        private float mDownX;
        private float mDownY;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!isAddedTo(rv)) {
                mPressed = null;
                if (mTouchParent == rv) {
                    mTouchParent = null;
                }
                rv.post(() -> rv.removeOnItemTouchListener(this));
                return false;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mPressed = headerAt((int) e.getX(), (int) e.getY());
                    mDownX = e.getX();
                    mDownY = e.getY();
                    return mPressed != null;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                    if (Math.abs(e.getX() - mDownX) > slop || Math.abs(e.getY() - mDownY) > slop) {
                        mPressed = null;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    DrawnHeader pressed = mPressed;
                    mPressed = null;
                    if (pressed != null && pressed.bounds.contains((int) e.getX(), (int) e.getY())) {
                        int id = pressed.idAt((int) e.getX(), (int) e.getY());
                        if (id != View.NO_ID) {
                            mClickListener.onClick(pressed.position, id);
                        }
                    }
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    mPressed = null;
                    return false;
                default:
                    return false;
            }
        }
    };

    private DrawnHeader headerAt(int x, int y) {
        for (int i = mDrawnHeaders.size() - 1; i >= 0; i--) {
            if (mDrawnHeaders.get(i).bounds.contains(x, y)) {
                return mDrawnHeaders.get(i);
            }
        }
        return null;
    }

    private static final class DrawnHeader {

        final View view;
        final int position;
        final Rect bounds;

        DrawnHeader(View view, int position, Rect bounds) {
            this.view = view;
            this.position = position;
            this.bounds = bounds;
        }

        /** The id of the innermost visible view with an id under the point, else the header's own id. */
        int idAt(int x, int y) {
            View hit = view;
            int localX = x - bounds.left;
            int localY = y - bounds.top;
            int id = view.getId();
            while (hit instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) hit;
                View next = null;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                            && localY >= child.getTop() && localY < child.getBottom()) {
                        next = child;
                        break;
                    }
                }
                if (next == null) {
                    break;
                }
                localX -= next.getLeft();
                localY -= next.getTop();
                hit = next;
                if (hit.getId() != View.NO_ID) {
                    id = hit.getId();
                }
            }
            return id;
        }
    }
}
