package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.ProfileUpdateResponse;
import com.fenlato.porteruser.service.data.RecentOrderResponse;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.service.data.address.UpdateAddressResponse;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.ProfileRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileViewModel extends AndroidViewModel {
    /**
     * Holds every request's subscription for the life of the model, and is emptied only by
     * onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set once in the constructor from the Application, then shared by all five methods.
     */
    private ProfileRepository profileRepository;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        profileRepository = ProfileRepository.getProfileRepository(application);
    }

    public LiveData<RecentOrderResponse> getRecentOrder(String accept, String userToken) {
        MutableLiveData<RecentOrderResponse> recentOrderLiveData = new MutableLiveData<>();
        // accept and userToken are forwarded unchanged, and no request is sent without them,
        // except for getPaymentMethod.
        Single<RecentOrderResponse> responseSingle = profileRepository.getRecentOrder(accept, userToken);
        // IO for the call and main thread for delivery, because setValue must run on the main
        // thread.
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RecentOrderResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is kept so that onCleared can cancel it if the response
                        // has not arrived.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull RecentOrderResponse recentOrderResponse) {
                        recentOrderLiveData.setValue(recentOrderResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure response copies the exception's localized message, which is
                        // null when the exception has none.
                        RecentOrderResponse recentOrderResponse = new RecentOrderResponse();
                        String error = e.getLocalizedMessage();
                        recentOrderResponse.setStatus(false);
                        recentOrderResponse.setMessage(error);
                        recentOrderLiveData.setValue(recentOrderResponse);
                    }
                });

        return recentOrderLiveData;
    }


    public LiveData<UserDetailsResponse> userDetails(String accept, String userToken) {
        MutableLiveData<UserDetailsResponse> userLiveData = new MutableLiveData<>();
        Single<UserDetailsResponse> responseSingle = profileRepository.userDetails(accept, userToken);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserDetailsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull UserDetailsResponse userDetailsResponse) {
                        userLiveData.setValue(userDetailsResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only status false is set on failure, so the observer gets no message or
                        // user fields.
                        UserDetailsResponse userDetailsResponse = new UserDetailsResponse();
                        userDetailsResponse.setStatus(false);
                        userLiveData.setValue(userDetailsResponse);
                    }
                });

        return userLiveData;
    }


    public LiveData<UpdateAddressResponse> updateAddress(String accept, String userToken, String address) {
        MutableLiveData<UpdateAddressResponse> updateAddressResponseMutableLiveData = new MutableLiveData<>();
        // The address is sent as a plain String. ProfileUpdate, by contrast, takes the address as
        // a RequestBody for a multipart request.
        Single<UpdateAddressResponse> responseSingle = profileRepository.updateAddress(accept, userToken,address);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UpdateAddressResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull UpdateAddressResponse updateAddressResponse) {
                        updateAddressResponseMutableLiveData.setValue(updateAddressResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As with userDetails, a failure gives status false with no message.
                        UpdateAddressResponse updateAddressResponse = new UpdateAddressResponse();
                        updateAddressResponse.setStatus(false);
                        updateAddressResponseMutableLiveData.setValue(updateAddressResponse);
                    }
                });

        return updateAddressResponseMutableLiveData;
    }



    /**
     * The caller builds each text field as a RequestBody and the image as a MultipartBody.Part.
     * This method passes them to doProfileUpdate unchanged, in the order name, phone, email,
     * address, image.
     */
    public LiveData<ProfileUpdateResponse> ProfileUpdate(String accept, String userToken, RequestBody name, RequestBody phone, RequestBody email,RequestBody address, MultipartBody.Part image) {
        MutableLiveData<ProfileUpdateResponse> updateLiveData = new MutableLiveData<>();

        Single<ProfileUpdateResponse> responseSingle = profileRepository.doProfileUpdate(accept, userToken, name, phone, email,address, image);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileUpdateResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ProfileUpdateResponse profileUpdateResponse) {
                        updateLiveData.setValue(profileUpdateResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure response carries the exception's localized message, like
                        // getRecentOrder.
                        ProfileUpdateResponse response = new ProfileUpdateResponse();
                        String error = e.getLocalizedMessage();
                        response.setStatus(false);
                        response.setMessage(error);
                        updateLiveData.setValue(response);
                    }
                });

        return updateLiveData;

    }


    /**
     * Takes no headers or arguments, unlike the other four methods in this class, and creates a
     * new holder per call.
     */
    public LiveData<PaymentMethodResponse> getPaymentMethod() {
        MutableLiveData<PaymentMethodResponse> paymentMethodLiveData = new MutableLiveData<>();
        Single<PaymentMethodResponse> responseSingle = profileRepository.getPaymentMethod();
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PaymentMethodResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull PaymentMethodResponse paymentMethodResponse) {
                        paymentMethodLiveData.setValue(paymentMethodResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed lookup gives a response with only status false and no message.
                        PaymentMethodResponse response = new PaymentMethodResponse();
                        response.setStatus(false);
                        paymentMethodLiveData.setValue(response);
                    }
                });

        return paymentMethodLiveData;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes requests still pending when the model ends, so their callbacks never
        // set a value.
        disposable.clear();
    }
}
