/*
 * Drives OutsideTouchListener with a dialog whose onTouchEvent records what it receives. A touch
 * within the content bounds plus margin should be left unhandled. A touch beyond them should be
 * handed to the dialog as ACTION_OUTSIDE and reported as handled.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {

    @Test
    public void insideTouchGoesThroughOutsideOneGoesToTheDialog() {
        // One-element array, so the anonymous Dialog can store the event it received.
        MotionEvent[] received = {null};
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                received[0] = event;
                return true;
            }
        };
        FrameLayout root = new FrameLayout(dialog.getContext());
        FrameLayout content = new FrameLayout(dialog.getContext());
        content.setId(android.R.id.content);
        root.addView(content);
        content.layout(0, 0, 300, 200);
        // The content counts from the margin's top-left: x 16..316, y 16..216.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(16, 16, 16, 16));

        // x 300 lies inside 16..316, so the listener returns false and the dialog gets nothing.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 100, 0)));
        assertNull(received[0]);

        // x 320 is past 316, so the dialog receives the event with its action changed to
        // ACTION_OUTSIDE, and the listener reports it handled.
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 320, 100, 0)));
        assertEquals(MotionEvent.ACTION_OUTSIDE, received[0].getAction());
    }
}
