/*
 * Launches the app as a host would under Robolectric. After the stub server is started, it runs
 * the launcher activity named in the manifest, then idles the main looper until the dashboard has
 * loaded. The start test prints each dashboard tile's name and draws the whole window into a PNG.
 * Native graphics mode and the fixed w411dp-h1400dp screen let the window be drawn to a real
 * bitmap of that size.
 */
package com.fentevo.snowboxx2018;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start: plays the host's part under Robolectric. Starts the manifest's launcher activity,
 * prints the dashboard's tile names and saves a screenshot to target/screens/dashboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class StartApp {

    /** Starts the launcher activity and lets the dashboard settle, answering its server call. */
    public static Activity launch() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        // Two seconds of idling in 20 ms steps give the network answer time to arrive and be
        // delivered on the main looper.
        TestUtil.settle(2000);
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        for (TextView tile : TestUtil.<TextView>findAll(root, R.id.dashboard_event_name)) {
            System.out.println("Tile: " + tile.getText());
        }
        // The decor view's size follows the configured qualifiers; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/dashboard.png");
        out.getParentFile().mkdirs();
        FileOutputStream stream = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
