/*
 * Finds the bank name, card type and card number TextViews and the bank ImageView in a
 * BankCardsAdapter.BankCardsHolder row by id and stores them on the holder. Unbind sets those four
 * fields back to null.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class BankCardsAdapter$BankCardsHolder_ViewBinding implements Unbinder {
  private BankCardsAdapter.BankCardsHolder target;

  public BankCardsAdapter$BankCardsHolder_ViewBinding(BankCardsAdapter.BankCardsHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the row or the view found has a different
    // type.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankCardsAdapter.BankCardsHolder target = this.target;
    // A second unbind throws, because the first call already cleared target before it reset the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCardType = null;
    target.tvCardNumber = null;
    target.imgBank = null;
  }
}
