package com.fenlato.porteruser.callBack;

/**
 * A tap on a payment method row; position is the adapter position of the tapped row.
 */
public interface OnItemClickPaymentMethod {
    /**
     * Only the position is passed, so it indexes the list the adapter shows.
     */
    void itemClickPaymentMethod(int position);
}
