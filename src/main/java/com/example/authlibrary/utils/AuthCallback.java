/*
 * Subclasses receive the finished authentication's outcome as one JSON string.
 */
package com.example.authlibrary.utils;

/**
 * 认证结果回调，result 为 JSON：State、Message、Value、Content
 */
public abstract class AuthCallback {

    public abstract void getAuthCallback(String result);
}
