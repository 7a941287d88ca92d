/*
 * Holds the agreement title as an observable string for data binding; the view model has no other
 * state or behaviour.
 */
package com.ld.jj.reception.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

public class SysAgreementModel extends AndroidViewModel {

    public final ObservableField<String> centerText = new ObservableField<>("《捷径系统服务条款》");

    public SysAgreementModel(@NonNull Application application) {
        super(application);
    }
}
