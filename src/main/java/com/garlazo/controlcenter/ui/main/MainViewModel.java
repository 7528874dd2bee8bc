package com.garlazo.controlcenter.ui.main;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.common.models.MessageEvent;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.ui.base.BaseViewModel;

/** Activity-scoped view model that the screens and their dialogs share. */
public class MainViewModel extends BaseViewModel {
    public final MutableLiveData<MessageEvent> messageEventAccessibility = new MutableLiveData<>();
    public final MutableLiveData<MessageEvent> messageEventLiveEvent = new MutableLiveData<>();
    /** The focus modes, read when the screens start. */
    public final MutableLiveData<List<FocusIOS>> listFocusAdded =
            new MutableLiveData<>(App.instance.focusPresetRepository.getAllFocus());
}
