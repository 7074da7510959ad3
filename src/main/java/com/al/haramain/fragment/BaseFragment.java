/*
 * Gives every subclass the shared SessionManager and binds its ButterKnife fields to the inflated
 * view, then undoes that binding when the view is destroyed.
 */
package com.al.haramain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.al.haramain.common.SessionManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's base fragment: binds the subclass's ButterKnife views and gives it mSessionManager.
 */
public class BaseFragment extends Fragment {

    protected SessionManager mSessionManager = SessionManager.getInstance();
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only here, after onCreateView has inflated the view, so subclasses that
        // override onViewCreated must call super before they use bound fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when no view was ever bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
