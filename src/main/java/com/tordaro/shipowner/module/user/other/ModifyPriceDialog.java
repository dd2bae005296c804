/*
 * Shows a centred dialog for entering a freight price, prefilled from the fragment arguments, and
 * reports a valid entry to a PriceConfirmListener. onCreateView reads the arguments, builds the
 * view, and attaches two text watchers and the click handlers. onClick checks the entry against
 * the original price, then dismisses the dialog and calls back. Taps on the ship-name row are
 * forwarded to the same listener.
 */
package com.tordaro.shipowner.module.user.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.ToastUtils;

public class ModifyPriceDialog extends DialogFragment implements View.OnClickListener {

    //  船舶名称
    public String shipName = "";
    //  单位
    public String unit = "";
    //  运价
    public String price = "";
    //  角色编号
    public String roleNum = "";

    public LinearLayout contentLayout;
    public TextView shipNameView;
    public TextView labelView;
    /**
     * Null until onCreateView runs, which is why hideKeyboard checks it first.
     */
    public EditText priceInput;//运价输入框
    /**
     * Optional. Both the confirm path and the ship-name tap check it for null before calling it.
     */
    public PriceConfirmListener listener;
    public View rootView;
    public RelativeLayout shipNameLayout;

    /**
     * Static accessor that lets the anonymous click listener in onCreateView reach the field.
     */
    public static PriceConfirmListener getListener(ModifyPriceDialog dialog) {
        return dialog.listener;
    }

    public void setListener(PriceConfirmListener listener) {
        this.listener = listener;
    }

    public void hideKeyboard() {
        if(priceInput==null){
            return;
        }
        // getActivity() must be non-null here, so this works only while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(priceInput.getWindowToken(),0); //隐藏键盘
    }

    @Override
    public void onClick(View view) {
        // This local shadows the field price. From here on, this.price is the original price that
        // came from the arguments.
        String price = priceInput.getText().toString();
        if (R.id.tv_confirm == view.getId()) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShortToast(getActivity(), "\u8bf7\u8f93\u5165\u5206\u914d\u8fd0\u4ef7");
                return;
            }

            try {
                // Rejects zero and negative values. Example with an original price of "120": "0"
                // is rejected here, "150" fails the next check, and "80" passes both.
                if (Double.valueOf(price) <= 0) {
                    ToastUtils.showShortToast(getActivity(), "\u8fd0\u4ef7\u5e94\u5927\u4e8e0");
                    return;
                }
                // The original price is the upper bound. If either value fails to parse, for
                // example a non-numeric original, the empty catch skips the remaining checks and
                // the entry goes on to confirmation as typed.
                if (Double.valueOf(price) > Double.valueOf(this.price)) {
                    ToastUtils.showShortToast(getActivity(), "\u5206\u914d\u7684\u8fd0\u4ef7\u9ad8\u4e8e\u539f\u672c\u8fd0\u4ef7");
                    return;
                }
            }catch (Exception e){

            }
            hideKeyboard();
            dismiss();
            if (listener != null){
                // The listener receives the raw input string, for example "80.5", not a parsed
                // number.
                listener.onPriceConfirm(price);
            }
        } else if (R.id.tv_cancel == view.getId()) {
            // Cancel closes the dialog without calling the listener.
            hideKeyboard();
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the view is returned, because window features must be requested before
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each key replaces its empty-string default only when present. A key present with a null
        // value stores null.
        BaseBundle argBundle = getArguments();
        if (argBundle != null) {
            if (argBundle.containsKey("shipName")) {
                shipName = argBundle.getString("shipName");
            }
            if (argBundle.containsKey("unit")) {
                unit = argBundle.getString("unit");
            }
            if (argBundle.containsKey("price")) {
                price = argBundle.getString("price");
            }
            if (argBundle.containsKey("roleNum")) {
                roleNum = argBundle.getString("roleNum");
            }
        }

        // Zero decor padding, wrap-content size, centre gravity and a transparent ColorDrawable
        // leave the layout's own background to define the dialog's look.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_modify_price, null);

        priceInput = (EditText) view.findViewById(R.id.et_price);
        shipNameLayout = (RelativeLayout) view.findViewById(R.id.mRl_ship_name);

        // The price is prefilled before either watcher is attached, so the leading-zero rule does
        // not rewrite the initial value.
        priceInput.setText(price);
        TextView textView = (TextView)view.findViewById(R.id.mTv_price_unit);
        TextView shipNameTextView = view.findViewById(R.id.mTv_ship_text);
        // A roleNum of "2" replaces the ship label text; any other value keeps the label from the
        // layout.
        if(roleNum.equals("2")){
            shipNameTextView.setText("\u8239\u961f\u540d");
        }
        textView.setOnClickListener(new View.OnClickListener() {//光标在运价最后
            @Override
            public void onClick(View v) {
                try {
                    priceInput.setSelection(priceInput.getText().length());
                }catch (Exception e){}
            }
        });
        try {
            // Places the cursor after the prefilled price. Any exception, such as one from a null
            // price, is ignored.
            priceInput.setSelection(price.length());
        }catch (Exception e){

        }

        // DecimalInputWatcher runs before the leading-zero watcher, because watchers are called in
        // the order they were added.
        priceInput.addTextChangedListener(new DecimalInputWatcher(priceInput));
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String result = s.toString();
                // 去掉多余的前导0（保留"0."）
                if (result.startsWith("0") && result.length() >= 2 && !result.startsWith("0.")) {
                    // Drops one leading zero per pass. setText re-enters this watcher, so "007"
                    // becomes "07" and then "7", while "0" and "0.5" are kept.
                    result = result.substring(1);
                    priceInput.setText(result);
                    // Moves the cursor to the end after each rewrite.
                    priceInput.setSelection(result.length());
                }
            }
        });

        // The listener is fetched at click time, so one set after onCreateView is still used.
        shipNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(ModifyPriceDialog.this) != null) {
                    getListener(ModifyPriceDialog.this).onShipNameClick();
                }
            }
        });

        // Same view id as the unit label found earlier. The unit text replaces the layout default
        // only when it is non-empty.
        TextView mTv_price_unit = (TextView) view.findViewById(R.id.mTv_price_unit);
        shipNameView = view.findViewById(R.id.mTv_Ship_Name);
        if (!TextUtils.isEmpty(unit)) {
            mTv_price_unit.setText(unit);
        }
        if (!TextUtils.isEmpty(shipName)) {
            shipNameView.setText(shipName);
        }

        // Both buttons are handled in onClick, which tells them apart by view id.
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        return view;
    }

    public interface PriceConfirmListener {
        /**
         * 单价确定
         * @param price
         */
        void onPriceConfirm(String price);

        /**
         * 船名区域点击
         */
        void onShipNameClick();
    }

}
