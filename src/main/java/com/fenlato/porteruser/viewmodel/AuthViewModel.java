/*
 * Turns AuthRepository's authentication calls into LiveData for the UI: login, registration, OTP
 * check and resend, forgotten password, reset-OTP check and setting a new password. Every method
 * takes the same path. It asks the repository for a Single, subscribes on the IO scheduler and
 * observes on the main thread. It then sets the one result into a new MutableLiveData, which it
 * returns before the answer arrives. Errors become the same response type with status false and
 * the throwable's localized message, so one observer handles both outcomes. The class enforces no
 * order between these calls, and all subscriptions go into one CompositeDisposable that onCleared
 * empties.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.ForgotPassResponse;
import com.fenlato.porteruser.service.data.OTPResponse;
import com.fenlato.porteruser.service.data.ResetPassResponse;
import com.fenlato.porteruser.service.data.auth.LoginResponse;
import com.fenlato.porteruser.service.data.auth.OtpResponse;
import com.fenlato.porteruser.service.data.auth.RegResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.auth.AuthRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthViewModel extends AndroidViewModel {
    /**
     * Set once in the constructor by the repository's static factory, which is given the
     * Application.
     */
    public AuthRepository authRepository;

    /**
     * Shared by all seven request methods, so a single clear in onCleared cancels any that are
     * still pending.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Together with the next two fields, holds the Single from the latest call of
     * getLoginResponse, getRegResponse or getOtp. Each call replaces its field; resendOTP,
     * passForgot, resetOTP and resetPassword keep their Single in a local variable instead.
     */
    private Single<LoginResponse> responseSingle;

    private Single<RegResponse> regResponseSingle;

    private Single<OtpResponse> otpResponseSingle;


    public AuthViewModel(@NonNull Application application) {
        super(application);
        authRepository = AuthRepository.getAuthRepository(application);
    }

    /**
     * Each call makes its own LiveData, so observers of an earlier call's LiveData still receive
     * the earlier result.
     */
    public LiveData<LoginResponse> getLoginResponse(String email,String password){
       MutableLiveData<LoginResponse> mLiveData = new MutableLiveData<>();
       responseSingle = authRepository.getLoginResponse(email,password);

       // observeOn(mainThread) comes before subscribe so that every callback below runs on the
       // main thread, where setValue is allowed.
       responseSingle
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SingleObserver<LoginResponse>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       disposable.add(d);
                   }

                   @Override
                   public void onSuccess(LoginResponse loginResponse) {
                       mLiveData.setValue(loginResponse);
                   }

                   @Override
                   public void onError(Throwable e) {
                       LoginResponse loginResponse = new LoginResponse();

                       // getLocalizedMessage may return null for an exception without a message,
                       // so observers can receive status false with a null message.
                       String error = e.getLocalizedMessage();
                       loginResponse.setStatus(false);
                       loginResponse.setMessage(error);

                       mLiveData.setValue(loginResponse);
                   }
               });

        return mLiveData;
    }

    /**
     * All six strings go to the repository as given. This method does not compare password with
     * cPassword or check that any field is present.
     */
    public LiveData<RegResponse> getRegResponse(String name, String phone, String address, String email, String password, String cPassword){
        MutableLiveData<RegResponse> rLiveData = new MutableLiveData<>();
        regResponseSingle = authRepository.getRegResponse(name, phone, address, email,password, cPassword);

        regResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RegResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(RegResponse regResponse) {
                        rLiveData.setValue(regResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed registration is reported in the same RegResponse type, with
                        // status false and the error text.
                        RegResponse regResponse = new RegResponse();

                        String error = e.getLocalizedMessage();
                        regResponse.setStatus(false);
                        regResponse.setMessage(error);

                        rLiveData.setValue(regResponse);
                    }
                });

        return rLiveData;
    }

    /**
     * Identifies the user by the int userid, whereas resendOTP identifies the user by email.
     */
    public LiveData<OtpResponse> getOtp(int userid,String otp){
        MutableLiveData<OtpResponse> otpLiveData = new MutableLiveData<>();
        otpResponseSingle = authRepository.getOtp(userid,otp);

        otpResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OtpResponse otpResponse) {
                        otpLiveData.setValue(otpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Builds a substitute OtpResponse so the observer of getOtp gets a value
                        // even when the call throws.
                        OtpResponse otpResponse = new OtpResponse();

                        String error = e.getLocalizedMessage();
                        otpResponse.setStatus(false);
                        otpResponse.setMessage(error);

                        otpLiveData.setValue(otpResponse);
                    }
                });

        return otpLiveData;
    }

    /**
     * Returns the same OtpResponse type as getOtp, so one observer can handle both the check and
     * the resend.
     */
    public LiveData<OtpResponse> resendOTP(String email){
        MutableLiveData<OtpResponse> resendOtpLiveData = new MutableLiveData<>();
        Single<OtpResponse> single = authRepository.resendOTP(email);

        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OtpResponse otpResponse) {
                        resendOtpLiveData.setValue(otpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        OtpResponse otpResponse = new OtpResponse();

                        String error = e.getLocalizedMessage();
                        otpResponse.setStatus(false);
                        otpResponse.setMessage(error);

                        resendOtpLiveData.setValue(otpResponse);
                    }
                });

        return resendOtpLiveData;
    }

    /**
     * Sends only the email. The result, or a status-false ForgotPassResponse on error, arrives
     * later on the returned LiveData.
     */
    public LiveData<ForgotPassResponse> passForgot(String email){
        MutableLiveData<ForgotPassResponse> forgotLiveData = new MutableLiveData<>();
        Single<ForgotPassResponse> single = authRepository.passForgot(email);

        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ForgotPassResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ForgotPassResponse forgotPassResponse) {
                        forgotLiveData.setValue(forgotPassResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ForgotPassResponse forgotPassResponse = new ForgotPassResponse();

                        String error = e.getLocalizedMessage();
                        forgotPassResponse.setStatus(false);
                        forgotPassResponse.setMessage(error);

                        forgotLiveData.setValue(forgotPassResponse);
                    }
                });

        return forgotLiveData;
    }

    /**
     * Uses OTPResponse, a different class from the OtpResponse used by getOtp and resendOTP. Keep
     * the two apart when changing imports or observers.
     */
    public LiveData<OTPResponse> resetOTP(String email, String otp){
        MutableLiveData<OTPResponse> resetOtpLiveData = new MutableLiveData<>();
        Single<OTPResponse> single = authRepository.resetOTP(email,otp);

        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OTPResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OTPResponse otpResponse) {
                        resetOtpLiveData.setValue(otpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        OTPResponse otpResponse = new OTPResponse();

                        String error = e.getLocalizedMessage();
                        otpResponse.setStatus(false);
                        otpResponse.setMessage(error);

                        resetOtpLiveData.setValue(otpResponse);
                    }
                });

        return resetOtpLiveData;
    }

    /**
     * The email and both new passwords are passed through unchanged; this method does not check
     * that newPass equals confPass.
     */
    public LiveData<ResetPassResponse> resetPassword(String email, String newPass, String confPass){
        MutableLiveData<ResetPassResponse> resetPassLiveData = new MutableLiveData<>();
        Single<ResetPassResponse> single = authRepository.resetPassword(email,newPass, confPass);

        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResetPassResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResetPassResponse resetPassResponse) {
                        resetPassLiveData.setValue(resetPassResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, an error becomes status false plus the
                        // localized message, which may be null.
                        ResetPassResponse resetPassResponse = new ResetPassResponse();

                        String error = e.getLocalizedMessage();
                        resetPassResponse.setStatus(false);
                        resetPassResponse.setMessage(error);

                        resetPassLiveData.setValue(resetPassResponse);
                    }
                });

        return resetPassLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear cancels any request still pending, so its callbacks never run after the ViewModel
        // is cleared.
        disposable.clear();
    }
}
