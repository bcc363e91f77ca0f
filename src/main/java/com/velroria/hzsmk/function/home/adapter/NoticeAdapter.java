/*
 * Shows notice entries as RecyclerView rows with a bold title, an intro, a relative time and an
 * unread marker. It reports taps to an optional listener. onCreateViewHolder inflates item_notice
 * and stores the parent's context. onBindViewHolder reads every value from the list entry at the
 * given position. The listener can be set at any time, and each click checks it at the moment of
 * the tap.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.utils.DateUtils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<NewsResponly.ListBean> listbean;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    private onItemClickListerner listener;

    public NoticeAdapter(List<NewsResponly.ListBean> listbean) {
        this.listbean = listbean;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for later use, although binding here needs only the holder's views.
        mContext = parent.getContext();
        View mview = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false);
        return new TopFunctionViewHodler(mview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NoticeAdapter.TopFunctionViewHodler hodler = (NoticeAdapter.TopFunctionViewHodler) holder;
        // Applied on every bind, so a recycled row always ends up bold whatever its previous
        // state.
        hodler.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        hodler.title.setText(listbean.get(position).getTitle());
        hodler.content.setText(listbean.get(position).getIntro());
        // DateUtils turns the entry's time into a text relative to now. For example, a value from
        // a few minutes ago is shown as a short span rather than a full date.
        hodler.time.setText(DateUtils.getFriendlyTimeSpanByNow(listbean.get(position).getTime()));
        // Both cases are set explicitly so a recycled row never keeps the marker of its previous
        // entry. The marker shows for read flag "0" and is GONE for any other value.
        hodler.imgRead.setVisibility(listbean.get(position).getRead_flag().equals("0")?View.VISIBLE:View.GONE);
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null check lets the adapter work before setItemClickListener is called.
                if (listener != null)
                listener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return listbean == null ? 0: listbean.size();
    }

    public class TopFunctionViewHodler extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img_read)
        ImageView imgRead;
        public TopFunctionViewHodler(View itemView) {super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Can replace or clear the listener at any time. Already-bound rows pick up the change on
     * their next tap.
     */
    public void setItemClickListener(onItemClickListerner listener){
        this.listener = listener;
    }

    public interface onItemClickListerner{
        void OnItemClick(int position);
    }
}
