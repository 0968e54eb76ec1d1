/*
 * Collects finger strokes into one Path, paints it onto an off-screen ARGB_4444 bitmap the size of
 * the view, and on save stacks that bitmap above a freshly drawn date strip and writes a
 * downsampled PNG. onSizeChanged must run before drawing, clearing or saving, since it sets width
 * and height and allocates mBitmap and mCanvas. ACTION_DOWN and ACTION_MOVE extend the path, and
 * ACTION_UP sets hasWrite once a stroke ends more than 50 px from its start on either axis.
 * clearBitmap resets the path, the flag and the buffer together.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fentador.qcdzhapp.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 手写签名类
 */
public class HandWriteView extends View {

    /**
     * 起始点坐标
     */
    float startx = 0;
    /**
     * Set on every ACTION_DOWN and read on the matching ACTION_UP, so only a stroke's two end
     * points are compared, not its length.
     */
    float starty = 0;

    /**
     * 判定为已书写的最小移动距离
     */
    private static final int BASE_LENGTH = 50;
    /**
     * 定义一个内存中的图片，该图片将作为缓冲区
     */
    private Bitmap mBitmap;
    /**
     * 定义mBitmap的画布
     */
    private Canvas mCanvas;
    /**
     * 定义自己的路径
     */
    private Path mPath;
    /**
     * 定义画笔
     */
    private Paint mPaint;
    /**
     * Last size passed to onSizeChanged; stays 0 until layout, and Bitmap.createBitmap throws
     * IllegalArgumentException for a zero size, so clearBitmap and getDataBitmap need the view
     * laid out first.
     */
    private int width;
    private int height;
    // 日期高度
    private int dateHeight;
    private float sclae = 1.78f;
    /**
     * Once true it stays true until clearBitmap.
     */
    private boolean hasWrite;
    // 输出图片的目标宽度
    private int finalWidth = 600;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandWriteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(10);
        mPaint.setStyle(Paint.Style.STROKE);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The old buffer is recycled and replaced at the new size; earlier strokes come back
        // because mPath still holds them and onDraw repaints it.
        if (mCanvas != null) {
            mCanvas = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        this.width = w;
        this.height = h;
        LogUtil.e("手写界面宽：" + width+"，高： "+height);
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        mCanvas = new Canvas(mBitmap);
        // 0x000000 has alpha 0, so this fills with full transparency; untouched areas of the saved
        // PNG stay transparent.
        mCanvas.drawColor(0x000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCanvas != null) {
            // The whole accumulated path is painted into the buffer each frame, so the buffer
            // always ends up holding every stroke since the last clear.
            mCanvas.drawPath(mPath, mPaint);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only ACTION_DOWN returns true, which claims the gesture so the view keeps getting the
        // MOVE and UP events that follow.
        boolean action=false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                // 记录起始点坐标位置
                startx = x;
                starty = y;
                action=true;
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // 比较手势移动轨迹是否大于基本长度
                if (!hasWrite) {
                    // Example: down at (100,100), up at (130,180): dx 30 is not over 50 but dy 80
                    // is, so hasWrite becomes true.
                    if ((Math.abs(x - startx) > BASE_LENGTH) || (Math.abs(y - starty) > BASE_LENGTH)) {
                        hasWrite = true;
                    }
                }
                break;
        }
        invalidate();
        return action;
    }

    public boolean hasWrite() {
        return hasWrite;
    }

    public boolean saveBitmap(String path, String name) {
        // The date strip is as wide as the view and half its height; e.g. a 1080x400 view gives
        // 1080x200, so the combined image is 1080x600.
        Bitmap dataBitmap = getDataBitmap();
        Bitmap handBitmap = mBitmap;
        if (dataBitmap == null || handBitmap == null || path == null || name == null) {
            return false;
        }
        // 实例化一个与签名图等宽、高度再加上日期区域的空白图
        Bitmap newmap = Bitmap.createBitmap(handBitmap.getWidth(), handBitmap.getHeight() + dataBitmap.getHeight(),
                handBitmap.getConfig());

        // 建立对应bitmap的画布
        Canvas canvas = new Canvas(newmap);

        // 先把原图画上去
        canvas.drawBitmap(handBitmap, new Matrix(), null);

        // 加上日期图
        canvas.drawBitmap(dataBitmap, 0, handBitmap.getHeight(), null);

        // path and name are joined with "/" and the file is created or overwritten.
        File file = new File(path + "/" + name);

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The image is encoded to PNG in memory so that BitmapFactory can decode it again with
            // inSampleSize.
            newmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // Rounds width/600 up: 1080 gives 1 plus a remainder of 480, so 2, and the result is
            // about 540 wide; 600 gives 1, no scaling. The decoder rounds the sample size down to
            // a power of two, so 1300 gives 3, which acts as 2, for 650 px.
            int scalex = newmap.getWidth() / finalWidth + (newmap.getWidth() % finalWidth > 0 ? 1 : 0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scalex;
            Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, options);
            FileOutputStream out = new FileOutputStream(file);
            newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 清空画布
     */
    public void clearBitmap() {
        // Path, flag and buffer are reset together so hasWrite never reports strokes that are no
        // longer shown.
        mPath.reset();
        hasWrite = false;
        if (mCanvas != null) {
            mCanvas = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(0x000000);
        invalidate();
    }

    /**
     * 画当日日期
     */
    public Bitmap getDataBitmap() {
        // 当前日期:宽度与单个签名区域一样,高度为其一半
        dateHeight = height / 2;
        // 需要加的文字
        Date date = new Date();

        // Formats the device clock's current date as year-month-day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String timeStr = sdf.format(date);
        // Same width as the view so it lines up exactly under the signature when stacked.
        Bitmap bitmap = Bitmap.createBitmap(width, dateHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0x000000);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Integer sizes: height 400 gives dateHeight 200, text size 150 and a downward shift of
        // 25.
        textPaint.setTextSize(dateHeight * 3 / 4);
        textPaint.setColor(Color.rgb(0, 0, 0));
        // Wraps at the bitmap width and centres each line horizontally.
        StaticLayout layout = new StaticLayout(timeStr, textPaint, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER,
                1.0F, 0.0F, false);
        // 这里是距离左边的起始距离，距离顶部的相对距离,这里用无单位值
        canvas.translate(0, dateHeight / 8);
        // 开始绘制
        layout.draw(canvas);
        // A new bitmap is made on every call; saveBitmap draws it once and does not recycle it.
        return bitmap;
    }

}
