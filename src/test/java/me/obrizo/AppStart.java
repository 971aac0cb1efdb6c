/*
 * Robolectric test that follows the first-run path from the launcher through sign-in, then prints
 * the texts of the screen it reaches and saves a picture of it. AppTestBase supplies the backend,
 * the signed-out state and the looper helpers. Native graphics mode lets decor.draw produce real
 * pixels, and the fixed 400×800 dp size keeps the picture's dimensions stable.
 */
package me.obrizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start (README): runs the manifest's launcher, signs in through the stand-in account,
 * lets the requests finish, prints the screen it lands on and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity login = open(launcher());
        login.findViewById(R.id.btn_sign_in).performClick();
        long end = System.currentTimeMillis() + 5000;
        // This 5 s limit ends the wait before waitFor's 10 s timeout, so a sign-in that opens
        // nothing leaves the test on the login screen instead of failing.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || System.currentTimeMillis() > end);
        // peek leaves the intent queued, so follow can still take it.
        Activity screen = shadowOf(login).peekNextStartedActivity() == null ? login : follow(login);
        settle();
        System.out.println("Screen: " + screen.getClass().getName());
        if (ShadowToast.getTextOfLatestToast() != null)
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        View decor = screen.getWindow().getDecorView();
        for (String text : texts(decor)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
