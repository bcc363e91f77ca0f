/*
 * Exercises the outlet picker PiontListActivity end to end: order by distance from a fixed
 * location, filtering by bank through a popup, searching by name, and returning the chosen outlet
 * as the activity result. All stages share one activity and its adapters, so each stage waits for
 * the asynchronous reload before the next one acts.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.function.card.PiontListActivity;
import com.velroria.hzsmk.function.card.adapter.PiontAdapter;
import com.velroria.hzsmk.function.home.adapter.SelectBankAdapter;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PiontListTest extends ApplyTestBase {

    @Test
    public void nearestFirstFilteredByBankAndSearchedByName() {
        // Fixes the point the distances are measured from; it is set on the App instance before
        // the activity opens, so the first load uses it.
        App.getsInstance().getLatitude = 30.872079;
        App.getsInstance().getLongitude = 120.107436;
        PiontListActivity picker = open(PiontListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PiontListActivity.class).putExtra("type", 0).putExtra("cert_no", newId(1985)).putExtra("participatingLandId", "330500"));
        RecyclerView list = picker.findViewById(R.id.recycle_service);
        // More than three items marks the first load as done; the loop below compares each
        // adjacent pair, so item i-1 is never farther than item i.
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        // Kept so that the bank-filter wait below can read the adapter's data again.
        List<ServicePotResponly.ListBean> shown = ((PiontAdapter) list.getAdapter()).getData();
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(Double.parseDouble(shown.get(i - 1).distance) <= Double.parseDouble(shown.get(i).distance));
        }
        assertTrue(shown(picker, R.id.tv_distance));

        tap(picker, R.id.tv_bank_list);
        RecyclerView banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle);
        // The bank popup fills its list asynchronously; six rows must exist before index 5 is
        // selected, and saving must set the bank label and leave only outlets with bank number
        // 313.
        waitFor(() -> banks.getAdapter().getItemCount() == 6);
        ((SelectBankAdapter) banks.getAdapter()).setSelectIndex(5);
        popup(R.id.btn_save);
        waitFor(() -> "湖州银行".equals(text(picker, R.id.tv_bank_list)) && list.getAdapter().getItemCount() > 0
                && shown.stream().allMatch(p -> "313".equals(p.getBank_no())));

        EditText search = picker.findViewById(R.id.et_search);
        search.setText("营业部");
        // The search is started by the IME search action; onResume is then called by hand, and the
        // wait below expects tv_num to report exactly one match.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        picker.onResume();
        waitFor(() -> "共找到1个网点".equals(text(picker, R.id.tv_num)));
        RecyclerView found = picker.findViewById(R.id.recycler_search);
        waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(picker, R.id.btn_select);
        // Clicking the found row and then btn_select must finish with RESULT_OK and pass the
        // outlet as the serializable extra piont.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ServicePotResponly.ListBean chosen = (ServicePotResponly.ListBean) shadowOf(picker).getResultIntent()
                .getSerializableExtra("piont");
        assertEquals("湖州银行总行营业部", chosen.getBrch_name());
    }
}
