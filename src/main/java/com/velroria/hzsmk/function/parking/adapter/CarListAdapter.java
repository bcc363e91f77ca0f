/*
 * RecyclerView adapter that shows a list of cars, one card per CarListResponly.ListBean, with the
 * plate, frame number and a green or blue plate label. Tapping a row calls ClickCallBack. Tapping
 * the arrow opens a bottom popup whose update and unbind buttons call ClickUpdateCallBack or
 * ClickUnbindCallBack with the row position. The popup dims the activity window while it is open.
 * Callbacks are read when a click happens, so the setters can be called before or after binding.
 * The list is held by reference, so callers change it and then notify the adapter.
 */
package com.velroria.hzsmk.function.parking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;

import java.util.List;

/**
 * 车辆列表适配器
 */
public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CarListResponly.ListBean> listbean;
    /**
     * Null by default; row taps are ignored until a callback is given through the constructor or
     * setClickCallBack.
     */
    ClickCallBack callback;//item点击事件
    ClickUpdateCallBack updateCallBack;
    ClickUnbindCallBack clickUnbindCallBack;
    /**
     * btnAdd and activity are set only by the first constructor; showPopbottom needs both, to
     * anchor the popup and to dim the window.
     */
    private Button btnAdd;
    private Activity activity;


    public CarListAdapter(List<CarListResponly.ListBean> mlistbean, Button btnAdd, Activity activity) {
        this.activity = activity;
        this.btnAdd = btnAdd;
        this.listbean = mlistbean;
    }

    /**
     * This constructor leaves btnAdd and activity null, so it suits lists whose arrow popup is not
     * used.
     */
    public CarListAdapter(List<CarListResponly.ListBean> listbean, ClickCallBack callBack) {
        this.listbean = listbean;
        this.callback = callBack;
    }

    int[] resIds = {R.drawable.bg_color_blue, R.drawable.bg_color_green, R.drawable.bg_color_orange};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here and later used to inflate the popup; a popup
        // can open only from a bound row, so this has always run by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car, parent, false);
        return new TopFunctionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final TopFunctionViewHodler functionHolder = (TopFunctionViewHodler) holder;

            // Every row shows the car card and hides the add card; this adapter never shows the
            // add card.
            functionHolder.cardAdd.setVisibility(View.GONE);
            functionHolder.cardCar.setVisibility(View.VISIBLE);
            String s = listbean.get(position).getPlate_no();
            // Inserts a middle dot after the first two characters, for example "浙A12345" becomes
            // "浙A·12345"; the plate must have at least two characters and must not be null.
            functionHolder.carNo.setText(s.substring(0, 2) + "·" + s.substring(2));
            functionHolder.tvCarNumber.setText("车架号：" + listbean.get(position).getDriver_no());
            String ev_flag = listbean.get(position).getEv_flag();
            // ev_flag "0" gives the text 绿牌 on a green background; any other non-null value gives
            // 蓝牌 on blue. A null flag would throw here.
            functionHolder.tvCarColor.setText(ev_flag.equals("0") ? "绿牌" : "蓝牌");

            functionHolder.tvCarColor.setBackgroundResource(ev_flag.equals("0") ? R.drawable.bg_color_green : R.drawable.bg_color_blue);

            // position is captured when the row is bound, so the popup reports the index the row
            // had at its last bind.
            functionHolder.imgDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopbottom(functionHolder, position);
                }
            });

        // Set on every bind, so a recycled holder always reports its current position.
        functionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.ItemClick(position);

                }
            }
        });
    }

    private void showPop(CarListAdapter.TopFunctionViewHodler holder, int position) {
        View view = View.inflate(mContext, R.layout.pop_car_item, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        TextView tvUnbind = view.findViewById(R.id.tv_unbind);
        tvUpdate.setOnClickListener(v -> {
            if (updateCallBack != null) {
                updateCallBack.ItemClick(position);
            }
            window.dismiss();
        });
        tvUnbind.setOnClickListener(v -> {
            if (clickUnbindCallBack != null) {
                clickUnbindCallBack.ItemClick(position);
            }
            window.dismiss();
        });
        window.setFocusable(true);
        window.setOutsideTouchable(false);

        window.showAsDropDown(holder.imgDown);

    }

    /**
     * Builds the bottom action popup for one row. Unbind and update each call their callback, if
     * set, then dismiss. Cancel only dismisses. The dismiss listener restores the dimming in each
     * case.
     */
    private void showPopbottom(CarListAdapter.TopFunctionViewHodler holder, int position) {
        View view = View.inflate(mContext, R.layout.pop_car_item_bottom, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvUnbind = view.findViewById(R.id.tv_unbind);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, so each button only needs to call dismiss to
                // bring alpha back to 1.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

        tvUnbind.setOnClickListener(v -> {
            if (clickUnbindCallBack != null) {
                clickUnbindCallBack.ItemClick(position);
            }
            window.dismiss();
        });
        tvUpdate.setOnClickListener(v -> {
            if (updateCallBack != null) {
                updateCallBack.ItemClick(position);
            }
            window.dismiss();
        });
        tvCancel.setOnClickListener(v -> window.dismiss());
        window.setFocusable(true);
        window.setOutsideTouchable(false);

        // 弹框显示时暗化背景，关闭时恢复
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        // 在屏幕底部居中显示
        window.showAtLocation(btnAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0 through either branch.
        return listbean.size()==0?0:listbean.size();

    }

    /**
     * All three callback interfaces share this shape and receive the adapter position of the row
     * acted on.
     */
    public interface ClickCallBack {
        void ItemClick(int pos);
    }

    public interface ClickUpdateCallBack {
        void ItemClick(int pos);
    }

    public interface ClickUnbindCallBack {
        void ItemClick(int pos);
    }

    public void setClickCallBack(ClickCallBack callBack) {
        this.callback = callBack;
    }

    public void setUpdateClick(ClickUpdateCallBack callBack) {
        this.updateCallBack = callBack;
    }

    public void setUnbindClick(ClickUnbindCallBack callBack) {
        this.clickUnbindCallBack = callBack;
    }

    /**
     * Holds the six views of one item_car row; ButterKnife fills the annotated fields in the
     * constructor.
     */
    public class TopFunctionViewHodler extends RecyclerView.ViewHolder {


        @BindView(R.id.car_no)
        TextView carNo;
        @BindView(R.id.tv_car_color)
        TextView tvCarColor;

        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.img_down)
        ImageView imgDown;
        @BindView(R.id.card_car)
        CardView cardCar;
        @BindView(R.id.card_add)
        CardView cardAdd;

        public TopFunctionViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
