package com.zalteto.myfamous.models;

/**
 * The reply of ApiTwitterInterface.request_token; nothing reads its contents.
 */
public class TwitterModel {
}
