package com.fentador.qcdzhapp.qrcode;

import com.fentador.qcdzhapp.kotlin.zxing.GsZxingActivityKt;

/**
 * The QR scanner the main screens open (MainPresent.readCode, AarMainActivity). It is the same
 * screen as kotlin.zxing.GsZxingActivityKt: a URI code opens in UpLoadWebView, any other content
 * goes back to the caller as the "value" extra with RESULT_OK.
 */
public class ZxingActivity extends GsZxingActivityKt {
}
