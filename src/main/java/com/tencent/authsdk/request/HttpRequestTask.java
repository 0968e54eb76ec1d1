/*
 * Runs one HTTP request on an AsyncTask and reports the parsed JSON to a ResultCallback, racing a
 * three-minute timeout. The three-argument constructor selects GET mode, which parses retcode/data
 * replies. The four-argument constructor selects POST mode with a token, which parses errorcode
 * replies. Each constructor starts a HandlerThread that runs TimeoutRunnable after 180000 ms.
 * doInBackground fetches the response, and onPostExecute passes it to handleResult on the UI
 * thread; the handler for the mode then removes the timeout. The callback field is both the lock
 * and the delivered flag: whichever side reports first nulls it, so the other side finds null and
 * stays silent.
 */
package com.tencent.authsdk.request;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.tencent.authsdk.callback.ResultCallback;

import org.json.JSONObject;

public class HttpRequestTask extends AsyncTask {

    private String url;
    private String params;

    private String apiUrl;
    private String apiParams;
    private String apiToken;

    ResultCallback callback;
    private HttpRequestClient client;
    /**
     * Set by the constructor. True means POST with the token and errorcode parsing; false means
     * GET with retcode parsing.
     */
    private boolean customMode = true;
    private Handler handler;
    private HandlerThread workerThread;
    /**
     * Posted on the worker looper. Both response handlers remove it, and when it runs it reads and
     * nulls callback itself.
     */
    private Runnable timeoutTask = new TimeoutRunnable(this);


    public HttpRequestTask(String url, String params, ResultCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
        client = HttpRequestClient.getInstance();
        customMode = false;
        startTimeout();
    }


    public HttpRequestTask(String apiUrl, String apiParams, String apiToken,
            ResultCallback callback) {
        this.apiUrl = apiUrl;
        this.apiParams = apiParams;
        this.apiToken = apiToken;
        this.callback = callback;

        client = HttpRequestClient.getInstance();
        customMode = true;
        startTimeout();
    }

    /**
     * The timer starts at construction, not at execute, so any delay before execute counts against
     * the 3 minutes.
     */
    private void startTimeout() {
        workerThread = new HandlerThread("HttpRequestChecker");
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
        handler.postDelayed(timeoutTask, 3 * 60 * 1000);
    }

    /**
     * Succeeds only when retcode is 0 and a data object exists, and then passes just data to
     * onSuccess. A null response, a non-zero code, a missing data object or a missing retcode all
     * become onError(-840, "", null). For example, {"retcode":0,"data":{}} succeeds and
     * {"retcode":5} fails with -840.
     */
    private void handleRetcodeResponse(JSONObject response) {
        synchronized (callback) {
            // Removing the timeout while holding the lock keeps it from starting later. A timeout
            // run already waiting on this lock finds callback null and does not report.
            handler.removeCallbacks(timeoutTask);
            int retcode;
            String retmsg;
            JSONObject data;
            if (response != null) {
                try {
                    retcode = response.getInt("retcode");
                    retmsg = response.optString("retmsg");
                    data = response.optJSONObject("data");
                    Log.e("Test",
                            "retcode=" + retcode + ",retmsg="
                                    + retmsg);
                    if (retcode == 0 && data != null) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(-840, "", null);
                    }
                } catch (Exception e) {
                    if (callback == null) {
                        return;
                    }
                    callback.onError(-840, "", null);
                }
            } else {
                if (callback == null) {
                    return;
                }
                callback.onError(-840, "", null);
            }
            // Clearing the field marks the result as delivered for TimeoutRunnable and
            // handleResult.
            callback = null;
            return;
        }
    }

    /**
     * Code 0 passes the whole response to onSuccess; any other code passes the server's code,
     * message and response to onError. Only a null response or a missing or non-integer errorcode
     * becomes -840.
     */
    private void handleErrorcodeResponse(JSONObject response) {
        synchronized (callback) {
            handler.removeCallbacks(timeoutTask);
            int errCode;
            String errmsg;
            if (response != null) {
                try {
                    errCode = response.getInt("errorcode");
                    errmsg = response.optString("errormsg");
                    Log.e("Test",
                            "errCode=" + errCode + ",msg=" + errmsg);
                    if (errCode == 0) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(response);
                    } else {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errCode, errmsg, response);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (callback == null) {
                        return;
                    }
                    callback.onError(-840, "", null);
                }
            } else {
                if (callback == null) {
                    return;
                }
                callback.onError(-840, "", null);
            }
            callback = null;
            return;
        }
    }


    /**
     * Runs on the AsyncTask background thread. The mode picks a POST with the token or a GET with
     * the params.
     */
    protected JSONObject fetchResponse(Void... args) {
        if (customMode) {
            return client.sendPostRequest(apiUrl, apiParams, apiToken);
        }
        return client.sendGetRequest(url, params);
    }

    /**
     * Runs on the UI thread. The callback is read once, locked, then checked again because the
     * timeout may have nulled it in the meantime. The handlers synchronize on the same monitor
     * again, which Java's reentrant locks allow. The worker thread is quit in every case, which
     * ends the timeout looper.
     */
    protected void handleResult(JSONObject result) {
        ResultCallback current = callback;
        if (current != null) {
            synchronized (current) {
                if (callback != null) {
                    if (customMode) {
                        handleErrorcodeResponse(result);
                    } else {
                        handleRetcodeResponse(result);
                    }
                }
            }
        }
        workerThread.quit();
    }

    @Override
    protected Object doInBackground(Object[] args) {
        // The fetch is bracketed by MobileDispatcher start and end calls, and its JSONObject is
        // handed on as an Object to onPostExecute.
        MobileDispatcher.IxnodorThreadStart();
        JSONObject result = this.fetchResponse();
        MobileDispatcher.IxnodorThreadEnd("android.os.AsyncTask", "doInBackground");
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.handleResult((JSONObject) result);
    }

}
