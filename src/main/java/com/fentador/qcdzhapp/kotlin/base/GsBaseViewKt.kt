/*
 * View contract for showing and closing a dialog and showing a message.
 */
package com.fentador.qcdzhapp.kotlin.base

interface GsBaseViewKt {
    /****
     * 展示Dialog
     */
    fun showDialog();

    /****
     * 关闭Dialog
     */
    fun closeDialog();

    fun showMsg(msg: String);
}
