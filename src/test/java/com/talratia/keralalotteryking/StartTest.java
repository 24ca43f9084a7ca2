/*
 * Starts the local posts server on a free port, sets the api.base.url system property to its URL
 * before the activity is built, then launches MainActivity under Robolectric. It checks that the
 * tile list holds ten items and writes the drawn screen to target/screenshots/main.png. The
 * finally block stops the server even when a step fails.
 */
package com.talratia.keralalotteryking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import postsapi.PostsServer;

/**
 * The start: the stand-in posts server on a local port, the app's base-URL setting pointed at it,
 * MyApplication and the launcher activity created, and the shown screen saved as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void startsOnTheMainScreenWithItsTiles() throws Exception {
        // Port 0 lets the system pick any free port, so runs never clash over a fixed one; baseUrl
        // then reads back the port actually bound.
        PostsServer server = PostsServer.start(0, new File("stubs/posts.json"));
        System.setProperty("api.base.url", server.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the work queued on the main looper during setup, so the adapter count below
            // reflects it.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView tiles = activity.findViewById(R.id.recycler_view);
            assertEquals(10, tiles.getAdapter().getItemCount());
            View root = activity.getWindow().getDecorView().getRootView();
            // The qualifiers give a 360 by 640 dp screen, which is 720 by 1280 pixels at xhdpi's
            // density of 2, and NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/main.png");
            // The result of mkdirs is not checked because the folder may already exist from an
            // earlier run.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // compress returns false when the PNG cannot be written, and that fails the test;
                // PNG is lossless, so Android ignores the quality of 100.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("Main screen: " + out.getAbsolutePath());
        } finally {
            // Runs in finally so the port is freed even when an assertion or the file write fails.
            server.stop();
        }
    }
}
