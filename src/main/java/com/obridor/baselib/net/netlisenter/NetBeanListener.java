package com.obridor.baselib.net.netlisenter;

/**
 * Receives the callbacks of one BeanNetUnit request, always on the main thread: onLoadStart, then
 * onHeader and onSuc or onFail (onNetErr before onFail when the network failed), then
 * onLoadFinished.
 */
public interface NetBeanListener {
    void onLoadStart();

    void onLoadFinished();

    void onHeader(String authorization);

    void onSuc(Object data);

    /**
     * data is the envelope's data field and may be null.
     */
    void onSuc(int loadTag, Object data);

    /**
     * errCode is the envelope's code ("-1" when no envelope arrived), never null.
     */
    void onFail(String errCode, String errMsg);

    void onNetErr();

    void onSysErr(int loadTag, String errCode);
}
