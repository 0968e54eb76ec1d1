/*
 * Exercises the main screens' flows after a program start against the replacement server. @Before
 * starts a fresh program per test and grants camera, storage and phone-state permissions. The scan
 * helper feeds a real QR image through the scanner's gallery path and, when the scanner finishes,
 * hands its result back to the screen. alert reads the last alert's message. Other tests set
 * shared preferences first (arCode_login, key, token, cert_msg_show) to steer what the main screen
 * does as it opens, then wait for its toasts, dialogs or started intents.
 */
package com.fentador.qcdzhapp.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.kotlin.WakeUpActivity;
import com.fentador.qcdzhapp.login.view.LoginActivity;
import com.fentador.qcdzhapp.main2.AarMainActivity;
import com.fentador.qcdzhapp.qrcode.ZxingActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.UploadSignVideoActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The main screen's flows from the program's start against the replacement server: a scanned code
 * routed, the PC login by QR, the deep link, the token check and the version update.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFlowsTest {
    /**
     * The started program; tests build its main screen with p.main() and read its server address.
     */
    private ProgramStart p;
    private Application app;

    @Before
    public void start() {
        p = ProgramStart.start();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the scanner, gallery and update flows run without permission
        // requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /**
     * Taps the screen's scan entry and picks, in the scanner's gallery, an image of a QR code holding
     * content (null: an image without a code); a code read goes back to the screen. Returns the scanner.
     */
    private ZxingActivity scan(Activity screen, String content) throws Exception {
        // The scan entry starts ZxingActivity for result; that intent is kept so the result can be
        // sent back later.
        ProgramStart.click(screen, R.id.ll_qr_code);
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ZxingActivity.class.getName(), open.intent.getComponent().getClassName());
        ZxingActivity scanner = ProgramStart.open(open.intent);
        // Clicking iv_close starts the gallery picker, whose request is read next.
        scanner.findViewById(R.id.iv_close).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(scanner).getNextStartedActivityForResult();
        // A white 240 by 240 image; with null content it has no code to find.
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (content != null) {
            // The UTF-8 hint lets non-ASCII characters in content encode correctly.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            // Copies the matrix into the bitmap pixel by pixel; both are 240 by 240, so no scaling
            // is needed.
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) if (m.get(x, y)) image.setPixel(x, y, Color.BLACK);
        }
        // The image is written as PNG to the cache so the scanner can load it by path.
        File file = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setAndroidQToPath(file.getPath());
        // Returns the picked file as the gallery's OK result, packed by
        // PictureSelector.putIntentResult.
        shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // Decoding and the scanner's finish are posted, so the main looper is idled before
        // checking.
        ShadowLooper.idleMainLooper();
        // Only a finishing scanner has a result; an unreadable image leaves it open, and the
        // screen gets nothing.
        if (scanner.isFinishing()) {
            // Drops intents the screen has recorded so far, so later reads see only what the
            // result starts.
            shadowOf(screen).clearNextStartedActivities();
            // Forwards the scanner's result code and data to the screen as its activity result.
            shadowOf(screen).receiveResult(open.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        }
        return scanner;
    }

    /** The message of the alert dialog shown last ("" when the last dialog is no alert). */
    private static String alert() {
        // When no dialog has been shown this is null, the instanceof check fails, and the method
        // returns "".
        Dialog d = ShadowDialog.getLatestDialog();
        // An AlertDialog shows its message in android.R.id.message.
        TextView message = d instanceof AlertDialog ? d.findViewById(android.R.id.message) : null;
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void scannedRandomCodeOpensTheVideoUploadOfItsTask() throws Exception {
        // A video task for a seeded user; its randomCode goes into the scanned code, and its
        // busiId and the user's cerNo are expected back as extras.
        State.Task task = Server.state().addTask("video", "02", "某某科技有限公司",
                Server.seedUser("zhang", "Passw0rd!", "13800000001", "张三", "110101199003074477"));
        MainActivity main = p.main();
        // With a randomCode, the screen looks the task up on the server before opening anything.
        scan(main, "areaCode=001&qrType=signVideo&randomCode=" + task.randomCode);
        // The upload screen is started only after that lookup answers, so the test waits for it.
        ProgramStart.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upload = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UploadSignVideoActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals(task.busiId, upload.intent.getStringExtra("busiId"));
        assertEquals("110101199003074477", upload.intent.getStringExtra("cerNo"));
        // 29 is the request code the upload screen is started with.
        assertEquals(29, upload.requestCode);
    }

    @Test
    public void scannedCodeWithoutRandomCodeOpensTheWebScreen() throws Exception {
        MainActivity main = p.main();
        // A code without randomCode goes straight to the web screen, unchanged, as its content.
        String code = "areaCode=001&qrType=001&signName=张三&signCerNo=110101199003074477";
        scan(main, code);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(UpLoadWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(code, web.getStringExtra("content"));
    }

    @Test
    public void unreadableImageIsToldAndTheScannerStays() throws Exception {
        ZxingActivity scanner = scan(p.main(), null);
        // The scanner reports the unreadable image and does not finish, so scan forwards nothing.
        assertEquals(scanner.getString(R.string.error_qrcode_image), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void plainTextCodeIsToldAndTheScreenStays() throws Exception {
        MainActivity main = p.main();
        // The text decodes but has no key=value fields, so the main screen reports failure.
        scan(main, "hello-123");
        ShadowLooper.idleMainLooper();
        assertEquals("获取二维码信息失败", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sdkMainScreenHandsTheScannedCodeToTheWebScreen() throws Exception {
        // The SDK's main screen passes even a code with a randomCode straight to the web screen,
        // with no lookup.
        AarMainActivity aar = Robolectric.buildActivity(AarMainActivity.class).setup().get();
        String code = "areaCode=001&qrType=signVideo&randomCode=5f3a";
        scan(aar, code);
        Intent web = shadowOf(aar).getNextStartedActivity();
        assertEquals(UpLoadWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(code, web.getStringExtra("content"));
    }

    @Test
    public void pcLoginByQrIsConfirmedOnResume() {
        Server.seedUser("zhang", "Passw0rd!", "13800000001", "张三", "110101199003074477");
        assertNull(ProgramStart.login("zhang", "Passw0rd!"));
        // Plants a pending PC-login code whose bu points at this server; the main screen confirms
        // it as it opens.
        SystemUtil.setSharedString("arCode_login", "bu=" + p.server + "/ICPSP/wechat/index.action&uId=PC-7&pId=web");
        p.main();
        ProgramStart.idleUntil(() -> "扫码登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server recorded PC-7 as logged in by zhang.
        assertEquals("zhang", Server.state().pcLogins.get("PC-7"));
        // The planted code is cleared to an empty string, not removed.
        assertEquals("", SystemUtil.getSharedString("arCode_login"));
    }

    @Test
    public void deepLinkReachesTheMainScreenWhichOpensTheSignLink() {
        // The link as a browser would send it, with the BROWSABLE category.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("obrilio://sign?signWay=1&sendMsgId=M9&areaCode=001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest routes this link to WakeUpActivity.
        assertEquals(WakeUpActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WakeUpActivity wake = Robolectric.buildActivity(WakeUpActivity.class, link).setup().get();
        assertTrue(wake.isFinishing());
        // WakeUpActivity stores the link's query under key, finishes, and starts the main screen.
        assertEquals("signWay=1&sendMsgId=M9&areaCode=001", SystemUtil.getSharedString("key"));
        Intent opened = shadowOf(wake).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        SystemUtil.setSharedBoolean("cert_msg_show", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(UpLoadWebView.class.getName(), web.getComponent().getClassName());
        // The main screen rewrites the stored query, renaming areaCode to AreaCodePT and appending
        // pdfSign=native, then removes key.
        assertEquals("signWay=1&sendMsgId=M9&AreaCodePT=001&pdfSign=native", web.getStringExtra("content"));
        assertNull(SystemUtil.getSharedString("key"));
    }

    @Test
    public void deepLinkRealNameCheckOpensTheCheckAndItsCancelIsTold() {
        // A stored link with tag=realNameAuth makes the main screen start AuthWebActivity for
        // result with the signer's cerNo.
        SystemUtil.setSharedString("key", "busiId=B1&tag=realNameAuth&areaCode=001&signName=张三&signCerNo=110101199003074477");
        SystemUtil.setSharedBoolean("cert_msg_show", true);
        MainActivity main = p.main();
        ShadowActivity.IntentForResult check = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthWebActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals("110101199003074477", check.intent.getStringExtra("signCerNo"));
        // Constant.CERT_CANCEL as the result code is a cancelled check, which the screen reports
        // with a toast.
        shadowOf(main).receiveResult(check.intent, Constant.CERT_CANCEL, null);
        ShadowLooper.idleMainLooper();
        assertEquals("认证取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankDeepLinkIsToldAndOpensNothing() {
        // ACTION_VIEW with no data leaves nothing to store.
        WakeUpActivity wake = ProgramStart.open(new Intent(app, WakeUpActivity.class).setAction(Intent.ACTION_VIEW));
        ShadowLooper.idleMainLooper();
        assertEquals(wake.getString(R.string.zsgs_wakeup_msg_null), ShadowToast.getTextOfLatestToast());
        assertTrue(wake.isFinishing());
        // The wake screen finishes without starting the main screen.
        assertNull(shadowOf(wake).getNextStartedActivity());
    }

    @Test
    public void deadTokenLogsOutToTheLoginScreen() {
        // A token the server does not know, with isLogin set, as if an earlier session had
        // expired.
        SystemUtil.setSharedString("token", "expired-token");
        SystemUtil.setSharedBoolean("isLogin", true);
        SystemUtil.setSharedBoolean("cert_msg_show", true);
        MainActivity main = p.main();
        // The tabs' own requests with the token may answer first (AppUtils' re-login): wait for updateToken's.
        ProgramStart.idleUntil(() -> ShadowToast.showedToast("登录信息已过期"));
        // The expired token sends the user to the login screen, with token and isLogin cleared.
        assertEquals(LoginActivity.class.getName(), ProgramStart.opened(main).getComponent().getClassName());
        assertNull(SystemUtil.getSharedString("token"));
        assertFalse(SystemUtil.getSharedBoolean("isLogin", true));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        // The server offers version 2.0, while the dialog shows the installed version as 1.0.
        Server.state().versionCode = 2;
        Server.state().versionName = "2.0";
        SystemUtil.setSharedBoolean("cert_msg_show", true);
        MainActivity main = p.main();
        // The update dialog shows both versions; its negative button starts the download.
        ProgramStart.idleUntil(() -> alert().contains("当前版本：1.0\n发现新版本：2.0"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Downloaded: the app may not install packages yet, so it sends the user to that setting first.
        ProgramStart.idleUntil(() -> alert().contains("授权软件安装权限"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The second dialog's negative button starts the unknown-sources setting for result.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult setting = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.intent.getAction());
        // Install permission is granted before returning from the setting, so the app goes on to
        // install.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(setting.intent, Activity.RESULT_OK, null);
        // The install intent is started from the application, so it is read from the application's
        // shadow.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared as a content URI through the app's FileProvider authority, with a path
        // ending in update.apk.
        assertEquals("com.fentador.qcdzhapp.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/update.apk"));
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        SystemUtil.setSharedBoolean("cert_msg_show", true);
        // A one-element array lets the lambda set the flag once the appUpdate request has
        // finished.
        boolean[] answered = new boolean[1];
        AppUtils.getInstance().getRequestQueue().addRequestFinishedListener((Request<Object> r) ->
                answered[0] |= String.valueOf(r.getUrl()).contains("api=appUpdate"));
        p.main();
        // Waits for the update request's answer, then idles so any dialog it would show gets
        // posted.
        ProgramStart.idleUntil(() -> answered[0]);
        ShadowLooper.idleMainLooper();
        // No alert is shown: the same version offers no update.
        assertEquals("", alert());
    }
}
