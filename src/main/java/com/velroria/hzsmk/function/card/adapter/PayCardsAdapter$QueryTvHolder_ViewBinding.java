/*
 * Binds the card number TextView and the selection ImageView of a PayCardsAdapter.QueryTvHolder
 * row by id. Unbind clears both holder fields.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class PayCardsAdapter$QueryTvHolder_ViewBinding implements Unbinder {
  private PayCardsAdapter.QueryTvHolder target;

  public PayCardsAdapter$QueryTvHolder_ViewBinding(PayCardsAdapter.QueryTvHolder target,
      View source) {
    this.target = target;

    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayCardsAdapter.QueryTvHolder target = this.target;
    // Calling unbind twice throws an IllegalStateException, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNumber = null;
    target.ivSelect = null;
  }
}
