/*
 * Drives the SDK's two-sided ID card capture the way a host does. Each test prepares one card
 * picture per shot. The test's shadow camera returns that picture when the capture button is
 * pressed. Each test then reads the screen's toast, labels and finish state, and the JSON messages
 * the host's handler collects in answers.
 */
package cn.org.bjca.signet.component.ocr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.ocr.constant.CardSide;

import com.fentador.qcdzhapp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrilio.FaceFrames;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK's ID card reading as a host calls it (SignetOcrApi.captureIdCard): the capture screen on the
 * (shadow) back camera, its capture and back buttons, and the JSON the host's handler gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignetOcrApiTest.CardCamera.class)
public class SignetOcrApiTest {
    /**
     * FRONT ends on the number label with no number, so each shot appends ID or a variant; BACK
     * carries the issue and period lines that userIdCardIssue and userIdCardPeriod are checked
     * against.
     */
    private static final String FRONT = "姓名 张三\n性别 男 民族 汉\n出生 1949年12月31日\n住址 北京市东城区某街1号\n公民身份号码 ";
    private static final String ID = "11010519491231002X";
    private static final String BACK = "签发机关 北京市公安局东城分局\n有效期限 2010.01.01-2030.01.01";
    private final List<JSONObject> answers = new ArrayList<>();
    private CaptureIdCardActivity screen;

    /** The back camera: the JPEG it takes is the card held before it. */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow for each Camera and the test never holds
         * it; shoot sets it before every click, and takePicture hands over whatever bytes it holds
         * at that moment.
         */
        static byte[] card;
        @RealObject private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called, and it is called synchronously inside the capture
            // click; the shutter and raw callbacks are ignored.
            jpeg.onPictureTaken(card, camera);
        }
    }

    @Before
    public void openScreen() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing before the screen is built, so the screen's camera
        // lookup finds a back camera.
        ShadowCamera.addCameraInfo(0, back);
        Application app = RuntimeEnvironment.getApplication();
        // Messages reach this handler only when the main looper runs, so answers fills after a
        // shoot or an explicit idle, never during the click itself.
        new SignetOcrApi(app).captureIdCard(CardSide.BOTH_SIDE, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add((JSONObject) msg.obj);
            }
        });
        // captureIdCard only starts the activity; its intent is taken from the application's
        // shadow and the screen is built through create, start and resume.
        screen = Robolectric.buildActivity(CaptureIdCardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        FaceFrames.createSurface(screen);
    }

    /** A card held upright: its printed lines as the code the engine reads, and a portrait beside them. */
    private static byte[] card(String text, boolean portrait) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Row-major 480 by 640 buffer: pixel (x, y) sits at y * 480 + x, so (20, 200), the code's
        // top-left module, is index 96020.
        int[] pixels = new int[480 * 640];
        for (int y = 0; y < 640; y++) {
            for (int x = 0; x < 480; x++) {
                // The 240-pixel code is shifted by 20 and 200, so x = 259, y = 439 reads module
                // (239, 239), its last; outside that square no pixel is dark.
                boolean dark = x >= 20 && x < 260 && y >= 200 && y < 440 && code.get(x - 20, y - 200);
                // The portrait block spans x 290..419 and y 230..399, right of the code and clear
                // of it, and is drawn only when portrait is true.
                boolean face = portrait && x >= 290 && x < 420 && y >= 230 && y < 400;
                pixels[y * 480 + x] = dark ? Color.BLACK : face ? Color.rgb(70, 110, 160) : Color.WHITE;
            }
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 480, 640, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 95 shifts colours slightly, which is why the portrait check later allows a
        // tolerance.
        picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Shoots the card with the capture button; the toast it brings, if any. */
    private String shoot(byte[] card) {
        CardCamera.card = card;
        // Clearing first means a toast from an earlier shot is never returned; null then means
        // this shot raised none.
        ShadowToast.reset();
        screen.findViewById(R.id.ocr_confirm).performClick();
        // Runs main-looper work due within 300 ms of simulated time, so the toast, side switch or
        // finish that follows the picture happens before the caller checks.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bothSidesAreReadInTurnAndHandedToTheHost() throws Exception {
        // The back shown while the front is expected is refused with a toast asking for the front,
        // and nothing is answered.
        assertEquals("拍摄正面照", shoot(card(BACK, false)));
        assertNull(shoot(card(FRONT + ID, true)));
        // After an accepted front, the side label and the button text change for the second shot.
        assertEquals("国徽面", text(R.id.ocr_side));
        assertEquals("确定", text(R.id.ocr_confirm));
        assertEquals("拍摄背面照", shoot(card(FRONT + ID, true)));
        assertNull(shoot(card(BACK, false)));

        assertTrue(screen.isFinishing());
        // Exactly one answer, sent only once both sides were read.
        assertEquals(1, answers.size());
        JSONObject answer = answers.get(0);
        assertEquals("0x00000000", answer.getString("errCode"));
        assertEquals("张三", answer.getString("userName"));
        assertEquals(ID, answer.getString("userIDCardNumber"));
        assertEquals("男", answer.getString("userSex"));
        assertEquals("北京市东城区某街1号", answer.getString("userAddress"));
        assertEquals("北京市公安局东城分局", answer.getString("userIdCardIssue"));
        assertEquals("2010.01.01-2030.01.01", answer.getString("userIdCardPeriod"));
        // the portrait cut beside the text; each side's picture cut to the frame's square (432 of 480 wide)
        Bitmap head = decode(answer.getString("userHeadImg"));
        // The head image's centre must have green 110, the portrait block's green, within 16 for
        // JPEG loss; a crop landing on white (255) or on the code (0) would fail.
        assertEquals(110, Color.green(head.getPixel(head.getWidth() / 2, head.getHeight() / 2)), 16);
        assertEquals(432, decode(answer.getString("userIdCardInfoSideImg")).getWidth());
        assertEquals(432, decode(answer.getString("userIdCardFlagSideImg")).getHeight());
    }

    @Test
    public void aCardWithoutPhotoOrAWrongNumberIsShotAgainAndBackCancels() throws Exception {
        assertEquals("辨识失败,请重新拍摄", shoot(card(FRONT + ID, false)));
        // This number differs from ID only in its last character; the text and portrait are
        // otherwise as in the accepted shot, yet it is refused.
        assertEquals("辨识失败,请重新拍摄", shoot(card(FRONT + "110105194912310021", true)));
        assertTrue(answers.isEmpty());
        screen.findViewById(R.id.ocr_back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(1, answers.size());
        // Cancelling answers with this error code and no card fields.
        assertEquals("0x11000001", answers.get(0).getString("errCode"));
        assertFalse(answers.get(0).has("userName"));
    }

    private static Bitmap decode(String base64) {
        // Turns an answer's Base64 field back into JPEG bytes and then a Bitmap, so sizes and
        // pixels can be checked.
        byte[] jpeg = Base64Codec.decode(base64);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
