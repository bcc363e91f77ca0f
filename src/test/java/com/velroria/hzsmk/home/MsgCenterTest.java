/*
 * Tests the message centre: opening a message marks only that message read, and the notices tab
 * can mark all notices read. open() waits until the first message is listed. unread() climbs from
 * the text's view to the nearest ancestor that contains the mark view and reports whether that
 * mark is visible.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MsgCenterActivity;
import com.velroria.hzsmk.function.my.MsgDetailActivtity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgCenterTest extends AppTestBase {

    private static MsgCenterActivity open() {
        MsgCenterActivity centre = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        waitFor(() -> { settle(); return find(centre.getWindow().getDecorView(), "欢迎使用市民卡") != null; });
        return centre;
    }

    /** Whether the row holding the text shows its unread mark (the view with id mark in that row). */
    private static boolean unread(View root, String text, int mark) {
        View row = find(root, text);
        // Walks up one parent at a time; the row is the first ancestor that contains a view with
        // the mark id.
        while (row.findViewById(mark) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappedMessageOpensItsDetailAndStaysRead() {
        login(false);
        MsgCenterActivity centre = open();
        assertTrue(unread(centre.getWindow().getDecorView(), "欢迎使用市民卡", R.id.img_type));
        tap(centre, "欢迎使用市民卡");
        Intent detail = next(centre, MsgDetailActivtity.class);
        MsgDetailActivtity page = Robolectric.buildActivity(MsgDetailActivtity.class, detail).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("消息详情"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("欢迎使用市民卡"));

        MsgCenterActivity again = open();
        View root = again.getWindow().getDecorView();
        // A newly opened centre must show the tapped message as read while another message stays
        // unread.
        waitFor(() -> { settle(); return !unread(root, "欢迎使用市民卡", R.id.img_type); });
        assertTrue(unread(root, "账户安全提醒", R.id.img_type));
    }

    @Test
    public void noticesAreMarkedAllRead() {
        login(false);
        MsgCenterActivity centre = open();
        View root = centre.getWindow().getDecorView();
        // button2 switches to the notices, whose unread marks use img_read rather than img_type.
        centre.findViewById(R.id.button2).performClick();
        waitFor(() -> { settle(); return find(root, "系统升级公告") != null; });
        assertTrue(unread(root, "系统升级公告", R.id.img_read));
        tap(centre, "全部已读");
        // After mark-all-read, both notices must lose their mark.
        waitFor(() -> { settle(); return !unread(root, "系统升级公告", R.id.img_read) && !unread(root, "谨防电信诈骗", R.id.img_read); });
    }
}
