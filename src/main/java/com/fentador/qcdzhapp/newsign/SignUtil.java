/*
 * Keeps one lazily created SignUtil instance, which only the class itself can reach through its
 * private getUtil method.
 */
package com.fentador.qcdzhapp.newsign;

public class SignUtil {

    private static SignUtil util;

    private SignUtil() {

    }

    private static SignUtil getUtil(){

        if (null == util){
            util = new SignUtil();
        }

        return util;
    }


}
