/*
 * Wraps one Retrofit call; setCall must come before request. request calls onLoadStart at once,
 * enqueues the call and posts the outcome to the main looper. There, deliver reports the response,
 * while transport failures become onFail with code "-1". onLoadFinished follows in every outcome,
 * and cancel stops the call; a result already posted is dropped by the isCanceled check.
 */
package com.obridor.baselib.common.base.net.netunti;

import android.os.Handler;
import android.os.Looper;

import com.obridor.baselib.net.bean.BaseResponseModel;
import com.obridor.baselib.net.bean.RootResponseModel;
import com.obridor.baselib.net.netlisenter.NetBeanListener;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one Retrofit call and reports it to a NetBeanListener on the main thread. Envelope code
 * "200" is success; any other code is a failure with the envelope's msg. A cancelled call reports
 * only onLoadFinished.
 */
public class BeanNetUnit {
    private static final String SUCCESS = "200";
    /**
     * One call per unit; setCall replaces it, and cancel acts on whichever call is stored.
     */
    private Call call;

    public BeanNetUnit setCall(Call call) {
        this.call = call;
        return this;
    }

    @SuppressWarnings("unchecked")
    public BeanNetUnit request(final int loadTag, final NetBeanListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onLoadStart();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, final Response response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the runnable runs on the main thread, so a cancel() made
                        // between the response and this point still suppresses delivery.
                        if (!call.isCanceled()) {
                            deliver(loadTag, listener, response);
                        }
                        listener.onLoadFinished();
                    }
                });
            }

            @Override
            public void onFailure(Call c, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) {
                            // An IOException means no usable response came back, for example a
                            // network error or timeout; any other throwable is reported as a parse
                            // failure.
                            if (t instanceof IOException) {
                                listener.onNetErr();
                                listener.onFail("-1", "网络异常，请检查网络");
                            } else {
                                listener.onFail("-1", "数据解析异常");
                            }
                        }
                        listener.onLoadFinished();
                    }
                });
            }
        });
        return this;
    }

    private void deliver(int loadTag, NetBeanListener listener, Response response) {
        // onHeader is called before any success check, even for failed envelopes and non-2xx
        // responses, with null when the header is absent.
        listener.onHeader(response.headers().get("authorization"));
        Object body = response.body();
        // Retrofit gives a null body for non-2xx responses, so they land here and report the HTTP
        // status code and message.
        if (!(body instanceof RootResponseModel)) {
            listener.onFail(String.valueOf(response.code()), response.message());
            return;
        }
        RootResponseModel model = (RootResponseModel) body;
        if (SUCCESS.equals(model.code)) {
            // Data is passed only for BaseResponseModel bodies; a plain RootResponseModel success
            // calls onSuc with null.
            listener.onSuc(loadTag, body instanceof BaseResponseModel ? ((BaseResponseModel) body).data : null);
        } else {
            // A missing code is reported as an empty string rather than null.
            listener.onFail(model.code == null ? "" : model.code, model.msg);
        }
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
