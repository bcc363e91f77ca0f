/*
 * Notice list tab that fetches notices through NoticePreaent and shows them in a vertical list
 * with pull-to-refresh. Tapping an item marks it read and, if the item has an info URL, opens that
 * URL in BoatWebviewActivity. Results come back through the NoticeView callbacks, which end
 * loading on srf and then either replace the list contents or show the error.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.home.adapter.NoticeAdapter;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.present.NoticePreaent;
import com.velroria.hzsmk.function.home.view.NoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragement extends BaseFragment implements NoticeView, OnRefreshListener {

    RecyclerView recycleService;
    SmartRefreshLayout srf;

    NoticeAdapter adapter;
    NoticePreaent present;

    public static NoticeFragement newInstance() {
        Bundle args = new Bundle();

        NoticeFragement fragment = new NoticeFragement();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Holds the adapter's data. The callbacks clear and refill this list in place rather than
     * assigning a new list.
     */
    List<NewsResponly.ListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void init() {
        adapter = new NoticeAdapter(listBeans);
        recycleService.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleService.setLayoutManager(manager);
        recycleService.setAdapter(adapter);
        // This runs only on a tap, after init has created present. The position is used directly
        // as an index into listBeans.
        adapter.setItemClickListener((position) -> {
            present.read(listBeans.get(position).getId());
            if(!listBeans.get(position).getInfo_url().equals("")){
                Intent intent=new Intent(getContext(),BoatWebviewActivity.class);
                intent.putExtra("url",listBeans.get(position).getInfo_url());
                startActivity(intent);
            }
        });
        present = new NoticePreaent(getActivity(), this);
        present.getList();
        srf.setOnRefreshListener(this);
    }

    @Override
    public void getNewsOnScuess(NewsResponly dataList) {
        // finishLoad runs first on both the success and failure paths, so srf leaves its loading
        // state either way.
        finishLoad(srf);
        listBeans.clear();
        listBeans.addAll(dataList.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNewsOnFail(String msg) {
        finishLoad(srf);
        showToast(msg);
    }

    public void ReadAll(){
        // Passes null in place of an item id to the same read call that a single tap uses.
        present.read(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reloads the whole list, and getNewsOnScuess then replaces the contents of
        // listBeans.
        present.getList();
    }
}
