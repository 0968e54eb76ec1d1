// Stand-in for the ID card recognition engine (com.idcard, outside code whose reading of printed
// text runs in a native library; served by no registry). It reads what the picture it is fed
// carries in machine-readable form: a QR code (decoded with zxing core) holding the card's printed
// lines, each value after its label (姓名 张三 性别 男 ... 公民身份号码 ..., or 签发机关 ... 有效期限 ...).
// The portrait is the square beside the code on its right, where a card's front shows the photo:
// there when that square is more than the card's plain surface. No text, no code: blank fields.
package com.idcard;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class TEngine {
  /** Luma spread above which the photo's square shows more than the card's surface. */
  private static final int PHOTO_CONTRAST = 64;

  private Bitmap image;
  private int[] pixels;
  private ResultPoint[] codePoints;
  private final Map<TFieldID, String> fields = new EnumMap<>(TFieldID.class);

  public TStatus TR_LoadMemBitMap(Bitmap bitmap) {
    TR_FreeImage();
    if (bitmap == null) {
      return TStatus.TR_FAIL;
    }
    image = bitmap;
    pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return TStatus.TR_OK;
  }

  /** Reads the loaded picture; TR_OK once read, whatever it held. */
  public TStatus TR_RECOCR() {
    if (image == null) {
      return TStatus.TR_FAIL;
    }
    fields.clear();
    codePoints = null;
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    try {
      Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))), hints);
      codePoints = result.getResultPoints();
      TFieldID field = null;
      for (String word : result.getText().trim().split("\\s+")) {
        TFieldID labelled = byLabel(word);
        if (labelled != null) {
          field = labelled;
        } else if (field != null) {
          fields.merge(field, word, String::concat);
        }
      }
    } catch (Exception e) {
      // no code in the picture: nothing read
    }
    return TStatus.TR_OK;
  }

  public String TR_GetOCRFieldStringBuf(TFieldID field) {
    return fields.get(field);
  }

  /** The portrait as JPEG, or null when the picture shows none. */
  public byte[] TR_GetHeadImgBuf() {
    if (codePoints == null || codePoints.length < 3) {
      return null;
    }
    // Points: the bottom-left, top-left and top-right finder patterns' centres. From the top-right
    // centre rightwards the pattern is dark, light, dark: the second turn to light is the code's edge.
    int w = image.getWidth(), h = image.getHeight();
    int x = (int) codePoints[2].getX(), y = (int) codePoints[2].getY(), turns = 0;
    for (boolean dark = true; x < w && turns < 2; x++) {
      boolean d = luma(x, y) < 128;
      turns += dark && !d ? 1 : 0;
      dark = d;
    }
    int half = x - (int) codePoints[2].getX();
    int top = Math.max(0, (int) codePoints[1].getY() - half);
    int size = Math.min(x - (int) codePoints[1].getX() + half, Math.min(w - x, h - top));
    if (size <= 0) {
      return null;
    }
    int min = 255, max = 0;
    for (int j = top; j < top + size; j += 2) {
      for (int i = x; i < x + size; i += 2) {
        min = Math.min(min, luma(i, j));
        max = Math.max(max, luma(i, j));
      }
    }
    if (max - min <= PHOTO_CONTRAST) {
      return null;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Bitmap.createBitmap(image, x, top, size, size).compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }

  public void TR_FreeImage() {
    image = null;
    pixels = null;
    codePoints = null;
    fields.clear();
  }

  private int luma(int x, int y) {
    int p = pixels[y * image.getWidth() + x];
    return (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
  }

  private static TFieldID byLabel(String word) {
    for (TFieldID field : TFieldID.values()) {
      if (field.label.equals(word)) {
        return field;
      }
    }
    return null;
  }
}
