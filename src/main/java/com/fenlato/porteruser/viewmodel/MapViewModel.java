/*
 * Wraps three remote requests as LiveData: a delivery charge quote between two coordinate pairs
 * with a weight, a list of vendors around a point within a distance, and placing an order that
 * names a vendor. Each method builds its own MutableLiveData and subscribes to the repository's
 * Single on the IO scheduler, with callbacks on the main thread. The holder then receives either
 * the server's response or a locally built response whose status is false. All three methods put
 * their subscriptions into one shared CompositeDisposable, and onCleared empties it when the
 * ViewModel ends.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.VendorListResponse;
import com.fenlato.porteruser.service.data.createOrder.DeliveryChargeResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.MapRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MapViewModel extends AndroidViewModel {
    /**
     * Shared by every request this model starts. A subscription stays in the set even after it
     * completes, until onCleared clears it. Disposing it there means a request still in flight
     * never calls onSuccess or onError, so no LiveData is written after the model is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Assigned once in the constructor from the Application passed to getMapRepository. Because
     * the field is public, code outside this class can read it or replace it after construction.
     */
    public MapRepository mapRepository;

    public MapViewModel(@NonNull Application application) {
        super(application);
        mapRepository = MapRepository.getMapRepository(application);
    }

    /**
     * Each call makes a fresh LiveData. A caller must observe the returned
     * object; LiveData returned by an earlier call never receives this request's result.
     */
    public LiveData<DeliveryChargeResponse> getDeliveryCharge(String Accept, String Token, String sender_lat, String sender_lon, String picup_lat, String picup_lon, String weight) {
        MutableLiveData<DeliveryChargeResponse> mLiveData = new MutableLiveData<>();
        Single<DeliveryChargeResponse> single = mapRepository.deliveryCharge(Accept, Token, sender_lat, sender_lon, picup_lat, picup_lon, weight);
        // subscribeOn(io) runs the repository call off the main thread, and observeOn(mainThread)
        // brings the callbacks back to it. That matters because LiveData.setValue must be called
        // on the main thread and throws otherwise. The same pattern is used by every request in
        // these view models.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeliveryChargeResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable ties this request to the model's lifetime, so
                        // onCleared can cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull DeliveryChargeResponse deliveryChargeResponse) {
                        mLiveData.setValue(deliveryChargeResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the observer still gets a value rather than nothing: an empty
                        // response with status false. Unlike getVendorList and doOrderRequest, no
                        // error message is copied in, so the failure can only be detected through
                        // the status.
                        DeliveryChargeResponse deliveryChargeResponse = new DeliveryChargeResponse();
                        deliveryChargeResponse.setStatus(false);
                        mLiveData.setValue(deliveryChargeResponse);
                    }
                });

        return mLiveData;
    }

    public LiveData<VendorListResponse> getVendorList(String lat, String lon, String distance) {
        MutableLiveData<VendorListResponse> vendorListLiveData = new MutableLiveData<>();
        Single<VendorListResponse> single = mapRepository.getVendorList(lat, lon, distance);
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VendorListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull VendorListResponse vendorListResponse) {
                        vendorListLiveData.setValue(vendorListResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        VendorListResponse vendorListResponse = new VendorListResponse();
                        // getLocalizedMessage falls back to getMessage, which is null for
                        // exceptions built without a message. In that case the response's message
                        // is null as well.
                        String error = e.getLocalizedMessage();
                        vendorListResponse.setStatus(false);
                        vendorListResponse.setMessage(error);
                        vendorListLiveData.setValue(vendorListResponse);
                    }
                });

        return vendorListLiveData;
    }

    public LiveData<OrderResponse> doOrderRequest(String Accept, String Token, String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String picup_lat, String picup_lon, String guide, String courier_method, String parcel_details, String payby, int paymentmethod_id, int total_price, int vendor_id) {
        MutableLiveData<OrderResponse> orderLiveData = new MutableLiveData<>();

        // Sends the same fields as OrderRequestMapViewModel.doOrderRequest plus vendor_id, but
        // through doOrderForAgent instead of doOrder. None of the arguments are checked here, so
        // empty strings or zero ids reach the repository unchanged.
        Single<OrderResponse> single = mapRepository.doOrderForAgent(Accept, Token, place_type, receiver_name, receiver_phone, division_id, district_id, thana_id, full_address, weight, item_type, picup_lat, picup_lon, guide,courier_method, parcel_details, payby, paymentmethod_id, total_price, vendor_id);
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OrderResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OrderResponse orderResponse) {
                        orderLiveData.setValue(orderResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        OrderResponse orderResponse = new OrderResponse();
                        String error = e.getLocalizedMessage();
                        orderResponse.setStatus(false);
                        orderResponse.setMessage(error);
                        orderLiveData.setValue(orderResponse);
                    }
                });

        return orderLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription still held, which stops pending requests before their
        // callbacks run. Unlike dispose, it leaves the container itself open.
        disposable.clear();
    }
}
