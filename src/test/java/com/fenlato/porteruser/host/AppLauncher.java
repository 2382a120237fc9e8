package com.fenlato.porteruser.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlato.porteruser.view.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The host's part of starting the app (README, "Start"): starts the stub backend on a free local port
 * and points the app at it (porteruser.base.url), launches MainActivity under Robolectric,
 * lets the main looper run for -Dstart.seconds (default 4, through the splash), printing the texts
 * of each screen it shows, and writes the last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 takes a free port; the URL is set before the activity is built, so it is in place
        // when the app starts.
        System.setProperty("porteruser.base.url", Backend.start(0).url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String shown = "";
        // Inclusive: with the default 4 the texts are read at 0 to 4 s and the looper runs 5 s in
        // all.
        for (int second = 0; second <= Integer.getInteger("start.seconds", 4); second++) {
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            // Printed only when the shown texts change.
            if (!texts.toString().equals(shown)) {
                shown = texts.toString();
                System.out.println("screen at " + second + " s:" + shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // At xhdpi (2 px per dp) the w360dp-h640dp screen gives 720 × 1280 px; NATIVE graphics
        // mode is what lets draw fill the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out so they cannot count as a change.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
