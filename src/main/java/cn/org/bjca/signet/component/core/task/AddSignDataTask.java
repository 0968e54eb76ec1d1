/*
 * Submits a sign-data job for the current user on a worker thread, after local checks pass. The
 * constructor reads the current msspId and shows a loading dialog. run first fetches the stored
 * access token and asks the server for the key state. It then checks the data list held in
 * AppState.sessionData, confirms that a matching certificate is stored locally, and posts the job.
 * On success the response goes as JSON into AppState.tempData and message 2118 goes to the
 * handler; every SignetException thrown along the way is sent through MessageDispatcher.sendError
 * instead.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.protocols.AddSignDataJobRequest;
import cn.org.bjca.signet.component.core.bean.protocols.AddSignDataJobResponse;
import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateRequest;
import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.enums.DataType;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.List;

public class AddSignDataTask implements KeyStateAware, BackgroundTask,
		Runnable {
	private Context context;

	private String msspId;
	private Bundle args;
	private Handler handler;

	/**
	 * Compared case-insensitively with the returned key state; a match stops the task before any
	 * data is checked or sent.
	 */
	private final String lockedState = "PIN_LOCKED";

	private AddSignDataTask() {
	}

	public AddSignDataTask(Context context, Handler handler, Bundle bundle) {
		this.context = context;
		this.handler = handler;
		this.args = bundle;

		// Read once, at construction; run uses this id both for the token and for the certificate
		// lookup, so a later change to CURRENT_MSSP_ID is not seen by this task.
		msspId = PrefStore.getString(context, "CURRENT_MSSP_ID");

		DialogHelper.showLoading(context);
	}


	/**
	 * Each failure path builds a SignetException and throws it inside the try, so the catch turns
	 * it into a sendError call; exceptions of other types are not caught here and only pass
	 * through the finally block.
	 */
	public void run() {
		MobileDispatcher.IxnodorThreadStart();
		try {
			// The same token is sent with both server calls below.
			String accessToken = KeyValueStore.getInstance(context).getValue(msspId,
					"_TOKEN");
			GetKeyStateRequest request = new GetKeyStateRequest();
			request.setAccessToken(accessToken);

			// The key state is checked first, so a frozen key fails before the data list is
			// checked or the job is posted.
			GetKeyStateResponse response = ApiClient.post(context, "m2/getuserkeystate",
					request, GetKeyStateResponse.class);

			// Any error code other than "0" (ignoring case) aborts with the server's message.
			if (!response.getErrCode().equalsIgnoreCase("0")) {
				SignetException ex = new SignetException(response.getErrMsg());
				MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
				throw ex;
			}

			if (response.getState().equalsIgnoreCase(lockedState)) {
				// The message embeds the lock time as formatted by
				// MessageDispatcher.formatLockTime.
				SignetException ex = new SignetException("密钥已冻结,请 "
						+ MessageDispatcher.formatLockTime(response.getLockTime())
						+ "后重试");
				MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
				throw ex;
			}

			String datatype = args
					.getString("BUNDLE_KEY_ADD_SIGN_DATATYPE");

			// Only the CLEAR_DATA type is checked for Base64 content; other data types reach the
			// server without this check.
			if (datatype.equalsIgnoreCase(DataType.CLEAR_DATA.toString())) {
				
				// Unchecked cast of the shared SIGN_DATA_LIST entry; for this data type the list
				// must be present, because a null list throws when iterated.
				List<SignDataInfos> dataInfos = (List<SignDataInfos>)AppState.sessionData.get("SIGN_DATA_LIST");
				for (SignDataInfos signDataInfos : dataInfos) {
					try {
						// Decoding serves only as a format test and its bytes are discarded; the
						// first item that fails stops the whole task.
						Base64Codec.decode(signDataInfos.getData());
					} catch (Exception e) {
						// The code and message are also written to sessionData before throwing, so
						// the shared state carries the same failure that the handler receives.
						AppState.sessionData
						.put("ERR_CODE",
								"0x12100000");

						AppState.sessionData
						.put("ERR_MSG",
								"参数异常 :  :待签数据必须为Base64格式");
						SignetException ex = new SignetException("0x12100000", "参数异常 :  :待签数据必须为Base64格式");
						MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
						throw ex;
					}
				}
			}

			
			String algo = args.getString("BUNDLE_KEY_ADD_SIGN_ALGO");
			String signType = args.getString("BUNDLE_KEY_ADD_SIGN_TYPE");
			
			String certType = "";
			
			// Maps algorithm and sign type to a local certificate key; for example algo "SM2" with
			// signType "AUTH" gives _SM2_AUTH_CERT, while any other signType gives the SIGN
			// variant. RSA is tested first, so an algo string that contains both names picks RSA.
			if (algo.contains("RSA") ) {
				if (signType.equalsIgnoreCase("AUTH")) {
					certType = "_RSA_AUTH_CERT";
				} else {
					certType = "_RSA_SIGN_CERT";
				}
			} else if (algo.contains("SM2")){
				if (signType.equalsIgnoreCase("AUTH")) {
					certType = "_SM2_AUTH_CERT";
				} else {
					certType = "_SM2_SIGN_CERT";
				}
			}
			
			// If algo names neither RSA nor SM2, certType stays empty; an empty stored value fails
			// with code 0x8000100D.
			if(Base64Codec.isEmpty(KeyValueStore.getInstance(context).getValue(msspId,certType))){
				SignetException signetException = new SignetException(
		                "0x8000100D",
		                 "本地无证书");
				MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
		        throw signetException;
			}
			

			// The request carries the raw bundle values rather than the derived certType, and its
			// version is fixed at 2.0.
			AddSignDataJobRequest signRequest = new AddSignDataJobRequest();
			signRequest.setAccessToken(accessToken);
			signRequest.setVersion("2.0");
			signRequest.setAlgoPolicy(args.getString("BUNDLE_KEY_ADD_SIGN_ALGO"));
			signRequest.setDataType(args.getString("BUNDLE_KEY_ADD_SIGN_DATATYPE"));
			signRequest.setMemo(args.getString("BUNDLE_KEY_ADD_MEMO"));
			signRequest.setSignDataInfos((List<SignDataInfos>) AppState.sessionData.get("SIGN_DATA_LIST"));
			signRequest.setSignType(args.getString("BUNDLE_KEY_ADD_SIGN_TYPE"));

			AddSignDataJobResponse signResponse = ApiClient.post(context, "m2/addsigndatajob", signRequest, AddSignDataJobResponse.class);

			if (!signResponse.getErrCode().equalsIgnoreCase("0")) {
				SignetException signetException = new SignetException(
						signResponse.getErrMsg());
				MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
				throw signetException;
			}

			// Stored before message 2118 is sent, so the result is already in tempData when the
			// handler receives that message.
			AppState.tempData.put("TEMP_ADD_SIGN_RESULT",
					JsonCodec.toJson(signResponse));

			MessageDispatcher.sendMessage(2118, null,
					handler);
		} catch (SignetException signetException) {
			MessageDispatcher.sendError(signetException, handler);
		} finally {
			// Runs on every exit, including the early throws that have already called
			// IxnodorThreadEnd themselves.
			MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
		}
	}
}
