/*
 * Fetches the privacy agreement and decides whether the UI should show it, based on the type given
 * at construction. run downloads a descriptor holding a content URL and a version, then loads the
 * content from that URL. Show types always send the content (2026) and record the version. Check
 * types compare the stored version with the new one: 2027 for a newer version, 2026 when unread or
 * first seen, and 2028 when already read. Unlike the other tasks, no loading dialog is shown.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.GetPrivacyResponse;
import cn.org.bjca.signet.component.core.constant.ActionCodes;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 隐私政策控制异步线程
 */
public class PrivacyTask implements Runnable {
	private Context context;
	private Handler handler;

	private int type;
	private String userId;

	private PrivacyTask() {
	}

	public PrivacyTask(Context context, Handler handler, int type, String userId) {
		this.context = context;
		this.handler = handler;
		this.type = type;
		this.userId = userId;
	}

	@Override
	public void run() {
		MobileDispatcher.IxnodorThreadStart();
		try {
			String response = ApiClient.fetchString("https://fileserver.example/MSSPFileServer/agreement.json");
			GetPrivacyResponse getPrivacyResponse = JsonCodec.fromJson(response, GetPrivacyResponse.class);
			// The content is fetched before the type is checked, so both show and check types pay
			// for the download.
			StringBuffer result = ApiClient.fetchContent(getPrivacyResponse.getUrl());

			// A type in neither set sends no message at all.
			if (ActionCodes.PRIVACY_SHOW_TYPES.contains(type)) {
				if(getPrivacyResponse != null) {
					PreferenceStore.putString(context, "PRIVACY_UPDATE_TIME", getPrivacyResponse.getVersion());
				}
				MessageDispatcher.send(2026, result, handler);
			} else if (ActionCodes.PRIVACY_CHECK_TYPES.contains(type)) {
				// The old version is read before it is overwritten on the next line; otherwise the
				// comparison would always see equal versions.
				String oldVersion = PreferenceStore.getString(context, "PRIVACY_UPDATE_TIME");
				PreferenceStore.putString(context, "PRIVACY_UPDATE_TIME", getPrivacyResponse.getVersion());
				// No stored version counts as a first view and shows the agreement as unread.
				if (Base64Codec.isEmpty(oldVersion)){
					MessageDispatcher.send(2026, result, handler);
				}else {
					// Versions are compared as doubles, so "1.2" counts as newer than "1.10", and
					// a non-numeric version throws into the catch below.
					if(Double.parseDouble(oldVersion)<Double.parseDouble(getPrivacyResponse.getVersion())){
						MessageDispatcher.send(2027, result, handler);
					}else {
						// When the version is unchanged, the per-user read flag under (userId,
						// "_PRIVACY_READ_STATUS") decides; only "true" (any case) suppresses the
						// agreement.
						String isPrivacy = KeyValueStore.getInstance(context).get(userId,
								"_PRIVACY_READ_STATUS");
						if(Base64Codec.isEmpty(isPrivacy) || !isPrivacy.equalsIgnoreCase("true")) {
							MessageDispatcher.send(2026, result, handler);
						}else {
							MessageDispatcher.send(2028, null, handler);
						}
					}
				}
			}

		} catch (Exception e) {
			// Every failure, whether network, JSON or number parsing, is reduced to its message in
			// a new SignetException.
			MessageDispatcher.sendError(new SignetException(e.getMessage()), handler);
		}
		// The end hook sits after the try rather than in finally; it is still reached after any
		// Exception, because the catch above takes them all.
		MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
	}
}
