/**
 * Stand-in helper for the SenseTime card scanners: draws the placeholder "rectified" card picture
 * (a plain card with the lines the user typed) and encodes it as JPEG bytes.
 */
package com.sensetime.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class CardPicture {

    private static final int WIDTH = 856;
    private static final int HEIGHT = 540;

    /** Draws the lines one under another; firstLineBounds receives where the first one lies. */
    public static byte[] draw(int background, Rect firstLineBounds, String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(44);
        int x = 48;
        int y = 140;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y, paint);
            if (i == 0 && firstLineBounds != null) {
                paint.getTextBounds(lines[i], 0, lines[i].length(), firstLineBounds);
                firstLineBounds.offset(x, y);
            }
            y += 120;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
