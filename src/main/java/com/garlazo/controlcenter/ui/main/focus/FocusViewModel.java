package com.garlazo.controlcenter.ui.main.focus;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.data.repository.FocusPresetRepository;
import com.garlazo.controlcenter.ui.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.FocusUpdatedEvent;

/** The focus presets, through App's FocusPresetRepository; App.focusList and App.currentFocus follow. */
public class FocusViewModel extends BaseViewModel {

    public List<FocusIOS> loadFocus() {
        FocusPresetRepository repository = App.instance.focusPresetRepository;
        App.focusList = repository.getAllFocus();
        App.setCurrentFocus(repository.getFocusIsOn());
        return App.focusList;
    }

    /** Turns the preset off when it is on, else on by hand (any other one goes off); then reloads. */
    public List<FocusIOS> toggleFocus(FocusIOS focus) {
        FocusPresetRepository repository = App.instance.focusPresetRepository;
        if (focus.getStartFocus()) {
            repository.turnOffFocusSwitch(focus.getName());
        } else {
            repository.updatePresetHand(focus.getName());
        }
        List<FocusIOS> list = loadFocus();
        EventBus.getDefault().post(new FocusUpdatedEvent());
        return list;
    }
}
