// Stand-in for com.mylhyl.acp.Acp (the Acp permission library, not served here): asks for the missing
// runtime permissions through the Android API (a headless fragment receives the answer) and tells the
// listener whether all were granted.
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment(missing.toArray(new String[0]), listener);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "acp").commitAllowingStateLoss();
        } else {
            listener.onDenied(missing);
        }
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private AcpListener listener;

        public RequestFragment() {
        }

        RequestFragment(String[] permissions, AcpListener listener) {
            this.permissions = permissions;
            this.listener = listener;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
