/*
 * Switches which Fragment is visible in one container as the RadioGroup selection changes. Each
 * RadioButton is paired with the Fragment at the same child index. init registers this object as
 * the group's listener and clicks the first child, so tab 0 appears at once. onCheckedChanged
 * finds the checked child's index and calls displayFragment, which adds that Fragment on first use
 * and hides all the others through showTab. currentTab records the choice for getCurrentFragment.
 * The list needs at least as many entries as the group has children.
 */
package com.velroria.hzsmk.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

public class FragmentTabUtil implements RadioGroup.OnCheckedChangeListener {

    // fragment
    private List<Fragment> fragmentList;

    // fragment管理器
    private FragmentManager fm;
    // 容纳fragment的布局文件layout
    private int contentId;
    // 单选按钮
    private RadioGroup radioGroup;
    // 记录当前的选项卡
    public int currentTab = 0;
    // 是否首次点击
    private boolean isFristDisplay = true;
    // 切换标签监听接口
    private onChangeListener changelistener;

    /**
     * 配置fragment
     *
     * @param fm         fragment管理器
     * @param fragment   切换的fragment
     * @param contentId  容纳fragment的布局文件layout
     * @param radioGroup 单选按钮
     */
    public FragmentTabUtil(FragmentManager fm, List<Fragment> fragment,
                           int contentId, RadioGroup radioGroup) {
        super();
        this.fm = fm;
        this.fragmentList = fragment;
        this.contentId = contentId;
        this.radioGroup = radioGroup;
        init();
    }

    /**
     * Leaves the manager, the list and the group unset, so the switching methods rely on the
     * four-argument constructor.
     */
    public FragmentTabUtil() {
    }

    private void init() {
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(this);
            // 默认选中
            radioGroup.getChildAt(0).performClick();
        }

    }

    public void displayFragment(int which) {

        FragmentTransaction beginTransaction = obtainFragmentTransaction();

        // 获取显示的Fragment
        Fragment to = fragmentList.get(which);

        // 判断是否首次点击
        if (isFristDisplay) {
            // On the first display only, this calls onStop directly on the Fragment at currentTab,
            // which is still 0 at that point.
            getCurrentFragment().onStop();
            isFristDisplay = false;
        }
        // 判断to这个Fragment是否添加
        if (!to.isAdded()) {
            // 添加一个fragment
            beginTransaction.add(contentId, to);
            // A Fragment not yet added is added and committed in its own transaction; showTab then
            // uses further transactions to show it.
            beginTransaction.commit();
        } else
            to.onStart();

        // 显示并且切换
        showTab(which);
    }

    /**
     * Commits one transaction per Fragment: only idx is shown and every other Fragment is hidden.
     */
    public void showTab(int idx) {
        for (int i = 0; i < fragmentList.size(); i++) {
            FragmentTransaction beginTransaction = obtainFragmentTransaction();
            Fragment fragment = fragmentList.get(i);
            if (i == idx)
                beginTransaction.show(fragment);
            else
                beginTransaction.hide(fragment);
            beginTransaction.commit();
        }
        // 记录当前Tab
        currentTab = idx;
    }

    public Fragment getCurrentFragment() {
        return fragmentList.get(currentTab);
    }

    /**
     * 获取新的FragmentTransaction
     *
     * @return
     */
    private FragmentTransaction obtainFragmentTransaction() {
        // 在触发监听时重新创建FragmentTransaction，确保每次都可以添加和删除fragment
        return fm.beginTransaction();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The loop has no break, so every child whose id matches checkedId triggers a display and
        // notifies the listener with that index.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                // 显示fragment
                displayFragment(i);
                if (changelistener != null) {
                    changelistener.onChangeIndex(i);
                }

            }
        }

    }

    // 设置切换fragment index
    public interface onChangeListener {
        void onChangeIndex(int position);
    }


    /**
     * Replaces any earlier listener; onChangeIndex runs after the Fragment has been switched.
     */
    public void setONChangeListener(onChangeListener listener) {
        changelistener = listener;
    }
}
