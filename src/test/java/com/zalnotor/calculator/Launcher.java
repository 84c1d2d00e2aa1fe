/*
 * Runs the single Robolectric test, launch, from a plain main method. launch resolves each
 * activity class from its intent and builds it through Robolectric's full lifecycle. It then draws
 * the reached screen's decor view into an ARGB bitmap and writes that bitmap as a PNG.
 */
package com.zalnotor.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a phone would, from the manifest's launcher activity, lets the splash hand
 * over, and saves a PNG of the screen it reaches to target/screen.png. Not a test: run it with
 * {@code mvn -q test-compile exec:exec@launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static void main(String[] args) {
        // JUnitCore runs the class under its RobolectricTestRunner, so the Robolectric environment
        // exists inside launch even when started from main.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code is 0 only when the run succeeded, so a build step calling this fails when
        // the launch fails.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Advances the main looper's clock 600 ms so work the splash posted with a delay up to
        // that time runs. If nothing was started by then, next is null and the following line
        // throws.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        // Width and height follow the class qualifier, 360×640 dp at xhdpi density 2, that is
        // 720×1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getName() + " drawn to target/screen.png");
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component and narrows it to Activity so
        // buildActivity gets a typed class; asSubclass throws ClassCastException otherwise.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
