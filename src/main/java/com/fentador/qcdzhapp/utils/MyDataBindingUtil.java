package com.fentador.qcdzhapp.utils;

import android.widget.TextView;

/**
 * The data-binding adapters of the layouts (item_pdf_layout's app:busiType): the business name of a code.
 */
public class MyDataBindingUtil {

    public void setbusiType(TextView view, String busiType) {
        // The code is shown as its business name, looked up through CommonUtil.
        view.setText(CommonUtil.getInstance().getBusiTypeName(busiType));
    }
}
