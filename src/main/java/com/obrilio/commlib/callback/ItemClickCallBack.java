package com.obrilio.commlib.callback;

/**
 * RV item点击事件
 */
public interface ItemClickCallBack<T> {

    /**
     * item 点击事件
     *
     * @param data 点击item的数据
     */
    void onItemClickCallBack(T data);

    /**
     * item 按钮点击事件
     *
     * @param code 按钮标识
     */
    void onItemButtonCallBack(int code);
}
