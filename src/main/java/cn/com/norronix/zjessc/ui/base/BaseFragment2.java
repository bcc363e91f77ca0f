/*
 * Fragment base whose initialize() runs the app helper setup against the fragment's host activity.
 */
package cn.com.norronix.zjessc.ui.base;

import android.support.v4.app.Fragment;

import cn.com.norronix.zjessc.tools.AppUtils2;

public class BaseFragment2 extends Fragment{

    public boolean initialize(){
        AppUtils2.init();
        AppUtils2.initHostActivity(getActivity());
        return true;
    }

}
