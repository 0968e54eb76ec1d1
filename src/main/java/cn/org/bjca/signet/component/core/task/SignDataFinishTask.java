/*
 * Completes a signing job by signing the pending data locally with the PIN and sending the results
 * to m2/signdatafinish. The job is read from one of two JSON results saved in AppState.tempValues,
 * chosen by the session's REQ_CODE. For REQ_CODE 1050 the work continues in an OfflineCertTask
 * that gets the same handler and PIN. For any other code it stores the user's certificate, the job
 * id and a merged list of sign results in sessionValues, then posts 2020 to the handler. A
 * SignetException from any step is reported to the handler.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.OfflineSignable;
import cn.org.bjca.signet.component.core.api.interfaces.SignDataCallback;
import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.protocols.AddSignDataJobResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignInitDataFinishRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignInitDataFinishResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignInitResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.dialog.SignDataBuilder;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.List;

public class SignDataFinishTask implements OfflineSignable, SignDataCallback, BackgroundTask, Runnable
{
    private Context context;

    private Handler handler;
    
    private String pin;

    @SuppressWarnings("unused")
    private SignDataFinishTask() {
    }

    /**
     * The parameter order (context, pin, handler) differs from OfflineCertTask. The loading dialog
     * is shown on the constructing thread.
     */
    public SignDataFinishTask(Context context, String pin, Handler handler) {
        this.context = context;
        this.pin = pin;
        this.handler = handler;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run()
    {
        MobileDispatcher.IxnodorThreadStart();
        try
        {
            String msspId = PrefStore.get(this.context, "CURRENT_MSSP_ID");
            String token = KeyValueStore.getInstance(this.context).get(msspId, "_TOKEN");
            
            // A missing REQ_CODE becomes the text "null" and parseInt throws
            // NumberFormatException, which the SignetException catch does not handle.
            int reqCode = Integer.parseInt(String.valueOf(AppState.sessionValues.get("REQ_CODE")));
            
            List<SignDataInfos> signDataInfos;
            String algoPolicy;
            String signType;
            String dataType;
            String signDataJobId;
            
            // Codes 1036 and 1050 read TEMP_ADD_SIGN_RESULT and every other code reads
            // TEMP_SIGNINIT_RESULT. Both give the same five fields, with the group id used as the
            // job id.
            if (reqCode == 1036 || reqCode == 1050) {
                AddSignDataJobResponse addSignResult = JsonCodec.fromJson(AppState.tempValues.get("TEMP_ADD_SIGN_RESULT"), AddSignDataJobResponse.class);
                signDataInfos = addSignResult.getSignDataInfos();
                algoPolicy = addSignResult.getAlgoPolicy();
                signType = addSignResult.getSignType();
                dataType = addSignResult.getDataType();
                signDataJobId = addSignResult.getSignDataGroupId();
            } else {
                UserSignInitResponse signInitResult = JsonCodec.fromJson(AppState.tempValues.get("TEMP_SIGNINIT_RESULT"), UserSignInitResponse.class);
                signDataInfos = signInitResult.getSignDataInfos();
                algoPolicy = signInitResult.getAlgoPolicy();
                signType = signInitResult.getSignType();
                dataType = signInitResult.getDataType();
                signDataJobId = signInitResult.getSignDataGroupId();
            }
            
            // The list built here is sent to the server, then later filled in with the server's
            // per-item results.
            List<SignDataInfos> intermediateSignDataInfos = SignDataBuilder.build(this.context, signDataInfos, algoPolicy, signType, dataType, msspId, this.pin);
            
            UserSignInitDataFinishRequest signInitDataFinishRequest = new UserSignInitDataFinishRequest();
            signInitDataFinishRequest.setVersion("2.0");
            signInitDataFinishRequest.setAccessToken(token);
            signInitDataFinishRequest.setSignDataGroupId(signDataJobId);
            signInitDataFinishRequest.setSignDataInfos(intermediateSignDataInfos);
            

            UserSignInitDataFinishResponse signInitDataFinishResponse = ApiClient.post(this.context, "m2/signdatafinish", signInitDataFinishRequest, UserSignInitDataFinishResponse.class);
            // errCode must equal "0", ignoring case; otherwise errMsg is reported and no session
            // values are written.
            if (!signInitDataFinishResponse.getErrCode().equalsIgnoreCase("0"))
            {
                throw new SignetException(signInitDataFinishResponse.getErrMsg());
            }
            
            if (reqCode == 1050) {
                // For 1050 the offline certificate request uses the group id returned by the
                // server, and this task sends no 2020 message.
                SignetCoreApiActivity.workerThread = new Thread(new OfflineCertTask(this.context, this.handler, signInitDataFinishResponse.getSignDataGroupId(), pin));
                SignetCoreApiActivity.workerThread.start();
            } else {
                String certNodeId = "";
                // algoPolicy is matched by substring, and RSA is checked before SM2. Sign type
                // AUTH selects the auth certificate node, anything else the sign node.
                if (algoPolicy.contains("RSA")) {
                    certNodeId = signType.equalsIgnoreCase("AUTH") ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
                } else if (algoPolicy.contains("SM2")) {
                    certNodeId = signType.equalsIgnoreCase("AUTH") ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
                }
                
                AppState.sessionValues.put("USER_CERT", KeyValueStore.getInstance(this.context).get(msspId, certNodeId));
                AppState.sessionValues.put("SIGN_DATA_JOB_ID", signInitDataFinishResponse.getSignDataGroupId());
                
                // Each local item is compared with every response item by signDataJobID, ignoring
                // case. For example, 3 local and 3 returned items make 9 comparisons, and a local
                // item with no match keeps its own fields.
                for (int i = 0; i < intermediateSignDataInfos.size(); i++) {
                    for (int j = 0; j < signInitDataFinishResponse.getSignDataInfos().size(); j++) {
                        if (intermediateSignDataInfos.get(i).getSignDataJobID().equalsIgnoreCase(signInitDataFinishResponse.getSignDataInfos().get(j).getSignDataJobID())) {
                            intermediateSignDataInfos.get(i).setSignature(signInitDataFinishResponse.getSignDataInfos().get(j).getSignature());
                            intermediateSignDataInfos.get(i).setErrCode(signInitDataFinishResponse.getSignDataInfos().get(j).getErrCode());
                            intermediateSignDataInfos.get(i).setBusinessId(signInitDataFinishResponse.getSignDataInfos().get(j).getBusinessId());
                            // A locally set signParame is kept; the server's value only fills an
                            // empty one.
                            if (Base64Codec.isEmpty(intermediateSignDataInfos.get(i).getSignParame())) {
                                intermediateSignDataInfos.get(i).setSignParame(signInitDataFinishResponse.getSignDataInfos().get(j).getSignParame());
                            }
                        }
                    }
                }
                
                // The merged list is stored before 2020 is posted, so it is already in
                // SIGN_DATA_LIST when the handler gets the message.
                AppState.sessionValues.put("SIGN_DATA_LIST", intermediateSignDataInfos);
                
                MessageDispatcher.sendMessage(2020, null, this.handler);
            }
        } catch (SignetException e)
        {
            MessageDispatcher.sendError(e, this.handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
