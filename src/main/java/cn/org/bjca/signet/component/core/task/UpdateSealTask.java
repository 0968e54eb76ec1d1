/*
 * Replaces the user's seal image on the server and on the device. run sends the token and the
 * image string given at construction to "m/updatepersonalseal". On errCode "0" it resets
 * AppState.RESULT_DATA to hold only that image, saves the image in KeyValueStore under
 * "_HANDWRITE_IMG" for the current msspId, and sends message 2110. A failure becomes a
 * SignetException passed to MessageDispatcher.sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.UpdateUserSealRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UpdateUserSealResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class UpdateSealTask implements NetworkCheckable, ImageHolder, CertRequestCallback, BackgroundTask, Runnable {
   private Context mContext;
   private Handler mHandler;
   private String imageBase64;
   public UpdateSealTask(Context context, Handler handler, String imageBase64) {
      mContext = context;
      mHandler = handler;
      this.imageBase64 = imageBase64;
      DialogHelper.showLoading(context);
   }
   public void run() {
      MobileDispatcher.IxnodorThreadStart();
      try{
         // Unlike the signing tasks, this task reads the msspId when run starts, not in the
         // constructor.
         String msspId = PrefsUtil.getString(mContext, "CURRENT_MSSP_ID");
         UpdateUserSealRequest updateUserSealRequest = new UpdateUserSealRequest();
         updateUserSealRequest.setAccessToken(KeyValueStore.getInstance(mContext).getValue(msspId, "_TOKEN"));
         updateUserSealRequest.setImage(imageBase64);
         // The request is serialized to a JSON string before the call, whereas the m2 tasks pass
         // the request object itself.
         UpdateUserSealResponse updateUserSealResponse  =
                 ApiClient.request(mContext, "m/updatepersonalseal", JsonCodec.toJson(updateUserSealRequest), UpdateUserSealResponse.class);
         if (updateUserSealResponse.getErrCode().equalsIgnoreCase("0")) {
            // Clearing first drops results left by earlier tasks, so the caller sees only
            // USER_SIGN_IMAGE.
            AppState.clearResultData();
            AppState.RESULT_DATA.put("USER_SIGN_IMAGE", imageBase64);
            // The local copy is written only after the server has accepted the image, so a failed
            // update leaves the stored image unchanged.
            KeyValueStore.getInstance(mContext).putValue(msspId, "_HANDWRITE_IMG", imageBase64);
            MessageDispatcher.sendMessage(2110, null, mHandler);
         } else {
            SignetException exception = new SignetException(updateUserSealResponse.getErrMsg());
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            throw exception;
         }
      } catch (SignetException e) {
         e.printStackTrace();
         MessageDispatcher.sendError(e, mHandler);
      } finally {
         MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
      }
   }
}
