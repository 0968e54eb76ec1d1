package com.fentador.qcdzhapp.idcardcertify.cammera;

import android.content.Context;
import android.util.AttributeSet;

import com.fentador.qcdzhapp.weigt.Camera1View;

/**
 * The ID-photo screen's camera preview: Camera1View (back camera preview, getPhoto(path, callback),
 * light(), destory()).
 */
public class CameraSurfaceView extends Camera1View {

    /**
     * Adds nothing to Camera1View. Both constructors are kept for creation from code and from
     * layout inflation.
     */
    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
