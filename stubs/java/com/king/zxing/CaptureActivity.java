// Stand-in for ZXingLite's CaptureActivity (com.king.zxing; the real one needs CameraX, which no registry here
// serves). The camera is a device this machine lacks: the stand-in scans the pictures in the device's pictures
// folder, newest first, decodes the first QR code found with the served zxing core and returns its text as the
// "SCAN_RESULT" extra.
package com.king.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public abstract class CaptureActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File f : files) {
                String text = decode(f);
                if (text != null) {
                    setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
                    finish();
                    return;
                }
            }
        }
        Toast.makeText(this, "图片文件夹里没有二维码", Toast.LENGTH_SHORT).show();
    }

    public abstract int getLayoutId();

    private static String decode(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        if (o.outWidth <= 0) {
            return null;
        }
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A photo is searched for the code; a picture of the code alone (a saved QR image, its logo drawn over the
        // middle) is read as a pure barcode when that search fails.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        for (DecodeHintType hint : new DecodeHintType[]{DecodeHintType.TRY_HARDER, DecodeHintType.PURE_BARCODE}) {
            try {
                return new QRCodeReader().decode(image, Collections.singletonMap(hint, Boolean.TRUE)).getText();
            } catch (ReaderException e) {
                // tried next way
            }
        }
        return null;
    }
}
