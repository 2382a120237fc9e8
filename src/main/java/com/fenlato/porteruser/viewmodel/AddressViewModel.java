/*
 * Loads address lists from AddressRepository: divisions, then districts and cities for an int id
 * that the caller passes in. Each getter starts a Single on the IO scheduler, switches to the main
 * thread and writes the one result into a new MutableLiveData that it returns at once. On failure
 * the getters publish a response with status false and an empty data list rather than the error.
 * Code that reads the list therefore gets zero items instead of a null. All subscriptions share
 * one CompositeDisposable, which is emptied when the ViewModel is cleared.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.address.CityData;
import com.fenlato.porteruser.service.data.address.CityResponse;
import com.fenlato.porteruser.service.data.address.DistrictData;
import com.fenlato.porteruser.service.data.address.DistrictResponse;
import com.fenlato.porteruser.service.data.address.DivisionResponse;
import com.fenlato.porteruser.service.data.address.DivisionsData;
import com.fenlato.porteruser.service.repository.remotedatasource.AddressRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressViewModel extends AndroidViewModel {
    /**
     * Set once in the constructor by the repository's static factory, which is given the
     * Application.
     */
    public AddressRepository addressRepository;

    /**
     * Shared by getDivision, getDistrict and getCity; emptied in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Holds the Single from the latest getDivision call and is replaced on each call. The next two
     * fields do the same for getDistrict and getCity.
     */
    public Single<DivisionResponse> divisionResponseSingle;

    private Single<DistrictResponse> districtResponseSingle;

    private Single<CityResponse> cityResponseSingle;

    public AddressViewModel(@NonNull Application application) {
        super(application);
        addressRepository = AddressRepository.getAddressRepository(application);
    }

    /**
     * Every call makes a new LiveData, so the LiveData from a previous call still gets its own
     * result but no later ones.
     */
    public LiveData<DivisionResponse> getDivision(){
        MutableLiveData<DivisionResponse> divLiveData = new MutableLiveData<>();
        // Replacing the field does not cancel the earlier request; that subscription stays in the
        // CompositeDisposable and still fills its own LiveData.
        divisionResponseSingle = addressRepository.getDivisions();

        // The hop to the main thread is needed because setValue may only be called there.
        divisionResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DivisionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(DivisionResponse divisionResponse) {
                        divLiveData.setValue(divisionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty list rather than null lets observers loop over getData on
                        // failure without a null check.
                        List<DivisionsData> dataList = new ArrayList<>();
                        DivisionResponse divisionResponse = new DivisionResponse();

                        // The error text is not stored on the response; observers see
                        // status false and an empty list only.
                        divisionResponse.setStatus(false);
                        divisionResponse.setData(dataList);

                        divLiveData.setValue(divisionResponse);
                    }
                });

        return divLiveData;
    }

    /**
     * Passes divID to the repository unchanged and returns at once; the DistrictResponse arrives
     * later on the returned LiveData.
     */
    public LiveData<DistrictResponse> getDistrict(int divID){
        MutableLiveData<DistrictResponse> disLiveData = new MutableLiveData<>();
        districtResponseSingle = addressRepository.getDistrict(divID);

        districtResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DistrictResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(DistrictResponse districtResponse) {
                        disLiveData.setValue(districtResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getDivision, the error message is dropped, and failure shows up as
                        // status false with an empty list.
                        List<DistrictData> dataList = new ArrayList<>();
                        DistrictResponse districtResponse = new DistrictResponse();

                        districtResponse.setStatus(false);
                        districtResponse.setData(dataList);

                        disLiveData.setValue(districtResponse);
                    }
                });

        return disLiveData;
    }

    /**
     * Same path for cities, keyed by disID. A failure gives status false and an empty CityData
     * list.
     */
    public LiveData<CityResponse> getCity(int disID){
        MutableLiveData<CityResponse> cityLiveData = new MutableLiveData<>();
        cityResponseSingle = addressRepository.getCity(disID);

        cityResponseSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CityResponse cityResponse) {
                        cityLiveData.setValue(cityResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        List<CityData> dataList = new ArrayList<>();
                        CityResponse cityResponse = new CityResponse();

                        cityResponse.setStatus(false);
                        cityResponse.setData(dataList);

                        cityLiveData.setValue(cityResponse);
                    }
                });

        return cityLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending subscriptions stops late results from calling setValue on LiveData
        // that nothing observes any more.
        disposable.clear();
    }
}
