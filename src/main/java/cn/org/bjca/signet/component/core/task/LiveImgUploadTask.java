/*
 * Uploads the best face photo for the current user. run reads the file path from AppState.tempData
 * and decodes the image downsampled against 1600 by 1600 in RGB_565. It rotates the image by the
 * degree read from the file, compresses it as JPEG at quality 70, Base64-encodes it and posts it
 * with the current access token. Code "0" sends message 2023 to the handler; any other code, or
 * any SignetException, goes to sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.MsspResponseBase;
import cn.org.bjca.signet.component.core.bean.protocols.UploadLiveImgRequest;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.ImageProcessor;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class LiveImgUploadTask implements CertRequestCallback, BackgroundTask,
		Runnable {

	private Context context;

	private final int quality = 70;

	private Handler handler;

	private LiveImgUploadTask() {
	}

	public LiveImgUploadTask(Context con, Handler handler) {
		this.context = con;
		this.handler = handler;

		DialogHelper.showLoading(context);
	}

	@Override
	public void run() {
		MobileDispatcher.IxnodorThreadStart();

		try {
			// The path must already be stored under TEMP_BESTFACE_PATH; the same file is read
			// twice, once for its rotation and once for its pixels.
			String s = AppState.tempData.get("TEMP_BESTFACE_PATH");
			Bitmap bitmap = ImageProcessor.rotateBitmap(ImageProcessor.readPictureDegree(s),
					ImageProcessor.decodeSampledBitmap(s, 1600, 1600, Bitmap.Config.RGB_565));

			Bitmap ut = ImageProcessor.compressBitmap(bitmap, Bitmap.CompressFormat.JPEG, quality);

			// The compressed bitmap is encoded, not the rotated original.
			String image = Base64Codec.encodeBitmap(ut);

			// The msspId is read when run starts, so the upload uses the token of whichever user
			// is current at that moment.
			String mssId = PrefStore.getString(context, "CURRENT_MSSP_ID");
			String accessToken = KeyValueStore.getInstance(context).getValue(mssId, "_TOKEN");

			UploadLiveImgRequest uploadLiveImgRequest = new UploadLiveImgRequest();
			uploadLiveImgRequest.setImage(image);
			uploadLiveImgRequest.setAccessToken(accessToken);

			MsspResponseBase msspResponseBase = ApiClient.post(
					context, "m2/uploadliveimage", uploadLiveImgRequest,
					MsspResponseBase.class);

			// Any code other than "0", ignoring case, fails with the server's message.
			if (!msspResponseBase.getErrCode().equalsIgnoreCase("0")) {
				SignetException signetException = new SignetException(
						msspResponseBase.getErrMsg());
				MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
				throw signetException;
			} else {
				MessageDispatcher.sendMessage(
						2023, null,
						handler);
			}

		} catch (SignetException signetException) {
			MessageDispatcher.sendError(signetException, handler);
		} finally {
			MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
		}
	}
}
