/*
 * Checks paging in the article list of CitizenHomeActivity: the first page holds 15 items,
 * scrolling past the end loads more and brings the count to 16, and a pull-to-refresh resets the
 * list to the first 15.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.CitizenHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CitizenHomeTest extends AppTestBase {

    @Test
    public void articlesPageOnAndRefreshToTheFirstPage() {
        CitizenHomeActivity windows = Robolectric.buildActivity(CitizenHomeActivity.class).setup().get();
        RecyclerView list = windows.findViewById(R.id.recycle_service);
        waitFor(() -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 0);
        assertTrue(texts(windows.getWindow().getDecorView()).contains("市民之窗"));
        assertEquals("市民卡乘车优惠政策解读", texts(list.getChildAt(0)).get(0));
        // 100000 pixels is far beyond the content, so the list reaches its end and loads the next
        // page.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        ((SmartRefreshLayout) windows.findViewById(R.id.srf)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 15);
    }
}
