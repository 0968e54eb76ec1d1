/*
 * Opens AuthWebV4Activity on the server's bridge page (authVersion=2 with the login token), takes
 * the HtmlObject registered as AndroidTPJSBridge and calls callHandler with the JSON calls the
 * page carries in data-call attributes, as the page's own script would. Each test checks what the
 * screen did with a call: start the video recorder and send the recording back to the page as
 * Base64 through TPJSBridge.callBack, save a file into the zsgs folder of external storage, or
 * show a notice and then a toast. Tasks added before openPage are what the page lists.
 */
package com.fentador.qcdzhapp.web.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.bean.HtmlObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The bridge page's calls of window.AndroidTPJSBridge (HtmlObject) and what the screen does for each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class AuthWebV4ActivityTest {
    /**
     * The logged-in user; the tasks are added for this user.
     */
    private State.User user;
    private AuthWebV4Activity screen;
    private WebPage page;
    private HtmlObject bridge;

    @Before
    public void start() throws Exception {
        user = WebPage.startLoggedIn();
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /** The screen opened by its host with the bridge page's address, and the page it shows. */
    private void openPage() throws Exception {
        // The bridge page with the stored token; the page lists the tasks of that token's user.
        String url = Server.url() + "/ICPSP/wechatApp/tohtml.action?authVersion=2&token=" + SystemUtil.getSharedString("token");
        screen = WebPage.open(AuthWebV4Activity.class, new Intent().putExtra("url", url));
        // The title layout is hidden on this screen.
        assertEquals(View.GONE, screen.tlLayout.getVisibility());
        page = WebPage.shown(screen.webView);
        // The object the screen registered with the WebView, called directly so no script needs to
        // run.
        bridge = (HtmlObject) shadowOf(screen.webView).getJavascriptInterface("AndroidTPJSBridge");
    }

    @Test
    public void recordedCheckVideoGoesBackToThePage() throws Exception {
        // Added before the page opens so the page carries a video-<busiId> call for this task.
        State.Task video = Server.state().addTask("video", "02", "星河科技有限公司", user);
        openPage();
        bridge.callHandler(page.attr("video-" + video.busiId, "data-call"));
        ShadowActivity.IntentForResult record = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UploadSignVideoActivity.class.getName(), record.intent.getComponent().getClassName());
        assertEquals(WebPage.ID, record.intent.getStringExtra("cerNo"));
        assertEquals(video.busiId, record.intent.getStringExtra("busiId"));
        // The recorder is opened with flag 1, the logged-in user's ID number and the task's
        // busiId.
        assertEquals(1, record.intent.getIntExtra("flag", 0));
        File recorded = new File(screen.getFilesDir(), "check.mp4");
        // A file with known bytes, so the Base64 sent back can be compared.
        Files.write(recorded.toPath(), "video frames".getBytes(StandardCharsets.UTF_8));
        // Handing back RESULT_OK with the path makes the screen send the file to the page and
        // finish.
        shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK, new Intent().putExtra("path", recorded.getPath()));
        String js = shadowOf(screen.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:TPJSBridge.callBack('TPJSCoreBridge_recordCheckVideo_SuccessCallBack','")
                && js.contains(Base64.encodeToString("video frames".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fileOfThePageIsSavedAndAMalformedOneIsNot() throws Exception {
        State.Task job = Server.state().addTask("sign", "02", "星河科技有限公司", user);
        openPage();
        File folder = new File(Environment.getExternalStorageDirectory(), "zsgs");
        // A call whose file value does not decode and a cut-off JSON string; neither saves
        // anything.
        bridge.callHandler("{\"function\":\"openFile\",\"params\":{\"fileName\":\"x\",\"fileType\":\"txt\",\"file\":\"no data\"}}");
        bridge.callHandler("{\"function\":");
        ShadowLooper.idleMainLooper();
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The folder may not exist yet, so absence counts as empty.
        assertTrue(!folder.exists() || folder.list().length == 0);

        // The page's file call for the task, which saves one file named after the busiId.
        bridge.callHandler(page.attr("file-" + job.busiId, "data-call"));
        ShadowLooper.idleMainLooper();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(job.busiId + "_") && saved[0].getName().endsWith(".txt"));
        // The saved text holds the task's company, business, person and state as the server wrote
        // them.
        assertArrayEquals("星河科技有限公司 设立登记 张三 待签名".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved[0].toPath()));
        assertEquals("下载成功！路径：" + folder.getPath() + "/" + saved[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void govAuthOfThePageShowsTheNoticeFirst() throws Exception {
        openPage();
        bridge.callHandler(page.attr("gov", "data-call"));
        // The notice dialog comes first; only its ok button leads to the toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("暂不支持该认证方式，请选择其他方式进行认证", ShadowToast.getTextOfLatestToast());
    }
}
