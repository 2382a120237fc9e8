/*
 * Looks up the current status of one order by id, in a plain variant and an agent variant that
 * return different response types. Each lookup subscribes to the repository's Single on the IO
 * scheduler, with results delivered on the main thread. The result goes into a LiveData created
 * for that call, or a status-false response is placed there on failure. Both lookups register with
 * one CompositeDisposable, which onCleared empties.
 */
package com.fenlato.porteruser.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlato.porteruser.service.data.AgentOrderStatusResponse;
import com.fenlato.porteruser.service.data.OrderStatusResponse;
import com.fenlato.porteruser.service.repository.remotedatasource.OnGoingOrderRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OnGoingOrderViewModel extends AndroidViewModel {
    /**
     * Collects the subscriptions of both status lookups. It is emptied only in onCleared, so every
     * lookup made during the model's life stays registered until then.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set once in the constructor from the Application, and then used by both lookups.
     */
    private OnGoingOrderRepository onGoingOrderRepository;

    public OnGoingOrderViewModel(@NonNull Application application) {
        super(application);
        onGoingOrderRepository = OnGoingOrderRepository.getOnGoingOrderRepository(application);
    }

    /**
     * Each call makes its own LiveData, which receives this call's result only. Calling this
     * repeatedly for polling yields a new LiveData each time.
     */
    public LiveData<OrderStatusResponse> getOrderStatus(int order_id) {
        MutableLiveData<OrderStatusResponse> orderStatusLiveData = new MutableLiveData<>();
        // order_id is passed through unchecked, so a zero or negative id goes to the repository as
        // is.
        Single<OrderStatusResponse> responseSingle = onGoingOrderRepository.getOrderStatus(order_id);
        // The work runs on the IO scheduler and the callbacks on the main thread, as setValue
        // requires.
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OrderStatusResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the Disposable lets onCleared cancel this lookup if it has not
                        // finished.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OrderStatusResponse orderStatusResponse) {
                        orderStatusLiveData.setValue(orderStatusResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure yields a fresh response with only status false and no message,
                        // so the observer tells failure from success by the status alone.
                        OrderStatusResponse orderStatusResponse = new OrderStatusResponse();
                        orderStatusResponse.setStatus(false);
                        orderStatusLiveData.setValue(orderStatusResponse);
                    }
                });

        return orderStatusLiveData;
    }


    /**
     * This is the agent variant of the same lookup. Each call has its own LiveData, so user and
     * agent requests do not overwrite each other's holder.
     */
    public LiveData<AgentOrderStatusResponse> getAgentOrderStatus(int order_id) {
        MutableLiveData<AgentOrderStatusResponse> agentOrderLiveData = new MutableLiveData<>();
        Single<AgentOrderStatusResponse> responseSingle = onGoingOrderRepository.getAgentOrderStatus(order_id);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AgentOrderStatusResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull AgentOrderStatusResponse agentOrderStatusResponse) {
                        agentOrderLiveData.setValue(agentOrderStatusResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AgentOrderStatusResponse agentOrderStatusResponse = new AgentOrderStatusResponse();
                        agentOrderStatusResponse.setStatus(false);
                        // The agent failure path mirrors the user one: a status of false, no
                        // message, and no detail from the Throwable kept.
                        agentOrderLiveData.setValue(agentOrderStatusResponse);
                    }
                });

        return agentOrderLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing here cancels any lookups still running when the model ends, so their LiveData
        // never receives a late value.
        disposable.clear();
    }
}
