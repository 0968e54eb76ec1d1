package com.fentador.qcdzhapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: inflates setViewId(); initView runs once the view is made (and bound by
 * the subclass in onCreateView).
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int setViewId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the view itself; attaching
        // here would give the view a second parent.
        return inflater.inflate(setViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has returned, so the fields a subclass bound there are
        // already set.
        initView(savedInstanceState);
    }
}
