/*
 * A full-screen layout holding one web view, whose background depends on the action code. Codes in
 * ActionCodes.TRANSPARENT_CODES get a fully transparent layout and web view. Any other code gets a
 * near-transparent layout and keeps the web view's own background.
 */
package cn.org.bjca.signet.component.core.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.org.bjca.signet.component.core.constant.ActionCodes;

import com.ixnodor.agent.app.mobile.delegate.CWWebView;

public class WebPageLayout extends LinearLayout {

    public WebPageLayout(Context context,int mActionCode) {
        super(context);
        initLayout(context,mActionCode);
    }

    public void initLayout(Context context,int mActionCode){

        WebView webView = null;

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        if(ActionCodes.TRANSPARENT_CODES.contains(mActionCode)) {
            setBackgroundColor(Color.TRANSPARENT);//透明
        }else{
            // ARGB with alpha 1 of 255 over black, so the layout is almost invisible but not fully
            // transparent.
            setBackgroundColor(0x01000000);
        }
        webView = new CWWebView(context);
        webView.setLayoutParams(new LayoutParams(LayoutParams
                .MATCH_PARENT,LayoutParams.MATCH_PARENT));
        if(ActionCodes.TRANSPARENT_CODES.contains(mActionCode)){
            webView.setBackgroundColor(Color.TRANSPARENT);//透明
        }
        addView(webView);
    }
}
