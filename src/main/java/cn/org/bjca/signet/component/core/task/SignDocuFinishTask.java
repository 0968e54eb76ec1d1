/*
 * Completes a document signature on a worker thread, using what SignDocuInitTask left in
 * AppState.TEMP_DATA: the document id under "TEMP_DOCU_ID" and the init response JSON under
 * "TEMP_SIGNDOC_INIT_RESULT". That task must therefore have succeeded first. run builds signature
 * bytes from the init response's algorithm and hash and sends them with the stored token to
 * "m2/signdocufinish". On errCode "0" it fills AppState.RESULT_DATA with the signing certificate
 * and a one-entry signature list, then sends message 2020 to the handler. A different code sends
 * 2111 instead, and a SignetException goes to MessageDispatcher.sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignDocuFinishRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignDocuFinishResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignDocuInitResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.dialog.SignDataBuilder;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.OfflineSignable;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

public class SignDocuFinishTask implements OfflineSignable, BackgroundTask, Runnable {
   private Context mContext;

   private Handler mHandler;

   private String signDataGroupId;

   private String msspId;

   private SignDocuFinishTask() {
   }

   /**
    * msspId is read once here, so run uses the account that was current at construction. The
    * loading dialog is shown before the task is started.
    */
   public SignDocuFinishTask(Context context, String signDataGroupId, Handler handler) {
      mContext = context;
      mHandler = handler;
      this.signDataGroupId = signDataGroupId;
      msspId = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
      DialogHelper.showLoading(context);
   }

   public void run() {
      MobileDispatcher.IxnodorThreadStart();
      try {
         String signDocuId = AppState.TEMP_DATA.get("TEMP_DOCU_ID");
         UserSignDocuInitResponse userSignDocuInitResponse =
                 JsonCodec.fromJson(AppState.TEMP_DATA.get("TEMP_SIGNDOC_INIT_RESULT"), UserSignDocuInitResponse.class);
         UserSignDocuFinishRequest finishRequest = new UserSignDocuFinishRequest();
         // These bytes are sent to the server and, on success, Base64-encoded into the result, so
         // the reported signature is exactly what was submitted.
         byte[] signDta =
                 SignDataBuilder.buildSignData(mContext, userSignDocuInitResponse.getSignAlgo(), userSignDocuInitResponse.getHash(), signDataGroupId, msspId);
         String accessToken = KeyValueStore.getInstance(mContext).getValue(msspId, "_TOKEN");
         finishRequest.setAccessToken(accessToken);
         finishRequest.setSignData(signDta);
         finishRequest.setTaskID(signDocuId);
         finishRequest.setVersion("2.0");
         UserSignDocuFinishResponse finishResponse =
                 ApiClient.request(mContext, "m2/signdocufinish", finishRequest, UserSignDocuFinishResponse.class);
         // Unlike the other tasks here, a non-zero errCode does not throw. It sends message 2111
         // with no error details.
         if(finishResponse.getErrCode().equalsIgnoreCase("0")) {
            String certDerString;
            // contains is case-sensitive. An algorithm such as "SHA256withRSA" picks the stored
            // RSA certificate, and every other value picks the SM2 one.
            if(userSignDocuInitResponse.getSignAlgo().contains("RSA")) {
               certDerString = KeyValueStore.getInstance(mContext).getValue(msspId, "_RSA_SIGN_CERT");
            }
            else {
               certDerString = KeyValueStore.getInstance(mContext).getValue(msspId, "_SM2_SIGN_CERT");
            }
            AppState.RESULT_DATA.put("USER_CERT", certDerString);
            List<SignDataInfos> signDataList = new ArrayList<SignDataInfos>();
            SignDataInfos signDataInfo = new SignDataInfos();
            signDataInfo.setSignDataJobID(signDocuId);
            signDataInfo.setData(userSignDocuInitResponse.getHash());
            signDataInfo.setSignature(Base64Codec.encode(signDta));
            signDataList.add(signDataInfo);
            AppState.RESULT_DATA.put("SIGN_DATA_LIST", signDataList);
            MessageDispatcher.sendMessage(2020, null, mHandler);
         }
         else {
            MessageDispatcher.sendMessage(2111, null, mHandler);
         }
      } catch (SignetException e) {
         // Only SignetException is caught here. Any other exception leaves run after the finally
         // block has ended the thread hook.
         MessageDispatcher.sendError(e, mHandler);
      } finally {
         MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
      }
   }
}
