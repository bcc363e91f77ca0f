/*
 * Loads the verified user's record into PersonInfoActivity, enters edit mode, confirms a household
 * type in a popup and types a contact address, then submits. The saved values are checked on the
 * same screen and again on a newly built activity, which must fetch them itself.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PersonInfoTest extends LoginTestBase {

    /** U030 shows the verified identity; the edited household type goes to U031 and comes back. */
    @Test
    public void editedRecordIsKept() {
        login(true);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        waitFor(() -> texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "男")));
        tap(info, R.id.tool_bar_right_tv);
        tap(info, R.id.ly_edit_household_type);
        // The household picker is a PopupWindow, reached through the application shadow because it
        // is not part of the activity's view tree.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_save));
        type(info, R.id.et_edit_contact_address, "湖州市吴兴区人民路1号");
        tap(info, R.id.btn_submit);
        waitForToast("个人信息保存成功");
        waitFor(() -> text(info, R.id.tv_contact_address).equals("湖州市吴兴区人民路1号"));
        assertEquals("本地", text(info, R.id.tv_household_type));
        // A second activity shows that the values came back from the server rather than from the
        // first screen's fields.
        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_contact_address).equals("湖州市吴兴区人民路1号") && text(again, R.id.tv_household_type).equals("本地"));
    }
}
