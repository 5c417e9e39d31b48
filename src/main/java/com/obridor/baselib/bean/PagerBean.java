package com.obridor.baselib.bean;

/**
 * The envelope's paging block; no screen reads its fields.
 */
public class PagerBean extends BaseModel {
}
