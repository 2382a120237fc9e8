/*
 * Serves two home-screen requests through HomeRepository: updating a device token together with a
 * user token and an accept value, and fetching slider data. Each method gets a Single from the
 * repository, runs it on the IO scheduler and hands the result to the main thread. There it sets a
 * new MutableLiveData, which the method returned before the response arrived. A failure is
 * reported as a response with status false and the throwable's message instead of an exception.
 * Both subscriptions are tracked in one CompositeDisposable, which onCleared empties.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.DeviceTokenResponse;
import com.fenlato.porteruser.service.data.home.SliderResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.HomeRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends AndroidViewModel {
    /**
     * Private, so callers reach the repository only through the two methods below. It is set once
     * in the constructor from the static factory, which is given the Application.
     */
    private HomeRepository homeRepository;
    /**
     * Collects the Disposable of every request started here so onCleared can cancel any that are
     * still pending.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();


    public HomeViewModel(@NonNull Application application) {
        super(application);
        homeRepository = HomeRepository.getHomeRepository(application);
    }

    /**
     * The accept, userToken and deviceToken values go to the repository unchanged; the method
     * returns before the request completes.
     */
    public LiveData<DeviceTokenResponse> updateDeviceToken(String accept, String userToken, String deviceToken){
        MutableLiveData<DeviceTokenResponse> tokenLiveData = new MutableLiveData<>();
        Single<DeviceTokenResponse> responseSingle = homeRepository.updateDeviceToken(accept,userToken,deviceToken);

        // Subscribing on io keeps the request off the main thread, and observeOn(mainThread) is
        // required for setValue.
        responseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(DeviceTokenResponse deviceTokenResponse) {
                        tokenLiveData.setValue(deviceTokenResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DeviceTokenResponse deviceTokenResponse = new DeviceTokenResponse();

                        // getLocalizedMessage can be null, so a failed update may carry status
                        // false with no message.
                        String error = e.getLocalizedMessage();
                        deviceTokenResponse.setStatus(false);
                        deviceTokenResponse.setMessage(error);

                        tokenLiveData.setValue(deviceTokenResponse);
                    }
                });

        return tokenLiveData;
    }


    /**
     * Same path as updateDeviceToken, with only accept and userToken passed. The SliderResponse,
     * or a status-false substitute on error, arrives later.
     */
    public LiveData<SliderResponse> getSlider(String accept, String userToken){
        MutableLiveData<SliderResponse> sliderLiveData = new MutableLiveData<>();
        Single<SliderResponse> responseSingle = homeRepository.getSlider(accept ,userToken);

        responseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SliderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SliderResponse sliderResponse) {
                        sliderLiveData.setValue(sliderResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The substitute SliderResponse sets only status and message and leaves
                        // every other field at its default.
                        SliderResponse sliderResponse = new SliderResponse();

                        String error = e.getLocalizedMessage();
                        sliderResponse.setStatus(false);
                        sliderResponse.setMessage(error);

                        sliderLiveData.setValue(sliderResponse);
                    }
                });

        return sliderLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending subscriptions stops late results from reaching LiveData after the
        // ViewModel is gone.
        disposable.clear();
    }
}
