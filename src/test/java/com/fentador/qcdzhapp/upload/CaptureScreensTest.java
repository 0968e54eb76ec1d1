/*
 * Drives the capture and upload screens as scanned codes and web pages open them. setUp starts the
 * program and server, grants the phone, camera and audio permissions, and registers one back
 * camera. The ShotCamera shadow makes takePicture return a JPEG built by ShotCamera.scene;
 * cardBefore sets that scene to a grey picture with a red card exactly where the screen's frame
 * lies. assertCard then checks the saved photo is that card alone. Screens are walked with
 * ProgramStart.next and answer, and uploads are found in the server's State.uploads by their what
 * field.
 */
package com.fentador.qcdzhapp.upload;

import static com.fentador.qcdzhapp.ProgramStart.answer;
import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.idleUntil;
import static com.fentador.qcdzhapp.ProgramStart.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.idcardcertify.TakeIDPhotoActivity;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraTopRectView;
import com.fentador.qcdzhapp.kotlin.auth.SilentNotifyActivity;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.sign.preview.PreviewActivity;
import com.fentador.qcdzhapp.sign.view.TempActivity;
import com.fentador.qcdzhapp.sign.view.VideoPalyActivity;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.weigt.NotifyDialog;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.view.GetIDCardActivity;
import com.fentador.qcdzhapp.utils.view.GetVideoActivity;
import com.fentador.qcdzhapp.web.view.UploadPhotoActivity;
import com.fentador.qcdzhapp.web.view.UploadSignVideoActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.obrilio.FaceFrames;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The capture and upload screens from the code or page that opens them: card photos taken on the
 * (shadow) back camera and cut to the frame, uploaded to the server; the verification video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class, shadows = CaptureScreensTest.ShotCamera.class)
public class CaptureScreensTest {
    /**
     * The card's red; assertCard compares only the red and green channels, within 24 to allow for
     * JPEG loss.
     */
    private static final int CARD = Color.rgb(200, 30, 30);
    private static final String NAME = "张三", ID = "11010519491231002X", PHONE = "13800138000";
    private State state;

