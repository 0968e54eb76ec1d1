/*
 * Checks both exits of the SilentNotifyActivity notice screen: its OK button finishes with
 * RESULT_OK and its back icon finishes with RESULT_CANCELED, so a caller that started it for
 * result can tell the two apart.
 */
package com.fentador.qcdzhapp.kotlin.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SilentNotifyActivityTest {

    @Test
    public void okStartsTheCheckAndBackCancelsIt() {
        SilentNotifyActivity ok = Robolectric.buildActivity(SilentNotifyActivity.class).setup().get();
        // The title text confirms that the notice layout was inflated.
        assertEquals("身份验证须知", ((TextView) ok.findViewById(R.id.tv_title)).getText().toString());
        ok.findViewById(R.id.btn_ok).performClick();
        assertTrue(ok.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());

        // A fresh activity is needed because the first one is already finishing.
        SilentNotifyActivity back = Robolectric.buildActivity(SilentNotifyActivity.class).setup().get();
        back.findViewById(R.id.iv_back).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
