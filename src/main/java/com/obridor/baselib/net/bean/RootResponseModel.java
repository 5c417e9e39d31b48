/*
 * Fields shared by server responses: code (empty by default), count, message and paging data.
 */
package com.obridor.baselib.net.bean;

import com.obridor.baselib.bean.BaseModel;
import com.obridor.baselib.bean.PagerBean;

public class RootResponseModel extends BaseModel {
    public String code = "";
    public String count;
    public String msg;
    public PagerBean pager;
}
