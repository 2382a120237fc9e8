/*
 * Keeps one lazily created instance that forwards the three address lookups. The ids chain from
 * division to district to city, and each id is placed in the next request's path.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.address.CityResponse;
import com.fenlato.porteruser.service.data.address.DistrictResponse;
import com.fenlato.porteruser.service.data.address.DivisionResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class AddressRepository {
    private static AddressRepository addressRepository;
    private static Context context;

    /**
     * Only the first Context passed in is kept, in the static field.
     */
    public static AddressRepository getAddressRepository(Context authContext){
        if (addressRepository==null){
            context = authContext;
            addressRepository = new AddressRepository();
        }
        return addressRepository;
    }

    public Single<DivisionResponse> getDivisions(){
        return ApiClient.getApiService().getDivision();
    }
    /**
     * For example, divisionID 3 requests api/districts/3. None of these lookups send auth headers.
     */
    public Single<DistrictResponse> getDistrict(int divisionID){
        return ApiClient.getApiService().getDistrict(divisionID);
    }

    /**
     * For example, districtID 17 requests api/cities/17.
     */
    public Single<CityResponse> getCity(int districtID){
        return ApiClient.getApiService().getCity(districtID);
    }



}
