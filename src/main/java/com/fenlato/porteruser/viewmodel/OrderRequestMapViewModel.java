/*
 * Drives an order through the server: placing it without a vendor id, sending a notification for
 * it, reading its details, updating its status for a delivery person, and checking its status.
 * Each method creates a MutableLiveData, subscribes to the matching repository Single on the IO
 * scheduler, and sets the result on the main thread. On failure it sets a locally built response
 * with status false instead of the server's. The methods share no state except the repository and
 * one CompositeDisposable, which holds all their subscriptions until onCleared clears it. No
 * method here calls another, so any order between them, such as reading details after placing an
 * order, is up to the caller.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.GetCheckStatusResponse;
import com.fenlato.porteruser.service.data.NotiResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.data.order.OrderConfirmResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.OrderRequestMapRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderRequestMapViewModel extends AndroidViewModel {
    /**
     * One container for the subscriptions of all five requests. Entries are never removed one by
     * one, only cleared together in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * A public field, assigned in the constructor from the Application, so other classes can reach
     * the repository directly as well as through these methods.
     */
    public OrderRequestMapRepository orderRequestMapRepository;

    public OrderRequestMapViewModel(@NonNull Application application) {
        super(application);
        orderRequestMapRepository = OrderRequestMapRepository.getOrderRequestMapRepository(application);
    }

    public LiveData<OrderResponse> doOrderRequest(String Accept, String Token, String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String picup_lat, String picup_lon, String guide, String courier_method, String parcel_details, String payby, int paymentmethod_id, int total_price) {
        // A new holder per call, so only the returned instance sees this order's result.
        MutableLiveData<OrderResponse> mLiveData = new MutableLiveData<>();

        // Forwards all nineteen arguments in the same order to doOrder, with no vendor id, unlike
        // MapViewModel's order call. No argument is validated here, so empty strings or zero ids
        // reach the repository as given.
        Single<OrderResponse> single = orderRequestMapRepository.doOrder(Accept, Token, place_type, receiver_name, receiver_phone, division_id, district_id, thana_id, full_address, weight, item_type, picup_lat, picup_lon, guide,courier_method, parcel_details, payby, paymentmethod_id, total_price);
        // Subscribing on IO keeps the network call off the main thread, and observing on
        // mainThread lets setValue run legally.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OrderResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription allows onCleared to dispose this order
                        // request if it is still pending.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OrderResponse orderResponse) {
                        mLiveData.setValue(orderResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        OrderResponse orderResponse = new OrderResponse();
                        // The message is copied from the Throwable and may be null when the
                        // exception carries none. Status is false either way.
                        String error = e.getLocalizedMessage();
                        orderResponse.setStatus(false);
                        orderResponse.setMessage(error);
                        mLiveData.setValue(orderResponse);
                    }
                });

        return mLiveData;
    }

    public LiveData<NotiResponse> sendNoti(String Accept, String Token, int order_id) {
        MutableLiveData<NotiResponse> notiLiveData = new MutableLiveData<>();
        // Only the order id and the two header values are sent. The same order_id can be notified
        // more than once, since nothing here tracks earlier calls.
        Single<NotiResponse> responseSingle = orderRequestMapRepository.sendNoti(Accept, Token, order_id);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotiResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull NotiResponse userNotiResponse) {
                        notiLiveData.setValue(userNotiResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure response keeps the exception's localized message, as
                        // doOrderRequest does.
                        NotiResponse userNotiResponse = new NotiResponse();
                        String error = e.getLocalizedMessage();
                        userNotiResponse.setStatus(false);
                        userNotiResponse.setMessage(error);
                        notiLiveData.setValue(userNotiResponse);
                    }
                });

        return notiLiveData;
    }


    /**
     * Fetches one order's details. This call passes no Accept or Token headers, unlike sendNoti
     * and updateOrderStatus.
     */
    public LiveData<OrderDetailsResponse> orderDetails(int order_id) {
        MutableLiveData<OrderDetailsResponse> orderDetailsLiveData = new MutableLiveData<>();
        // The repository call takes only the id, and each call creates a separate holder and
        // subscription.
        Single<OrderDetailsResponse> responseSingle = orderRequestMapRepository.orderDetails(order_id);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OrderDetailsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OrderDetailsResponse orderDetailsResponse) {
                        orderDetailsLiveData.setValue(orderDetailsResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only status false is set. The details in the response are
                        // left at whatever a new OrderDetailsResponse holds, and no message is
                        // included.
                        OrderDetailsResponse orderDetailsResponse = new OrderDetailsResponse();
                        orderDetailsResponse.setStatus(false);
                        orderDetailsLiveData.setValue(orderDetailsResponse);
                    }
                });

        return orderDetailsLiveData;
    }

    public LiveData<OrderConfirmResponse> updateOrderStatus(String accept, String userToken, int order_id, int deliverymen_id,String status) {
        MutableLiveData<OrderConfirmResponse> confirmResponseMutableLiveData = new MutableLiveData<>();
        // status is a String forwarded unchanged alongside the order and delivery person ids. Any
        // check on allowed values happens outside this class, if at all.
        Single<OrderConfirmResponse> responseSingle = orderRequestMapRepository.updateOrderStatus(accept, userToken, order_id, deliverymen_id,status);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OrderConfirmResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OrderConfirmResponse orderConfirmResponse) {
                        confirmResponseMutableLiveData.setValue(orderConfirmResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in the other write calls here, the failure response carries the
                        // exception's localized message, which may be null.
                        OrderConfirmResponse orderConfirmResponse = new OrderConfirmResponse();
                        String error = e.getLocalizedMessage();
                        orderConfirmResponse.setStatus(false);
                        orderConfirmResponse.setMessage(error);
                        confirmResponseMutableLiveData.setValue(orderConfirmResponse);
                    }
                });

        return confirmResponseMutableLiveData;
    }


    public LiveData<GetCheckStatusResponse> GetCheckStatus(int order_id) {
        MutableLiveData<GetCheckStatusResponse> liveDataGetCheckStatusResponse = new MutableLiveData<>();
        // Like orderDetails, this sends only the order id, with no header values.
        Single<GetCheckStatusResponse> responseSingle = orderRequestMapRepository.GetCheckStatus(order_id);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetCheckStatusResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull GetCheckStatusResponse checkStatusResponse) {
                        liveDataGetCheckStatusResponse.setValue(checkStatusResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed check gives a response with only status false, with no message
                        // and no other fields set here.
                        GetCheckStatusResponse checkStatusResponse = new GetCheckStatusResponse();
                        checkStatusResponse.setStatus(false);

                        liveDataGetCheckStatusResponse.setValue(checkStatusResponse);
                    }
                });

        return liveDataGetCheckStatusResponse;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes all requests still in flight when the model ends, so none of the five
        // LiveData holders is set afterwards.
        disposable.clear();
    }
}
