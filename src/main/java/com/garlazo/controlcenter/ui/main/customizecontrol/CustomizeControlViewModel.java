/*
 * Loads the selected and available control lists for the fragment through the repository's Single
 * and hands the result over through customizeControlAppLiveData. Each subscription is added to
 * compositeDisposable from BaseViewModel. On error it only logs and posts nothing, so observers
 * get no value.
 */
package com.garlazo.controlcenter.ui.main.customizecontrol;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garlazo.controlcenter.common.models.CustomizeControlApp;
import com.garlazo.controlcenter.data.repository.PackageRepository;
import com.garlazo.controlcenter.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.AdsLogger;

public class CustomizeControlViewModel extends BaseViewModel {

    private PackageRepository packageRepository;
    protected MutableLiveData<CustomizeControlApp> customizeControlAppLiveData = new MutableLiveData<>();

    public CustomizeControlViewModel(PackageRepository packageRepository) {
        this.packageRepository = packageRepository;
    }

    public void getListAppForCustomize(Context context, String[] customOld) {
        // customOld is passed to the repository along with the context.
        packageRepository.getListAppCustomizeRx(context, customOld).subscribe(new SingleObserver<CustomizeControlApp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(CustomizeControlApp value) {
                // postValue is used because the Single may emit off the main thread; observers
                // then receive the value on the main thread.
                customizeControlAppLiveData.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
                AdsLogger.logError(e);
            }
        });
    }

}
