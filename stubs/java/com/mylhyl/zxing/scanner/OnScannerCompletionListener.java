// Stand-in for com.mylhyl.zxing.scanner.OnScannerCompletionListener (zxing scanner view library, not
// served here): a decoded code, or null result / parsed result when nothing was found.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
