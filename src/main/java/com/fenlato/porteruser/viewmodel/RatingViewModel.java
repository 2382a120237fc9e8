/*
 * Submits a delivery rating through RatingRepository and exposes the result to the UI as LiveData.
 * Each doRating call runs the repository's Single on an IO thread, delivers its outcome on the
 * main thread, and tracks the subscription in a shared CompositeDisposable that onCleared empties.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.RatingResponse;
import com.fenlato.porteruser.service.repository.RatingRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RatingViewModel extends AndroidViewModel {
    /**
     * Collects the subscription of every doRating call so onCleared can cancel any that are still
     * pending.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private RatingRepository ratingRepository;

    public RatingViewModel(@NonNull Application application) {
        super(application);
        ratingRepository = RatingRepository.getRatingRepository(application);

    }

    /**
     * Returns a fresh LiveData per call that gets one value, either the server response or an
     * error-built RatingResponse.
     */
    public LiveData<RatingResponse> doRating(String Accept, String Token, int order_id, int user_id, int deliverymen_id, int total_star, String review_text, String behave, String communication) {
        MutableLiveData<RatingResponse> mLiveData = new MutableLiveData<>();
        Single<RatingResponse> responseSingle = ratingRepository.doRating(Accept, Token, order_id, user_id, deliverymen_id, total_star, review_text, behave, communication);
        // The request runs on the IO scheduler; results are moved to the main thread because
        // MutableLiveData.setValue must be called there.
        responseSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RatingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(RatingResponse ratingResponse) {
                        mLiveData.setValue(ratingResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a RatingResponse with status false and the throwable's
                        // message, which may be null, so observers handle only one type.
                        RatingResponse ratingResponse = new RatingResponse();
                        String error = e.getLocalizedMessage();
                        ratingResponse.setStatus(false);
                        ratingResponse.setMessage(error);
                        mLiveData.setValue(ratingResponse);

                    }
                });

        return mLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests so no callback reaches the LiveData after the ViewModel
        // is gone.
        disposable.clear();
    }
}
