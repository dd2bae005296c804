/*
 * Wires an EditText to a KeyboardController: gaining focus attaches the field, and each click
 * either shows the keyboard when inputBound is set or attaches the field otherwise.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import com.draravan.customkeyboard.KeyboardController;

public class KeyboardBinder {

    public static void bind(KeyboardController keyboardController, EditText editText){
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused){
                    keyboardController.attachEditText(editText);
                }

            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A click on a field that already has focus fires no focus change, so showing the
                // keyboard on click has to be handled here.
                if (keyboardController.inputBound){
                    keyboardController.show();
                }else{
                    keyboardController.attachEditText(editText);
                }  // 第一次获取焦点之后再点击才弹出键盘
            }
        });
    }


}
