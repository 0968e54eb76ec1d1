package com.fentador.qcdzhapp.callback;

/**
 * The answer of an asynchronous job: success with its data, or fail with its error.
 */
public interface MessageCallback<S, F> {
    /**
     * S and F let success and failure carry different types. CertScreenUtil uses String for both.
     */
    void success(S data);

    void fail(F error);
}
