package dialog;

import android.content.DialogInterface;

/**
 * Button listener of BaseActivity's custom dialogs. Implementers override onConfirm/onCancel;
 * BaseActivity calls onPositiveClick/onNegativeClick, which hand over to them.
 */
public interface DialogClickListener {

    void onConfirm(DialogInterface dialog, int which);

    void onCancel(DialogInterface dialog, int which);

    default void onPositiveClick(DialogInterface dialog, int which) {
        onConfirm(dialog, which);
    }

    default void onNegativeClick(DialogInterface dialog, int which) {
        onCancel(dialog, which);
    }
}
