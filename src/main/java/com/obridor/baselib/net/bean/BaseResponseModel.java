package com.obridor.baselib.net.bean;

/**
 * The server's envelope {"code", "msg", "data"}; screens receive only data.
 */
public class BaseResponseModel<T> extends RootResponseModel {
    public T data;
}
