/*
 * Generic response envelope whose data field holds the typed payload.
 */
package com.zalteto.myfamous.models;

public class ResultAPIModel<T> {
    public boolean status ;
    public int http_code ;
    public String msg ;
    public String token ;
    public ErrorModel error ;
    public T data ;
}
