/*
 * Callback through which a tapped business row reports its business type code.
 */
package com.fentador.qcdzhapp.already.i;

import com.fentador.qcdzhapp.weigt.AlreadyView;

public interface AlreadyLister {

    void viewClick(AlreadyView view, String businessType);
}
