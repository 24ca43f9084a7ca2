package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener for dialogs that hands touches outside the dialog's content
 * to the dialog itself.
 */
public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Constructs a listener for the given dialog.
     *
     * @param dialog     The dialog that receives outside touches.
     * @param marginRect Empty space outside the dialog's main view.
     */
    public OutsideTouchListener(Dialog dialog, Rect marginRect) {
        this.dialog = dialog;
        left = marginRect.left;
        top = marginRect.top;
        ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
        touchSlop = config.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The content view's bounds are shifted by the margin's top-left; e.g. margin left 16 and
        // content width 300 count x from 16 to 316 as inside. Touches there return false so the
        // view handles them.
        View decor = view.findViewById(android.R.id.content);
        int decorLeft = left + decor.getLeft();
        int decorRight = decorLeft + decor.getWidth();
        int decorTop = top + decor.getTop();
        int decorBottom = decorTop + decor.getHeight();
        if (new RectF(decorLeft, decorTop, decorRight, decorBottom)
                .contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before API 28 the copy becomes a DOWN one pixel past the window touch slop, above and
        // left of the window, so the dialog sees it as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(cancelEvent);
    }
}
