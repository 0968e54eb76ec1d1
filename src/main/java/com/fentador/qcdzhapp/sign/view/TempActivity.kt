package com.fentador.qcdzhapp.sign.view

import android.net.Uri

import com.fentador.qcdzhapp.kotlin.WakeUpActivity

/**
 * Takes a sign link (obrilio://sign?... or scheme://host?...) that UpLoadWebView caught in a page.
 * It is the same screen as WakeUpActivity: the link's parameters are stored as the shared "key"
 * and the main screen routes them.
 */
class TempActivity : WakeUpActivity() {

    /**
     * Runs before super.initData so that it sees the unwrapped link; a Uri without a path segment
     * is left as it came.
     */
    override fun initData() {
        // UpLoadWebView hands the whole link over as the single path segment of the data Uri.
        intent.data?.lastPathSegment?.let { intent.data = Uri.parse(it) }
        super.initData()
    }
}
