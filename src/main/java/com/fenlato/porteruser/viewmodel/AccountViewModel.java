/*
 * Exposes logout and promo-code requests from AccountRepository to the UI as LiveData. Each public
 * method gets a Single from the repository and runs it on RxJava's IO scheduler. It then delivers
 * the one result on the Android main thread into a new MutableLiveData, which the method has
 * already returned, so the value arrives later. A failure becomes a response object with status
 * false and the throwable's message, so observers handle success and failure through one type.
 * Every subscription is added to a shared CompositeDisposable, which onCleared empties.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.PromoCodeResponse;
import com.fenlato.porteruser.service.data.auth.LogoutResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.AccountRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountViewModel extends AndroidViewModel {
    /**
     * Set once in the constructor by the repository's static factory, which is given the
     * Application.
     */
    public AccountRepository accountRepository;

    /**
     * Holds the Disposable of every request started by this ViewModel, so all of them can be
     * cancelled together in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Holds the Single from the latest getLogout call. Each call replaces it, and the earlier
     * subscription keeps running because it is tracked separately in the CompositeDisposable.
     */
    private Single<LogoutResponse> outResponseSingle;

    public AccountViewModel(@NonNull Application application) {
        super(application);
        accountRepository = AccountRepository.getAccountRepository(application);
    }

    /**
     * Returns before the request finishes; observe the LiveData to get the LogoutResponse. Accept
     * and Token go to the repository unchanged.
     */
    public LiveData<LogoutResponse> getLogout(String Accept,String Token){
        MutableLiveData<LogoutResponse> outLiveData = new MutableLiveData<>();
        outResponseSingle = accountRepository.doLogout(Accept,Token);

        // observeOn(mainThread) is required because MutableLiveData.setValue must be called on the
        // main thread.
        outResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LogoutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LogoutResponse logoutResponse) {
                        outLiveData.setValue(logoutResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getLocalizedMessage can return null for an exception built without a
                        // message, so the message on this substitute response may be null.
                        LogoutResponse logoutResponse = new LogoutResponse();
                        String error = e.getLocalizedMessage();
                        logoutResponse.setStatus(false);
                        logoutResponse.setMessage(error);

                        outLiveData.setValue(logoutResponse);
                    }
                });

        return outLiveData;
    }

    /**
     * Follows the same path as getLogout but takes no arguments and keeps its Single in a local
     * variable instead of a field.
     */
    public LiveData<PromoCodeResponse> getPromoCode(){
        MutableLiveData<PromoCodeResponse> promoLiveData = new MutableLiveData<>();
        Single<PromoCodeResponse> promoCodeResponseSingle = accountRepository.getPromoCode();

        promoCodeResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PromoCodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(PromoCodeResponse promoCodeResponse) {
                        promoLiveData.setValue(promoCodeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PromoCodeResponse promoCodeResponse = new PromoCodeResponse();
                        String error = e.getLocalizedMessage();
                        promoCodeResponse.setStatus(false);
                        promoCodeResponse.setMessage(error);

                        promoLiveData.setValue(promoCodeResponse);
                    }
                });

        return promoLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription that was added but leaves the container usable, so a
        // request that finishes later calls neither onSuccess nor onError.
        disposable.clear();
    }
}
