/*
 * Runs on a worker thread that prepares its own Looper. The two card images in AppState.USER_DATA
 * are decoded from Base64, written to files in the app's files directory and passed through
 * ImageProcessor by path. Each file is then uploaded, the flag side only after the info side
 * returned errCode "0". The card number, name, head image and type "SF" then go to
 * "m2/uploadidcardimage". Only when that call succeeds are the file ids saved and handed to a new
 * SelfRegTask thread. Any Exception along the way is rewrapped for MessageDispatcher.sendError,
 * and then the looper is drained and quit.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.bean.protocols.MsspResponseBase;
import cn.org.bjca.signet.component.core.bean.protocols.UploadIDPicResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UploadIdCardInfoRequest;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.FileSaver;
import cn.org.bjca.signet.component.core.dialog.ImageProcessor;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.IdCardHolder;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * Uploads both sides of the ID card, then the card details, and then starts SelfRegTask with the
 * returned file ids.
 */
public class UploadIdCardTask implements KeyStateAware, IdCardHolder, CertRequestCallback, BackgroundTask, Runnable {
   private Context mContext;
   private Handler mHandler;
   private UploadIdCardTask() {
   }

   public UploadIdCardTask(Context context, Handler handler) {
      mContext = context;
      mHandler = handler;
      DialogHelper.showLoading(context);
   }

   public void run() {
      MobileDispatcher.IxnodorThreadStart();
      // A Looper is prepared so that code running on this thread can create handlers. It is quit
      // at the end of run.
      Looper.prepare();
      String fileInfoSide, fileFlagSide;
      try {
         try {
            // The file names are fixed, so each run overwrites the files written by the previous
            // run.
            fileInfoSide = mContext.getFilesDir().getPath() + "/TEMP_USER_IDCARD_INFOSIDE.jpg";
            fileFlagSide = mContext.getFilesDir().getPath() + "/TEMP_USER_IDCARD_FLAGSIDE.jpg";
            byte[] b64InfoSide = Base64Codec.decode(AppState.USER_DATA.get("USER_ID_CARD_INFOSIDE_IMGBASE64"));
            byte[] b64FlagSide = Base64Codec.decode(AppState.USER_DATA.get("USER_ID_CARD_FLAGSIDE_IMGBASE64"));
            FileSaver.writeFile(b64InfoSide, fileInfoSide);
            FileSaver.writeFile(b64FlagSide, fileFlagSide);
            // processImage receives only the path, and the same path is uploaded next, so any
            // change it makes to the file is what gets sent.
            ImageProcessor.processImage(fileInfoSide);
            ImageProcessor.processImage(fileFlagSide);
            // uploadFile returns the raw response text, which is parsed here. A null parse result
            // fails the check below.
            String urlStr = ApiClient.uploadFile(mContext, "m2/uploadfile", fileInfoSide);
            UploadIDPicResponse uploadIDPicResponse1 = JsonCodec.fromJson(urlStr, UploadIDPicResponse.class);
            String posPicField;
            String negPicField;
            if (uploadIDPicResponse1 != null && uploadIDPicResponse1.getErrCode().equalsIgnoreCase("0")) {
               posPicField = uploadIDPicResponse1.getFileId();
               String urlString = ApiClient.uploadFile(mContext, "m2/uploadfile", fileFlagSide);
               UploadIDPicResponse uploadIDPicResponse2 = JsonCodec.fromJson(urlString, UploadIDPicResponse.class);
               if (uploadIDPicResponse2 != null && uploadIDPicResponse2.getErrCode().equalsIgnoreCase("0")) {
                  negPicField = uploadIDPicResponse2.getFileId();
                  UploadIdCardInfoRequest uploadIdCardInfoRequest = new UploadIdCardInfoRequest();
                  uploadIdCardInfoRequest.setAppId(PrefsUtil.getString(mContext, "APP_ID"));
                  uploadIdCardInfoRequest.setIdCard(AppState.USER_DATA.get("USER_ID_CARD_NUMBER"));
                  uploadIdCardInfoRequest.setIdCardType("SF");
                  uploadIdCardInfoRequest.setImage(AppState.USER_DATA.get("USER_ID_CARD_HEAD_IMGBASE64"));
                  uploadIdCardInfoRequest.setName(AppState.USER_DATA.get("USER_NAME"));
                  // This call sends the card details without the two file ids. The ids are only
                  // kept locally and passed on to SelfRegTask.
                  MsspResponseBase msspResponseBase = ApiClient.request(mContext, "m2/uploadidcardimage", JsonCodec.toJson(uploadIdCardInfoRequest), MsspResponseBase.class);
                  if (msspResponseBase.getErrCode().equalsIgnoreCase("0")) {
                     // The ids are stored in TEMP_DATA and also put into the bundle, so they are
                     // available both from AppState and from SelfRegTask's bundle.
                     AppState.TEMP_DATA.put("TEMP_ID_POSPIC_FIELD", posPicField);
                     AppState.TEMP_DATA.put("TEMP_ID_NEGPIC_FIELD", negPicField);
                     Bundle bundle = new Bundle();
                     bundle.putString("BUNDLE_KEY_USER_NAME", AppState.USER_DATA.get("USER_NAME"));
                     bundle.putString("BUNDLE_KEY_USER_CARDNUMBER", AppState.USER_DATA.get("USER_ID_CARD_NUMBER"));
                     bundle.putString("BUNDLE_KEY_CARD_TYPE", "SF");
                     bundle.putString("BUNDLE_KEY_IDCARD_POSPIC_FIELD", posPicField);
                     bundle.putString("BUNDLE_KEY_IDCARD_NEGPIC_FIELD", negPicField);
                     // The new thread replaces the static SignetCoreApiActivity.workerThread
                     // reference and shares this task's context and handler. This thread then goes
                     // on to quit its own looper while SelfRegTask runs.
                     SignetCoreApiActivity.workerThread = new Thread(new SelfRegTask(mContext, mHandler, bundle));
                     SignetCoreApiActivity.workerThread.start();
                  } else {
                     SignetException exception = new SignetException(msspResponseBase.getErrMsg());
                     MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                     throw exception;
                  }


               } else {
                  if (uploadIDPicResponse2 != null) {
                     uploadIDPicResponse2.getErrMsg();
                  }
                  SignetException exception = new SignetException(uploadIDPicResponse2.getErrMsg());
                  MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                  throw exception;
               }
            } else {
               if (uploadIDPicResponse1 != null) {
                  uploadIDPicResponse1.getErrMsg();
               }
               SignetException exception = new SignetException(uploadIDPicResponse1.getErrMsg());
               MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
               throw exception;
            }
         } catch (Exception e) {
            // Each failure, including the SignetExceptions thrown above, is rewrapped with only
            // its message, so any server errCode is lost. On those throw paths the end hook has
            // already run, and it runs again at the end of run.
            MessageDispatcher.sendError(new SignetException(e.getMessage()), mHandler);
         }
      } catch (Throwable t) {
         // This catch only receives throwables the inner catch does not take, such as an Error or
         // an exception thrown by sendError. The end hook runs before the rethrow, and the looper
         // is then not quit.
         MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
         throw t;
      }
      // The looper quits once what is queued has run, so Looper.loop returns and the thread ends.
      Looper.myLooper().quitSafely();
      Looper.loop();
      // On the success path this is the only call to the end hook, because the method has no
      // finally block.
      MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
   }
}
