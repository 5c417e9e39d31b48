/*
 * Empty Serializable base type that the model classes here extend.
 */
package com.obridor.baselib.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
