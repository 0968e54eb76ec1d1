/*
 * Starts a document signature on a worker thread with two server calls. It first asks
 * "m2/getuserkeystate" for the key state, using the stored token. Only when that call succeeds and
 * the key is not "PIN_LOCKED" does it post the document id and image from the request bundle to
 * "m2/signdocuinit". On success it leaves the response and the document id in AppState.TEMP_DATA
 * for SignDocuFinishTask and sends message 2118. Every failure is raised as a SignetException and
 * passed to MessageDispatcher.sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateRequest;
import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignDocuInitRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignDocuInitResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class SignDocuInitTask implements KeyStateAware, BackgroundTask, Runnable {
   private final String pinLockedState;
   private Context mContext;
   private Handler mHandler;
   private Bundle mRequestBundle;
   private String msspId;

   private SignDocuInitTask() {
      pinLockedState = "PIN_LOCKED";
   }

   /**
    * The bundle must carry "BUNDLE_KEY_DOCU_ID" and "BUNDLE_KEY_DOCU_IMAGE". The image string is
    * forwarded unchanged.
    */
   public SignDocuInitTask(Context context, Handler handler, Bundle requestBundle) {
      pinLockedState = "PIN_LOCKED";
      mContext = context;
      mHandler = handler;
      mRequestBundle = requestBundle;
      msspId = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
      DialogHelper.showLoading(context);
   }

   public void run() {
      MobileDispatcher.IxnodorThreadStart();
      try{
         String signDocuId = mRequestBundle.getString("BUNDLE_KEY_DOCU_ID");
         String image_base64 = mRequestBundle.getString("BUNDLE_KEY_DOCU_IMAGE");
         String accessToken = KeyValueStore.getInstance(mContext).getValue(msspId, "_TOKEN");
         GetKeyStateRequest getKeyStateRequest = new GetKeyStateRequest();
         getKeyStateRequest.setAccessToken(accessToken);
         GetKeyStateResponse getKeyStateResponse =
                 ApiClient.request(mContext, "m2/getuserkeystate", getKeyStateRequest, GetKeyStateResponse.class);
         // Here errCode is checked before the state, so the lock state is only looked at after the
         // key-state call has succeeded.
         if(getKeyStateResponse.getErrCode().equalsIgnoreCase("0")) {
            if (getKeyStateResponse.getState().equalsIgnoreCase("PIN_LOCKED")) {
               // The message says the key is frozen and asks the user to retry after the formatted
               // lock time.
               SignetException exception = new SignetException("密钥已冻结,请 " + MessageDispatcher.formatLockTime(getKeyStateResponse.getLockTime()) + "后重试");
               // As on each throw path in this method, the thread end hook runs here and then
               // again in finally.
               MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
               throw exception;
            }
            else {
               UserSignDocuInitRequest userSignDocuInitRequest = new UserSignDocuInitRequest(accessToken);
               userSignDocuInitRequest.setId(signDocuId);
               userSignDocuInitRequest.setImage(image_base64);
               userSignDocuInitRequest.setVersion("2.0");
               UserSignDocuInitResponse userSignDocuInitResponse =
                       ApiClient.request(mContext, "m2/signdocuinit", userSignDocuInitRequest, UserSignDocuInitResponse.class);
               if(userSignDocuInitResponse.getErrCode().equalsIgnoreCase("0")) {
                  // The same JSON goes under two keys. SignDocuFinishTask reads
                  // "TEMP_SIGNDOC_INIT_RESULT", while "TEMP_SIGNINIT_RESULT" is also written by
                  // SignInitTask, so whichever task ran last owns that entry.
                  AppState.TEMP_DATA.put("TEMP_SIGNINIT_RESULT", JsonCodec.toJson(userSignDocuInitResponse));
                  AppState.TEMP_DATA.put("TEMP_SIGNDOC_INIT_RESULT", JsonCodec.toJson(userSignDocuInitResponse));
                  AppState.TEMP_DATA.put("TEMP_DOCU_ID", signDocuId);
                  MessageDispatcher.sendMessage(2118, null, mHandler);
               }
               else {
                  // This exception keeps the server's errCode, whereas the key-state failure below
                  // carries only the message.
                  SignetException exception = new SignetException(userSignDocuInitResponse.getErrCode(), userSignDocuInitResponse.getErrMsg());
                  MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                  throw exception;
               }
            }
         }
         else {
            SignetException exception = new SignetException(getKeyStateResponse.getErrMsg());
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            throw exception;
         }

      } catch (SignetException e) {
         MessageDispatcher.sendError(e, mHandler);
      } finally {
         MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
      }
   }
}
