/*
 * Builds and shows a single full-screen update prompt whose views live in static fields shared by
 * every caller. getInstance inflates the layout once, using the first Context it is given, and
 * wires both buttons to one click handler. The setters then change the title, body and button
 * text, and show lazily builds the Dialog around that inflated view. A button click calls the
 * listener and then dismiss, which clears the dialog, the instance and the listener, so the next
 * getInstance inflates fresh views.
 */
package com.obrilio.commlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.obrilio.commlib.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateDialogUtils {
    private static UpdateDialogUtils dialogUtils;
    private static View view;
    private static Context context;
    private static TextView txt,title;
    private static Button ok,cancel;
    private static UpdateVersionDialogListen listen;
    public static Dialog dialog;

    /**
     * Later calls reuse the existing instance and ignore their context argument until dismiss
     * resets it, so text and hidden buttons set earlier carry over.
     */
    public static UpdateDialogUtils getInstance(Context context){
        if(dialogUtils==null){
            dialogUtils=new UpdateDialogUtils();
            UpdateDialogUtils.context=context;
            view= LayoutInflater.from(context).inflate(R.layout.lib_update_dialog_layout,null);
            ok = view.findViewById(R.id.ok);
            ok.setVisibility(View.VISIBLE);
            cancel = view.findViewById(R.id.cancel);
            txt = view.findViewById(R.id.txt);
            // Lets long release notes scroll inside the body text view.
            txt.setMovementMethod(ScrollingMovementMethod.getInstance());
            title=view.findViewById(R.id.title);
            ok.setOnClickListener(new OnMyClick());
            cancel.setOnClickListener(new OnMyClick());

        }
        return dialogUtils;
    }

    public void setListen(UpdateVersionDialogListen listen){
        UpdateDialogUtils.listen=listen;
    }

    public void show(){
        try {
            // The Dialog is built only once per instance; later calls just show it again if it is
            // hidden.
            if(dialog==null) {
                dialog = new Dialog(context, R.style.lib_dialog_style);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                dialog.setContentView(view);
                // Not cancelable, so back presses and outside taps do nothing and only the two
                // buttons close it.
                dialog.setCancelable(false);
                dialog.show();
            }else{
                if(!dialog.isShowing()){
                    dialog.show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void hideOkBtn(){
        if(ok!=null){
            ok.setVisibility(View.GONE);
        }
    }

    public void hideCancelBtn(){
        if(cancel!=null){
            cancel.setVisibility(View.GONE);
        }
    }

    private static class OnMyClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            List<Object> list = new ArrayList<>();
            list.add(v);
            // The clicked view is handed to MobileDispatcher.monitorListener before the button
            // itself is handled.
            MobileDispatcher.monitorListener(list, "com/obrilio/commlib/dialog/UpdateDialogUtils$OnMyClick", "onClick",
                    "onClick(Landroid/view/View;)V");
            // R.id values are not constants in a library module, so no switch here
            int id = v.getId();
            if (id == R.id.cancel) {
                if(listen!=null){
                    // The listener must run before dismiss, because dismiss sets listen to null.
                    listen.cancelClickListen();
                }
                dismiss();
            } else if (id == R.id.ok) {
                if(listen!=null){
                    listen.okClickListen();
                }
                dismiss();
            }
        }
    }

    /**
     * dialog is cleared only when it is showing, while the instance and the listener are cleared
     * whenever they are set.
     */
    public static void dismiss() {
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
            dialog=null;
        }
        if(dialogUtils!=null){
            dialogUtils=null;
        }
        if(listen!=null){
            listen=null;
        }
    }



    public void setDialogContant(String str){
        if(txt!=null){
            txt.setText(str);
        }
    }
    public void setDialogCancel(String str){
        if(cancel!=null){
            cancel.setText(str);
        }
    }
    public void setDialogOk(String str){
        if(ok!=null){
            ok.setText(str);
        }
    }
    public void setDialogTitle(String str){
        if(title!=null){
            title.setText(str);
        }
    }

    public interface UpdateVersionDialogListen{
        void okClickListen();
        void cancelClickListen();
    }
}
