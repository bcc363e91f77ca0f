/*
 * Looks up the three text views of an AppCardsAdapter.BankCardsHolder row by id and stores them in
 * the holder's fields. On unbind it sets those fields back to null so the holder no longer refers
 * to them.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class AppCardsAdapter$BankCardsHolder_ViewBinding implements Unbinder {
  private AppCardsAdapter.BankCardsHolder target;

  public AppCardsAdapter$BankCardsHolder_ViewBinding(AppCardsAdapter.BankCardsHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws if the id is absent from the row layout
    // or the view found is not a TextView.
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
  }

  @Override
  public void unbind() {
    AppCardsAdapter.BankCardsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardType = null;
    target.tvCardNumber = null;
    target.tvLoss = null;
  }
}
