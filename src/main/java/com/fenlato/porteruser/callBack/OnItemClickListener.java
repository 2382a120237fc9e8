package com.fenlato.porteruser.callBack;

import com.fenlato.porteruser.service.data.PromoCodeData;

/**
 * A tap on a promo code row, with that row's data.
 */
public interface OnItemClickListener {
    /**
     * Receives the row's object itself, not its position.
     */
    void onItemClick(PromoCodeData promoCodeData);
}
