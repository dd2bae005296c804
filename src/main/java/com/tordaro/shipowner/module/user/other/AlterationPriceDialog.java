/*
 * Prompts for a new price that must be positive and no greater than the original price, which
 * arrives in the arguments Bundle together with a unit and a goods type. onCreateView reads the
 * arguments, sizes the window and adds two text watchers to the input. onClick validates the input
 * and, on success, hides the keyboard, dismisses the dialog and passes the typed string to the
 * OnConfirmListener. setCallback must be called before the confirm button is tapped, because
 * onClick invokes the listener directly.
 */
package com.tordaro.shipowner.module.user.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.ToastUtils;

public class AlterationPriceDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The argument-backed fields default to empty strings, so the display text can still be built
     * when a key is absent from the Bundle.
     */
    public String monthly = "";


    public String unit = "";


    /**
     * Original price as text; onClick uses it as the upper bound for the entered price.
     */
    public String price = "";


    public String goodsType = "";

    public EditText priceInput;
    public TextView unitView;
    public TextView alterationPriceView;
    public OnConfirmListener callback;

    public void setCallback(OnConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard() {
        if (priceInput != null) {
            // Passing the input's window token closes the keyboard that was opened for it; before
            // the view exists, priceInput is null and the method does nothing.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(priceInput.getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and that
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        // Each key is read only if it is present, so a missing key keeps its empty default.
        if (args != null) {
            if (args.containsKey("unit")) {
                unit = args.getString("unit");
            }
            if (args.containsKey("price")) {
                price = args.getString("price");
            }
            if (args.containsKey("goodsType")) {
                goodsType = args.getString("goodsType");
            }
            if (args.containsKey("monthly")) {
                monthly = args.getString("monthly");
            }
        }
        Window window = getDialog().getWindow();
        // Zero decor padding and a transparent ColorDrawable let the inflated layout draw its own
        // edges, and the window wraps its content and sits centered.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View rootView = inflater.inflate(R.layout.dialog_alteration_price, null);
        priceInput = rootView.findViewById(R.id.et_price);
        // Watchers fire in the order they are added, so the anonymous watcher below sees the text
        // after DecimalInputWatcher has run.
        priceInput.addTextChangedListener(new DecimalInputWatcher(priceInput));
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String result = s.toString();
                // Drop a leading zero unless it starts a decimal fraction
                if (result.startsWith("0") && result.length() >=2 && !result.startsWith("0.")) {
                    result = result.substring(1);
                    // setText re-enters afterTextChanged, so repeated zeros are removed one per
                    // pass: "007" becomes "07" and then "7", while "0" alone and "0.5" stay
                    // unchanged. setSelection keeps the cursor at the end.
                    priceInput.setText(result);
                    priceInput.setSelection(result.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        unitView = rootView.findViewById(R.id.mTv_price_unit);
        alterationPriceView = rootView.findViewById(R.id.tv_alteration_price);
        // The unit label is replaced only when a unit was given; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(unit)) {
            unitView.setText("元/" + unit);
        }
        // For goodsType "A", price "120" and unit "t" this shows "A/120元/t"; empty fields leave
        // their separators in place.
        alterationPriceView.setText(goodsType + "/" + price + "元/" + unit);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        // The local price holds the typed value and shadows the field, so this.price is the
        // original bound.
        String price = priceInput.getText().toString();
        int i = v.getId();
        if (R.id.tv_confirm == i) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShortToast(getActivity(), "请输入分配运价");
                return;
            }
            // With an original price of "100", input "0" or "-1" is rejected as not positive,
            // "120" is rejected as too high, and "80" passes. If either string cannot be parsed,
            // the exception is swallowed and the remaining checks are skipped, so confirmation
            // goes ahead.
            try {
                if (Double.valueOf(price) <= 0) {
                    ToastUtils.showShortToast(getActivity(), "运价应大于0");
                    return;
                }
                if (Double.valueOf(price) > Double.valueOf(this.price)) {
                    ToastUtils.showShortToast(getActivity(), "分配的运价高于原本运价");
                    return;
                }
            } catch (Exception ignored) {
            }
            // The dialog is dismissed before the callback runs, and the listener receives the raw
            // input string.
            hideKeyboard();
            dismiss();
            callback.onConfirm(price);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String price);
    }
}
