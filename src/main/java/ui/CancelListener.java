/*
 * Shared stateless click handler that cancels whichever dialog it is attached to, whatever button
 * was pressed.
 */
package ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener instance = new CancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
