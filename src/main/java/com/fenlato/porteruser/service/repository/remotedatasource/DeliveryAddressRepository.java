/*
 * Keeps one lazily created instance and the first Context it was given; it declares no other
 * methods.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

public class DeliveryAddressRepository {
    private static DeliveryAddressRepository addressRepository;
    private static Context context;

    public static DeliveryAddressRepository getAddressRepository(Context authContext){
        if (addressRepository==null){
            context = authContext;
            addressRepository = new DeliveryAddressRepository();
        }
        return addressRepository;
    }
}
