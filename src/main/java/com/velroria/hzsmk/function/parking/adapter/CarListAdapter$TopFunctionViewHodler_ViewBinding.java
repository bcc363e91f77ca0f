/*
 * Connects a CarListAdapter row holder to its layout: the constructor finds six views in the row
 * by id and stores them in the holder's fields. unbind clears those fields and the target
 * reference. It may be called only once, after which the binding is spent.
 */
package com.velroria.hzsmk.function.parking.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class CarListAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  private CarListAdapter.TopFunctionViewHodler target;

  public CarListAdapter$TopFunctionViewHodler_ViewBinding(CarListAdapter.TopFunctionViewHodler target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class; the quoted field name
    // labels the error when it does not.
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNo'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.cardCar = Utils.findRequiredViewAsType(source, R.id.card_car, "field 'cardCar'", CardView.class);
    target.cardAdd = Utils.findRequiredViewAsType(source, R.id.card_add, "field 'cardAdd'", CardView.class);
  }

  @Override
  public void unbind() {
    CarListAdapter.TopFunctionViewHodler target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNo = null;
    target.tvCarColor = null;
    target.tvCarNumber = null;
    target.imgDown = null;
    target.cardCar = null;
    target.cardAdd = null;
  }
}
