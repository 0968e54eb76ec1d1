package com.fentador.qcdzhapp.business.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentador.qcdzhapp.databinding.FragmentBusinessHiBinding;

/**
 * Business tab of the Hainan SDK main screen (AarMainActivity): the same business grid as
 * SjBusinessFragment in its own layout (fragment_business_hi).
 */
public class HiBusinessFragment extends SjBusinessFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super is not called, so only this layout is inflated. It must still set the three fields
        // that the parent's onViewCreated uses.
        FragmentBusinessHiBinding binding = FragmentBusinessHiBinding.inflate(inflater, container, false);
        ivBg = binding.ivBg;
        recyclerView = binding.recyclerView;
        tvTitle1 = binding.tvTitle1;
        return binding.getRoot();
    }
}
