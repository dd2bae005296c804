/*
 * Drives an on-screen KeyboardView in place of the system soft keyboard for one EditText. A
 * subclass first calls setup or setupShuffled with an activity and a keyboard XML layout, which
 * loads the Keyboard and finds the activity's keyboard_view. attachEditText then suppresses the
 * system keyboard, shows the view and installs keyListener, which edits the field's text at the
 * cursor. The cancel and done keys hide the view and notify the optional listeners. With
 * shuffleKeys set, the digit keys get a new random arrangement on each apply.
 */
package com.draravan.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.binding.ValueBox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class KeyboardController {
    public int keyboardXmlId;
    public boolean inputBound;
    /**
     * When true, apply rearranges the digit keys instead of showing the layout as loaded; only
     * setupShuffled sets it.
     */
    public boolean shuffleKeys;
    public Activity activity;
    public Keyboard keyboard;
    public MyKeyBoardView keyboardView;
    public EditText editText;
    public CancelListener cancelListener;
    public DoneListener doneListener = null;

    /**
     * Every key reads editText and its selection, so keys must not fire before attachEditText has
     * stored the field.
     */
    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            Keyboard mKeyboard= KeyboardController.this.keyboard;

            if(primaryCode==-5){  //delete one digit
                if(editable != null && editable.length() > 0) {
                    // Removes the one character before the cursor and does nothing at position 0.
                    // With a range selected, only the character before the selection start goes.
                    if(start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            }else if (primaryCode == -3){ //cancel
                hide();
                if (cancelListener!= null){
                    cancelListener.onCancel();
                }
            }else if (primaryCode == -4){ //done
                hide();
                if (doneListener!= null){
                    doneListener.onDone();
                }
            }else{  //insert one key
                // Any other code is taken as a UTF-16 char, so 55 inserts "7", placed at the
                // selection start without replacing a selected range.
                editable.insert(start, Character.toString((char)primaryCode));
            }

        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection so that focusing the field no longer
     * raises the system keyboard. Any failure there is only printed, and the system keyboard is
     * hidden from the field's window either way.
     */
    public static void suppressSoftInput(Context context,EditText editText){
        try {
            Method method;
            method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[] { Boolean.TYPE });
            method.setAccessible(true);
            method.invoke(editText, new Object[] { Boolean.valueOf(false) });
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Needs activity, so it must follow setup or setupShuffled. Afterwards the field is bound and
     * the custom keyboard is shown.
     */
    public void attachEditText(EditText editText) {
        this.editText = editText;
        suppressSoftInput(activity.getApplicationContext(),this.editText);
        this.apply();
        inputBound = true;
    }

    public void hide(){
        int visibility = this.keyboardView.getVisibility();
        // 0 is View.VISIBLE; an INVISIBLE or already GONE view is left untouched.
        if (visibility == 0) {
            this.keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets inputBound but leaves shuffleKeys as it was. The activity's layout must hold a
     * MyKeyBoardView with id keyboard_view.
     */
    public void setup(Activity activity, int keyboardXmlId) {
        this.activity = activity;
        this.keyboardXmlId = keyboardXmlId;
        this.inputBound = false;
        this.keyboard = new Keyboard(this.activity, keyboardXmlId);
        this.keyboardView = ((MyKeyBoardView) (this.activity.findViewById(R.id.keyboard_view)));
    }

    public void setupShuffled(Activity activity, int keyboardXmlId, boolean shuffleKeys) {
        this.activity = activity;
        this.keyboardXmlId = keyboardXmlId;
        this.shuffleKeys = shuffleKeys;
        this.keyboard = new Keyboard(this.activity, keyboardXmlId);
        this.keyboardView = ((MyKeyBoardView) (this.activity.findViewById(R.id.keyboard_view)));
    }

    public final boolean isDigitLabel(String key) {
        // Matches any non-empty substring of NUMBERS, so single digits such as "7" pass, as would
        // a run like "45". The empty check is needed because contains("") is true.
        return NUMBERS.contains(key) && !key.equals("");
    }

    public final void shuffleDigitKeys() {
        List<Keyboard.Key> keys = keyboard.getKeys();
        List<Keyboard.Key> keysToBeShuffled = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).label != null) {
                if (isDigitLabel(keys.get(i).label.toString())) {
                    keysToBeShuffled.add(keys.get(i));
                }
            }
        }
        int len = keysToBeShuffled.size();
        List<ValueBox> keyValues = new ArrayList<>();
        LinkedList<ValueBox> temp = new LinkedList<>();
        // Builds len code/label pairs for 0 to len-1; for example, i = 3 gives code 51 ('3') and
        // label "3".
        for (int i = 0; i < len; i++) {
            ValueBox valueBox = new ValueBox(i + '0', i + "");
            temp.add(valueBox);
        }
        Random rand = new Random();
        // Draws each pair at random from those still left and then removes it, so keyValues is a
        // random permutation that uses every value exactly once.
        for (int i = 0; i < len; i++) {
            int randNum = rand.nextInt(len - i);
            ValueBox valueBox = new ValueBox(temp.get(randNum).getCode(), temp.get(randNum).getLabel());
            keyValues.add(valueBox);
            temp.remove(randNum);
        }
        // Keys take the permuted values in layout order. Setting codes[0] changes what onKey
        // receives, not only the label that is drawn.
        for (int i = 0; i < keysToBeShuffled.size(); i++) {
            Keyboard.Key key = keysToBeShuffled.get(i);
            key.label = keyValues.get(i).getLabel();
            key.codes[0] = keyValues.get(i).getCode();
        }
        keyboardView.setKeyboard(keyboard);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDoneListener(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * Does nothing when the view is already VISIBLE.
     */
    public void show() {
        int visibility = this.keyboardView.getVisibility();
        if (visibility != View.GONE && visibility != View.INVISIBLE) {
            return;
        }
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the keyboard or looks up the view only when missing. With shuffleKeys set, each call
     * reshuffles, so every attachEditText gets a new digit order.
     */
    public void apply() {
        if (this.keyboard == null) {
            this.keyboard = new Keyboard(this.activity, this.keyboardXmlId);
        }
        if (this.keyboardView == null) {
            this.keyboardView = ((MyKeyBoardView) (this.activity.findViewById(R.id.keyboard_view)));
        }
        if (this.shuffleKeys) {
            this.shuffleDigitKeys();
        } else {
            this.keyboardView.setKeyboard(this.keyboard);
        }
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setVisibility(View.VISIBLE);
        // Replaces any earlier action listener on the shared keyboard_view, so the controller
        // applied last receives the keys.
        this.keyboardView.setOnKeyboardActionListener(this.keyListener);
    }

    /**
     * Notified after the cancel key has hidden the view.
     */
    public interface CancelListener{
        void onCancel();
    }

    /**
     * Notified after the done key has hidden the view.
     */
    public interface DoneListener{
        void onDone();
    }

    private static final String NUMBERS = "0123456789";
}