    /** The device's camera: the JPEG it hands over is the scene in front of it at its picture size. */
    @Implements(Camera.class)
    public static class ShotCamera extends ShadowCamera {
        /**
         * Static so that cardBefore can set it and the shadow instance can read it; it must be set
         * before takePicture runs, or apply throws NullPointerException.
         */
        static Function<Camera.Size, byte[]> scene;
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called. The scene is built at the picture size the screen
            // set in the camera's parameters.
            jpeg.onPictureTaken(scene.apply(camera.getParameters().getPictureSize()), camera);
        }
    }

    @Before
    public void setUp() {
        ProgramStart.start();
        state = Server.state();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // One back-facing camera with id 0 is registered with the shadow camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        ProgramStart.stop();
    }

    private static UpLoadWebView scan(String content) {
        // The scanned text goes in the content extra, and setup() takes the screen through create,
        // start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLoadWebView.class).putExtra("content", content);
        return Robolectric.buildActivity(UpLoadWebView.class, intent).setup().get();
    }

    /**
     * The scene before the back camera: the card lies where the frame shows it on a screen of the
     * given size (the landscape sensor's x runs along the portrait screen's y); card[0] is set to
     * where it lies in the picture.
     */
    private static void cardBefore(CameraTopRectView frame, int screenW, int screenH, Rect[] card) {
        // The frame is in portrait screen pixels while the sensor is landscape. So the frame's top
        // and bottom become picture x, scaled by width/screenH, and its left and right become
        // picture y, scaled by height/screenW. For example, a 1080x1920 screen with a 1920x1080
        // picture gives sx = sy = 1, so a frame with top 400 and left 100 starts at x 400, y 100.
        ShotCamera.scene = size -> {
            float sx = size.width / (float) screenH, sy = size.height / (float) screenW;
            card[0] = new Rect((int) (frame.getRectTop() * sx), (int) (frame.getRectLeft() * sy),
                    (int) (frame.getRectBottom() * sx), (int) (frame.getRectRight() * sy));
            // Grey background with the red card drawn on it, compressed to JPEG at quality 95.
            Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            Paint paint = new Paint();
            paint.setColor(CARD);
            new Canvas(picture).drawRect(card[0], paint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return out.toByteArray();
        };
    }

    /**
     * The saved photo is the card and nothing else (width/height as given). Its colour is checked when
     * not turned: the test graphics draw a bitmap turned by a matrix blank.
     */
    private static void assertCard(String path, int width, int height, boolean turned) {
        Bitmap saved = BitmapFactory.decodeFile(path);
        // Width and height must match the card's size in the picture to within 2 pixels.
        assertEquals(width, saved.getWidth(), 2);
        assertEquals(height, saved.getHeight(), 2);
        int w = saved.getWidth() - 1, h = saved.getHeight() - 1;
        // Four points 3 pixels in from each corner, plus the centre, must be card red, so any grey
        // from outside the frame left in the crop fails here.
        for (int[] xy : turned ? new int[0][] : new int[][]{{3, 3}, {w - 3, 3}, {3, h - 3}, {w - 3, h - 3}, {w / 2, h / 2}}) {
            assertEquals(Color.red(CARD), Color.red(saved.getPixel(xy[0], xy[1])), 24);
            assertEquals(Color.green(CARD), Color.green(saved.getPixel(xy[0], xy[1])), 24);
        }
    }

    /** Takes the card photo on the camera screen (GetIDCardActivity) the given screen opened; hands the result back. */
    private static String shoot(Activity from) {
        GetIDCardActivity camera = next(from, GetIDCardActivity.class);
        // The looper is idled so the camera screen's pending work has run before the surface is
        // made and the frame is read.
        ShadowLooper.idleMainLooper();
        FaceFrames.createSurface(camera);
        Rect[] card = new Rect[1];
        // The frame is scaled with the screen width and height that BaseUtil reports.
        cardBefore(camera.findViewById(R.id.rectOnCamera), BaseUtil.getInstance().getScreenWidth(camera),
                BaseUtil.getInstance().getScreenHeight(camera), card);
        click(camera, R.id.photo_view);
        idleUntil(camera::isFinishing);
        // The camera screen returns the saved file's path under picPath, and the photo must match
        // the card's size, not turned.
        String path = shadowOf(camera).getResultIntent().getStringExtra("picPath");
        assertCard(path, card[0].width(), card[0].height(), false);
        answer(from, camera);
        return path;
    }

    private List<Map<String, Object>> uploads(String what) {
        // Collects the server's upload records whose what field equals the text, for example
        // "person 10" for the two ID-card photos below.
        List<Map<String, Object>> found = new java.util.ArrayList<>();
        for (Map<String, Object> u : state.uploads) {
            if (what.equals(u.get("what"))) {
                found.add(u);
            }
        }
        return found;
    }

    @Test
    public void idCardPhotosAreTakenCutToTheFrameAndUploaded() {
        // mobileUpload with zzlx 10 opens TakeIDCardActivity, whose tip shows the clname from the
        // scanned text.
        UpLoadWebView web = scan("mobileUpload=1&zzlx=10&clname=张三身份证&busiId=B9&areaCode=001");
        TakeIDCardActivity take = next(web, TakeIDCardActivity.class);
        assertTrue(((android.widget.TextView) take.findViewById(R.id.tv_tip)).getText().toString().contains("张三身份证"));
        // Submitting before both sides are shot is refused with a toast.
        assertEquals("请拍摄证件正面和反面", ProgramStart.toastAfter(take, R.id.btn_submit));

        // Each slot is tapped before its shot so the photo is filed to it.
        take.findViewById(R.id.ll1).performClick();
        shoot(take);
        take.findViewById(R.id.ll2).performClick();
        shoot(take);
        click(take, R.id.btn_submit);
        idleUntil(take::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(take).getResultCode());
        // Both sides reach the server as "person 10" uploads.
        assertEquals(2, uploads("person 10").size());
        answer(web, take);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licencePhotosForThePageAreUploadedForItsUuid() {
        // flag=imgUploadPlugin opens the OCR upload screen for uuid U7.
        UpLoadWebView web = scan("flag=imgUploadPlugin&zzlx=10&uuid=U7&areaCode=001");
        OcrUploadActivity ocr = next(web, OcrUploadActivity.class);
        ocr.findViewById(R.id.iv1).performClick();
        shoot(ocr);
        ocr.findViewById(R.id.iv2).performClick();
        shoot(ocr);
        click(ocr, R.id.btn_submit);
        idleUntil(ocr::isFinishing);
        // This screen answers the page with result code 10 on success, 8 when given up with the
        // back key and 9 when the upload fails; the page shows a matching toast for each.
        assertEquals(10, shadowOf(ocr).getResultCode());
        assertEquals(2, uploads("ocr").size());
        answer(web, ocr);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licenceUploadGivenUpTellsThePage() {
        UpLoadWebView web = scan("flag=imgUploadPlugin&zzlx=10&uuid=U7&areaCode=001");
        OcrUploadActivity ocr = next(web, OcrUploadActivity.class);
        ocr.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(8, shadowOf(ocr).getResultCode());
        answer(web, ocr);
        assertEquals("上传取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licenceUploadThatFailsTellsThePageWhy() {
        UpLoadWebView web = scan("flag=imgUploadPlugin&zzlx=10&uuid=U7&areaCode=001");
        OcrUploadActivity ocr = next(web, OcrUploadActivity.class);
        ocr.findViewById(R.id.iv1).performClick();
        shoot(ocr);
        ocr.findViewById(R.id.iv2).performClick();
        shoot(ocr);
        Server.stop(); // the photos go nowhere
        click(ocr, R.id.btn_submit);
        idleUntil(ocr::isFinishing);
        assertEquals(9, shadowOf(ocr).getResultCode());
        answer(web, ocr);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagePhotoIsUploadedForTheBusiness() throws Exception {
        // The sign task supplies the busiId that the page photo is filed under.
        State.Task job = state.addTask("sign", "01", "某某公司", Server.seedUser("zhangsan", "Aa123456", PHONE, NAME, ID));
        UpLoadWebView web = scan("busiId=" + job.busiId + "&pageNum=2&area=001");
        UploadPhotoActivity upload = next(web, UploadPhotoActivity.class);
        assertEquals("请先拍摄或选择照片", ProgramStart.toastAfter(upload, R.id.btn_submit));

        click(upload, R.id.btn_select_photo);
        // The picker is started for a result, and the test answers it with a 600x800 white JPEG
        // written to the cache directory.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        File photo = new File(upload.getCacheDir(), "page2.jpg");
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // PictureSelector.putIntentResult builds the result intent holding the one LocalMedia.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        click(upload, R.id.btn_submit);
        idleUntil(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // The server records the image size as widthxheight, so 600x800 shows the page arrived
        // unscaled.
        assertEquals("600x800", uploads("page 2").get(0).get("imageSize"));
        assertEquals(job.busiId, uploads("page 2").get(0).get("busiId"));
        answer(web, upload);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** The verification-video screen a scanned video code opens, and the recorder it opens at once. */
    private GetVideoActivity videoScreens(State.Task job, UpLoadWebView[] web, UploadSignVideoActivity[] upload) {
        // flag=signVideo with the task's cerNo and busiId opens UploadSignVideoActivity, which
        // opens the recorder screen itself. The web and upload screens are handed back through the
        // one-element arrays.
        web[0] = scan("flag=signVideo&cerNo=" + job.cerNo + "&busiId=" + job.busiId + "&area=001&type=1");
        upload[0] = next(web[0], UploadSignVideoActivity.class);
        return next(upload[0], GetVideoActivity.class);
    }

    @Test
    public void verificationVideoIsRecordedAndUploadedForTheJob() throws Exception {
        State.Task job = state.addTask("video", "01", "某某公司", Server.seedUser("zhangsan", "Aa123456", PHONE, NAME, ID));
        UpLoadWebView[] web = new UpLoadWebView[1];
        UploadSignVideoActivity[] upload = new UploadSignVideoActivity[1];
        GetVideoActivity video = videoScreens(job, web, upload);
        TextureView preview = video.findViewById(R.id.textureView);
        // The preview's surface is reported available by hand, at 320x470.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 470);
        // pressed, held for four seconds of real time (the looper stays still: its clock would end the ring at once), pressed again
        video.findViewById(R.id.circleBtn).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(video, "mediaRecorder");
        assertTrue(shadowOf(recorder).getAudioSamplingRate() >= 8000 && shadowOf(recorder).getAudioEncodingBitRate() >= 8000); // in Hz and bps
        byte[] mp4 = "\0\0\0\u0018ftypmp42 the front camera's recording".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), mp4); // what the device's recorder writes
        // 4100 ms gives a margin over the four-second hold.
        Thread.sleep(4100);
        video.findViewById(R.id.circleBtn).performClick();
        idleUntil(video::isFinishing);
        // Code 21 is the recorder screen's result for a finished recording; the next test expects
        // 23 for leaving before recording.
        assertEquals(21, shadowOf(video).getResultCode());
        answer(upload[0], video);

        click(upload[0], R.id.btn_ok);
        idleUntil(upload[0]::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload[0]).getResultCode());
        // The task is marked done on the server, and the upload's size equals the bytes written to
        // the recorder's output path.
        assertTrue(job.done);
        assertEquals(mp4.length, uploads("video").get(0).get("size"));
        answer(web[0], upload[0]);
        assertEquals("核验视频上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verificationVideoGivenUpBeforeRecordingCancelsTheCheck() {
        State.Task job = state.addTask("video", "01", "某某公司", Server.seedUser("zhangsan", "Aa123456", PHONE, NAME, ID));
        UpLoadWebView[] web = new UpLoadWebView[1];
        UploadSignVideoActivity[] upload = new UploadSignVideoActivity[1];
        GetVideoActivity video = videoScreens(job, web, upload);
        click(video, R.id.iv_back);
        assertEquals(23, shadowOf(video).getResultCode());
        answer(upload[0], video);
        // The upload screen passes the cancellation on as RESULT_CANCELED, and the page then shows
        // its cancel toast.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upload[0]).getResultCode());
        answer(web[0], upload[0]);
        assertEquals("核验取消", ShadowToast.getTextOfLatestToast());
    }

    /** The real-name page CommonUtil opens (AuthWebActivity): the server's page it loads, and the link of one way on it clicked. */
    private AuthWebActivity realNamePage(String linkId) throws Exception {
        // The real-name ways are put into the server's settings before the page is built.
        state.config.put("appSmrzfs", "3,5");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The request code 199 comes back as the page's result code after the police check.
        CommonUtil.getInstance().startToRealCertifyCheck(caller, ID, NAME, PHONE, "001", "10", 199, "register", "", "", "");
        AuthWebActivity page = next(caller, AuthWebActivity.class);
        // Looper time is moved on one second before the WebView's last loaded URL is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WebView web = page.findViewById(R.id.webView);
        // The name appears unencoded in the URL the WebView received, so it is URL-encoded before
        // the server's page is fetched.
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl().replace(NAME, java.net.URLEncoder.encode(NAME, "UTF-8"))).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The link is found by its id attribute. &amp; in its href is turned back into & before
        // the URL is passed to the page's WebViewClient.
        Matcher link = Pattern.compile("id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("&amp;", "&"));
        return page;
    }

    @Test
    public void policeCheckTakesThreePhotosCutToTheFrameAndSendsThem() throws Exception {
        AuthWebActivity page = realNamePage("auth3");
        // Three photos are taken in turn, each screen opened with index 0, 1 and then 2.
        for (int i = 0; i < 3; i++) {
            TakeIDPhotoActivity photo = next(page, TakeIDPhotoActivity.class);
            assertEquals(i, photo.getIntent().getIntExtra("index", -1));
            ShadowLooper.idleMainLooper();
            FaceFrames.createSurface(photo);
            View preview = photo.findViewById(R.id.cameraSurfaceView);
            Rect[] card = new Rect[1];
            // Here the frame is scaled by the preview view's size rather than the screen's.
            cardBefore(photo.findViewById(R.id.rectOnCamera), preview.getWidth(), preview.getHeight(), card);
            click(photo, R.id.takePic);
            idleUntil(photo::isFinishing);
            // turned upright for the portrait screen
            assertCard(shadowOf(photo).getResultIntent().getStringExtra("path"), card[0].height(), card[0].width(), true);
            answer(page, photo);
        }
        idleUntil(page::isFinishing);
        // The page finishes with 199, and the server records auth type 3 for the ID number.
        assertEquals(199, shadowOf(page).getResultCode());
        assertEquals("3", state.certs.get(ID).get("authType"));
    }

    @Test
    public void faceCheckTakesBothCardSidesFirstAndHasThemReadWhenTheConfigurationAsks() throws Exception {
        state.config.put("silentGetPhoto", "Y");
        state.config.put("isShowOcr", "Y");
        // The program is started again at the server's URL after the two settings are put in, so
        // it reads them.
        ProgramStart.startAt(Server.url());
        AuthWebActivity page = realNamePage("auth7");
        IDCardUploadActivity2 sides = next(page, IDCardUploadActivity2.class);
        assertEquals("请拍摄证件正面和反面", ProgramStart.toastAfter(sides, R.id.btn_submit));
        sides.findViewById(R.id.iv1).performClick();
        String front = shoot(sides);
        sides.findViewById(R.id.iv2).performClick();
        String back = shoot(sides);
        click(sides, R.id.btn_submit);
        idleUntil(sides::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sides).getResultCode());
        // The paths handed back must be exactly the files shot for the front and back.
        assertEquals(front, shadowOf(sides).getResultIntent().getStringExtra("frontPath"));
        assertEquals(back, shadowOf(sides).getResultIntent().getStringExtra("backPath"));
        answer(page, sides);
        // After the sides, a NotifyDialog must show, and its OK button opens SilentNotifyActivity.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        next(page, SilentNotifyActivity.class);
    }

    @Test
    public void helpVideoPlaysTheFileTheUserTabDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "helpVideo.mp4");
        // A few MP4 header bytes are enough, since only the path and the playing state are
        // checked.
        Files.write(file.toPath(), "\0\0\0\u0018ftypmp42".getBytes(StandardCharsets.UTF_8));
        VideoPalyActivity play = Robolectric.buildActivity(VideoPalyActivity.class,
                new Intent(app, VideoPalyActivity.class).putExtra("path", file.getPath())).setup().get();
        VideoView video = play.findViewById(R.id.video_view);
        assertEquals(file.getPath(), shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        VideoPalyActivity missing = Robolectric.buildActivity(VideoPalyActivity.class,
                new Intent(app, VideoPalyActivity.class).putExtra("path", file.getPath() + ".gone")).setup().get();
        // For a path with no file, the screen finishes with the not-found toast once the looper
        // has run.
        ShadowLooper.idleMainLooper();
        assertTrue(missing.isFinishing());
        assertEquals(app.getString(R.string.zsgs_video_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ctidGuideOfAMissingFileTellsSo() {
        Application app = RuntimeEnvironment.getApplication();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("path", new File(app.getFilesDir(), "CTID.pdf").getPath())).setup().get();
        // As with the video, the missing PDF ends the screen with the not-found toast once the
        // looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(preview.isFinishing());
        assertEquals(app.getString(R.string.zsgs_pdf_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signLinkInAPageIsHandedToTheMainScreen() {
        UpLoadWebView web = scan(Server.url() + "/ICPSP/wechatApp/tohtml.action?busiType=01");
        WebView view = web.findViewById(R.id.webView);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "obrilio://sign?sendMsgId=M7&signWay=4&AreaCodePT=001");
        assertTrue(web.isFinishing());
        Intent temp = shadowOf(web).getNextStartedActivity();
        assertEquals(TempActivity.class.getName(), temp.getComponent().getClassName());
        TempActivity handler = Robolectric.buildActivity(TempActivity.class, temp).setup().get();
        assertEquals("sendMsgId=M7&signWay=4&AreaCodePT=001", SystemUtil.getSharedString("key"));
        assertEquals(MainActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }
}
