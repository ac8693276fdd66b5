/*
 * Renders the launched splash screen's decor view into an ARGB bitmap and saves it as a PNG.
 * TestSupport launches the app and runs pending work, so the layout has real sizes before drawing.
 */
package com.tellera.helloshortvideostatusindian;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/*
 * Starts the app as Android would, with Robolectric as the host, and writes what the screen shows
 * to target/screen.png. Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws IOException {
        SplashLaunchActivity splash = TestSupport.launchApp();
        TestSupport.idle();
        View screen = splash.getWindow().getDecorView();
        // Sized from the decor view after the idle call above has let the layout pass finish.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, where target must already
        // exist; try-with-resources closes the file even when an exception is thrown.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
