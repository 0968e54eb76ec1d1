// Stand-in for com.lzy.okgo.callback.AbsCallback (the OkGo HTTP library, not served here).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        if (response != null && response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    @Override
    public void uploadProgress(Progress progress) {
    }
}
