/*
 * Runs StartApp with JUnitCore from a plain main and turns the result into the process exit
 * status. StartApp brings up MainActivity under a 360x640 dp xhdpi configuration with native
 * graphics, prints what the window shows, and draws the window into a real bitmap.
 */
package com.calrenor.resale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app as the host would. Starts the shop stand-in on this machine, then, through
 * RobolectricTestRunner, the launcher activity with its Application; waits until the first screen has
 * loaded, prints the texts on screen and writes target/app.png.
 */
public class Launch {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println("The app did not start: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        // The status is 0 only when the test passed and 1 otherwise, after each failure's message
        // and trace have gone to stderr.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class StartApp {
        @Test
        public void start() throws Exception {
            System.out.println("shop stand-in at " + Screens.startShop());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // Idles the main looper for 3 s, so network answers posted from other threads are
            // handled before the texts are read.
            Screens.settle(3000);
            for (String t : Screens.texts(root)) System.out.println(t);
            // 720x1280 px is the configured 360x640 dp at xhdpi's density of 2; the layout is
            // forced to that size before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app.png");
            // Try-with-resources closes the stream; the target folder must already exist.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png.getAbsolutePath());
        }
    }
}
