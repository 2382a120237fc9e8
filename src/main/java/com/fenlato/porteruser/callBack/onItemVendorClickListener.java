package com.fenlato.porteruser.callBack;

import android.view.View;

/**
 * A tap on a vendor row: the tapped view and the row's position.
 */
public interface onItemVendorClickListener {
    /**
     * Gets the tapped view as well, unlike OnItemClick.itemClickVendor, which gets only the
     * position.
     */
    void itemClick(View view, int position);
}
