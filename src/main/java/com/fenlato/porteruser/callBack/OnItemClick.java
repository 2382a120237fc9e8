package com.fenlato.porteruser.callBack;

/**
 * Row taps of the division, district and city lists (and vendors); position is the adapter
 * position of the tapped row.
 */
public interface OnItemClick {
    /**
     * Each list has its own method, so one listener can serve all four lists.
     */
    void itemClickDiv(int position);

    void itemClickDis(int position);

    void itemClickCity(int position);

    void itemClickVendor(int position);
}
