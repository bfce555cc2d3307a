/*
 * Starts the app as the launcher does: the test builds a MAIN/LAUNCHER intent for the package and
 * lets the package manager resolve it, so the entry activity comes from the manifest rather than
 * from the test. It then checks that this activity is SplashActivity and that a dialog is showing.
 * writeScreen records the activity class and all visible texts in screen.txt. When the window has
 * a size, it also writes a PNG with the dialog's window painted centred over the activity's
 * window. collectTexts walks the view tree depth-first to gather those texts.
 */
package com.report.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and writes what is on screen to target/screen/: the
 * activity, its visible texts and those of the dialog on top, and a PNG of the window.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppTest extends AppTest {

    @Test
    public void launcherShowsTheSplash() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when the manifest declares no launcher activity. The next
        // line then throws, so the test fails there.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() moves the activity through create, start and resume and makes it visible. The
        // idle afterwards runs what those steps posted to the main looper.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SplashActivity.class, activity.getClass());
        // Robolectric has no Play services: the gate stops here with Google's own error dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        writeScreen(activity, dialog);
    }

    static void writeScreen(Activity activity, Dialog dialog) throws IOException {
        File dir = new File("target/screen");
        // The result of mkdirs is ignored, because it is also false when the directory already
        // exists. If the directory could not be made, Files.write below throws.
        dir.mkdirs();
        List<String> lines = new ArrayList<>();
        lines.add("activity: " + activity.getClass().getName());
        collectTexts(activity.getWindow().getDecorView(), lines);
        if (dialog != null && dialog.isShowing()) {
            lines.add("dialog:");
            collectTexts(dialog.getWindow().getDecorView(), lines);
        }
        Files.write(new File(dir, "screen.txt").toPath(), lines, StandardCharsets.UTF_8);
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero width or height, and Bitmap.createBitmap
        // rejects a zero size. In that case only the PNG is skipped; screen.txt has already been
        // written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                Canvas canvas = new Canvas(bitmap);
                // Centres the dialog's window over the activity's. For example, a 1080×1920 root
                // and a 900×600 dialog give a translation of (90, 660).
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> lines) {
        // A view that is INVISIBLE or GONE is pruned together with its whole subtree. Texts inside
        // a hidden group therefore never reach the file.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Each kept text is indented by two spaces so it sits under its
        // activity line or its "dialog:" header.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
