package photo.effecttech.calldetails.howtogetcalldetailofanynumber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import lookup.LookupServer;

/**
 * The start (run by the README's run command, not by the tests): runs the app as its users do,
 * under Robolectric, its host. It starts the lookup replacement on this machine and points the app
 * at it, launches the manifest's launcher activity, follows each screen that opens while 3 s pass,
 * prints the screen that shows and writes a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Port 0 lets the system pick a free port; the property must be set before the app first
        // reads it.
        System.setProperty("lookup.base", "http://127.0.0.1:" + LookupServer.start(0).getAddress().getPort() + "/v1/lookup/");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Ends when a screen starts nothing within its 3 s, so screen holds the last one opened.
        while (intent != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            // Three seconds covers the splash, which moves on at exactly 3000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(app).getNextStartedActivity();
        }
        View decor = screen.getWindow().getDecorView();
        // The sizes come from the layout done by setup(); NATIVE graphics mode makes draw() paint
        // real pixels.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // Throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + screen.getClass().getSimpleName() + " (picture: target/screen.png)");
    }
}
