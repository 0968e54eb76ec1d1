/*
 * Runs the SDK's register, state-check, sign and find-back jobs end to end against the server
 * started in setUp. Each job is handed to SignetCoreApi.useCoreFunc with a callback that stores
 * its result in an AtomicReference. runHost then starts the host activity the job asked for, and
 * typeOnKeyboard enters PINs and codes on the SDK's keyboard popup. Results are read once
 * ProgramStart.idleUntil sees them set, and the server's side is checked through Server.state().
 * One test calls SignDataBuilder directly to check that HASH jobs are signed without being hashed
 * again.
 */
package cn.org.bjca.signet.component.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import cn.org.bjca.mssp.clientalg.util.SEMSM2Util;
import cn.org.bjca.signet.component.core.bean.params.CertPolicy;
import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataCallBack;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.dialog.SignDataBuilder;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import cn.org.bjca.signet.component.core.keyboard.KeyMap;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.google.gson.Gson;


import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The BJCA SDK's jobs as the app calls them (SignetCoreApi.useCoreFunc): the host screen runs the
 * tree's tasks against the replacement CA, the PIN is typed on the SDK's keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class SignetCoreApiTest {
    /**
     * The server's recorded accounts, devices and tasks, read by the tests to check what the CA
     * side stored.
     */
    private State state;
    private Activity caller;

    @Before
    public void setUp() {
        // The server's URL, with the /MSSPServer/ path added, becomes the SDK's SERV_URL, so the
        // SDK's requests go to it.
        String url = Server.start(0);
        state = Server.state();
        // A bare Activity acts as the calling app; runHost reads the intents started from it.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrefStore.putString(caller, "SERV_URL", url + "/MSSPServer/");
        PrefStore.putString(caller, "APP_ID", "test-app");
    }

    @After
    public void tearDown() {
        // The server is stopped after each test, and the next setUp starts it again.
        Server.stop();
    }

    @Test
    public void registersSignsAndFindsBackThroughTheCa() {
        // The account is seeded on the server, keyed by ID number, with a QR code; that code is
        // the registration code given to RegisterCallBack.
        String code = openAccount("张三", "110101199003070011", "13800000001");
        AtomicReference<RegisterResult> reg = new AtomicReference<>();
        SignetCoreApi.useCoreFunc(new RegisterCallBack(caller, code, RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult result) {
                reg.set(result);
            }
        });
        runHost();
        // The PIN typed here, 123456, is the one the later sign attempts with 654321 and 123456
        // are checked against.
        typeOnKeyboard("123456");
        ProgramStart.idleUntil(() -> reg.get() != null);
        assertEquals(reg.get().getErrMsg(), SignetResultBase.SUCCESS, reg.get().getErrCode());
        String msspId = reg.get().getMsspID();
        // Registration must leave the msspID and a certificate in the server's account, the user's
        // name in the local user list, and this device's id inside a device entry recorded for the
        // msspID.
        Map<String, Object> account = state.bjcaAccounts.get("110101199003070011");
        assertEquals(msspId, account.get("msspID"));
        assertNotNull(account.get("cert"));
        assertEquals("张三", SignetToolApi.getUserList(caller).getUserListMap().get(msspId));
        String deviceId = SignetToolApi.getDeviceId(caller).getDeviceId();
        assertTrue(String.valueOf(state.bjcaDevices.get(msspId).get(0).get("id")).contains(deviceId));

        AtomicReference<UserStateResult> checked = new AtomicReference<>();
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(caller, msspId) {
            @Override
            public void onCheckKeyStateResult(UserStateResult result) {
                checked.set(result);
            }
        });
        runHost();
        ProgramStart.idleUntil(() -> checked.get() != null);
        // State code 0 is expected for the account just registered.
        assertEquals("0", checked.get().getUserStateCode());

        // A portal user with the same ID number is seeded so that a sign task can be added for
        // that person; the task's signGroupId is the group the SDK signs.
        State.User signer = Server.seedUser("zhangsan", "Aa123456", "13800000001", "张三", "110101199003070011");
        State.Task task = state.addTask("sign", "01", "某某公司", signer);
        // 654321 must fail with WRONG_PIN, and 123456 must succeed. The device's signature must
        // equal the caSignature the server recorded for the task.
        assertEquals(SignDataBuilder.WRONG_PIN, sign(msspId, task.signGroupId, "654321").getErrCode());
        SignDataResult signed = sign(msspId, task.signGroupId, "123456");
        assertEquals(signed.getErrMsg(), SignetResultBase.SUCCESS, signed.getErrCode());
        assertEquals(signed.getSignDataInfos().get(0).getSignature(), task.result.get("caSignature"));

        AtomicReference<FindBackUserResult> found = new AtomicReference<>();
        // Find-back takes the OTP the server stored for the account and then a new PIN, 888888.
        // Signing afterwards with 888888 shows the account's key now opens with the new PIN.
        SignetCoreApi.useCoreFunc(new FindBackUserCallBack(caller, "张三", "110101199003070011", IdCardType.SF) {
            @Override
            public void onFindBackResult(FindBackUserResult result) {
                found.set(result);
            }
        });
        runHost();
        ProgramStart.idleUntil(() -> DialogHelper.keyboardPopup != null && DialogHelper.keyboardPopup.isShowing());
        typeOnKeyboard(String.valueOf(account.get("otp")));
        typeOnKeyboard("888888");
        ProgramStart.idleUntil(() -> found.get() != null);
        assertEquals(found.get().getErrMsg(), SignetResultBase.SUCCESS, found.get().getErrCode());
        assertEquals(msspId, found.get().getMsspID());
        assertEquals(SignetResultBase.SUCCESS, sign(msspId, task.signGroupId, "888888").getErrCode());
    }

    /** A HASH job's data is the digest, signed as it is (RSA and SM2), not hashed again. */
    @Test
    public void signsAHashJobsDigestAsItIs() throws Exception {
        // Keys for RSA and SM2 are made under accounts PU_RSA and PU_SM2 with PIN 123456. keyName
        // gives _RSA_SIGN and _SM2_SIGN names, so the public keys are read back below as
        // _RSA_SIGN_PUBLIC and _SM2_SIGN_PUBLIC.
        for (String algo : new String[]{"RSA", "SM2"}) {
            SignDataBuilder.buildCertParams(caller, "otp", "123456", "PU_" + algo, new HashMap<>(), new Gson().fromJson(
                    "{\"id\":\"" + algo + "_SIGN\",\"algoPolicy\":\"" + algo + "\",\"signType\":\"SIGN\"}", CertPolicy.class));
        }
        byte[] document = "某某公司设立登记申请书".getBytes(StandardCharsets.UTF_8);
        SignDataInfos job = new SignDataInfos();
        job.setData(Base64Codec.encode(MessageDigest.getInstance("SHA-256").digest(document)));
        // A plain SHA256withRSA verify over the whole document checks a signature made from its
        // SHA-256 digest. It holds only if build did not hash the digest a second time.
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Codec.decode(
                KeyValueStore.getInstance(caller).getValue("PU_RSA", "_RSA_SIGN_PUBLIC")))));
        rsa.update(document);
        // algoPolicy SHA256withRSA contains RSA, so keyName picks the PU_RSA key stored as
        // _RSA_SIGN_RANDOM.
        assertTrue(rsa.verify(Base64Codec.decode(SignDataBuilder.build(caller, List.of(job), "SHA256withRSA", "SIGN",
                "HASH", "PU_RSA", "123456").get(0).getSignature())));
        // For SM2 the digest is computed with SM3 from BC, and the signature is checked with
        // SEMSM2Util.verify against that digest.
        byte[] digest = MessageDigest.getInstance("SM3", new BouncyCastleProvider()).digest(document);
        job.setData(Base64Codec.encode(digest));
        String sm2Sig = SignDataBuilder.build(caller, List.of(job), "SM3withSM2", "SIGN", "HASH", "PU_SM2", "123456")
                .get(0).getSignature();
        assertTrue(SEMSM2Util.verify(KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(new X509EncodedKeySpec(
                Base64Codec.decode(KeyValueStore.getInstance(caller).getValue("PU_SM2", "_SM2_SIGN_PUBLIC")))), Base64Codec.decode(sm2Sig), digest));
    }

    @Test
    public void reportsTheCasRefusals() {
        AtomicReference<RegisterResult> reg = new AtomicReference<>();
        SignetCoreApi.useCoreFunc(new RegisterCallBack(caller, "QR-unknown", RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult result) {
                reg.set(result);
            }
        });
        runHost();
        ProgramStart.idleUntil(() -> reg.get() != null);
        // An unknown registration code must come back with the server's refusal text as its
        // errMsg.
        assertEquals("注册码无效", reg.get().getErrMsg());

        AtomicReference<UserStateResult> checked = new AtomicReference<>();
        // An msspID with nothing stored on the device must be answered with 0x14300001, the same
        // code openKeyOrFail uses for a missing key.
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(caller, "PU_none") {
            @Override
            public void onCheckKeyStateResult(UserStateResult result) {
                checked.set(result);
            }
        });
        runHost();
        ProgramStart.idleUntil(() -> checked.get() != null);
        assertEquals("0x14300001", checked.get().getErrCode());
    }

    private String openAccount(String name, String cerNo, String phone) {
        // The code is QR followed by the ID number. The map is copied into a LinkedHashMap because
        // Map.of is immutable, and msspID, cert and otp are read from this map after registration.
        String code = "QR" + cerNo;
        state.bjcaAccounts.put(cerNo, new java.util.LinkedHashMap<>(Map.of("name", name, "phone", phone, "userQrCode", code)));
        return code;
    }

    /**
     * Runs one sign job for the group with the given PIN and returns its result, whether it
     * succeeded or failed.
     */
    private SignDataResult sign(String msspId, String groupId, String pin) {
        AtomicReference<SignDataResult> out = new AtomicReference<>();
        SignetCoreApi.useCoreFunc(new SignDataCallBack(caller, msspId, groupId) {
            @Override
            public void onSignDataResult(SignDataResult result) {
                out.set(result);
            }
        });
        runHost();
        typeOnKeyboard(pin);
        ProgramStart.idleUntil(() -> out.get() != null);
        return out.get();
    }

    /** Opens the host screen the job asked for, as the system would. */
    private void runHost() {
        // The intent useCoreFunc started from caller must name SignetCoreApiActivity; that
        // activity is then created from the intent so the job runs.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(SignetCoreApiActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(SignetCoreApiActivity.class, started).setup();
    }

    /** Waits for the keyboard, types the digits and confirms. */
    private void typeOnKeyboard(String digits) {
        ProgramStart.idleUntil(() -> DialogHelper.keyboardPopup != null && DialogHelper.keyboardPopup.isShowing());
        View board = DialogHelper.keyboardPopup.getContentView();
        for (char c : digits.toCharArray()) {
            // Digit keys are found by their offset from DIGIT_TOP_CODE_0 in the order 1234567890,
            // so '1' is offset 0 and '0' is offset 9.
            View key = board.findViewById(KeyMap.DIGIT_TOP_CODE_0 + "1234567890".indexOf(c));
            // Each key receives a single ACTION_UP touch at (0, 0).
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        // EVENT_CODE_2 is the confirm key. Idling the main looper afterwards lets the typed entry
        // be handed on before the method returns.
        board.findViewById(KeyMap.EVENT_CODE_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
