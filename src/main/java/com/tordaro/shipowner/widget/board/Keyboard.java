/*
 * Number pad made from an inflated GridView whose cells come from the key strings given to
 * setKeyboardKeys. A tap reports the position and key text to the listener, including "<<", so the
 * caller decides what the delete key does. The adapter uses two view types, so the delete cell,
 * inflated from its own layout without text, is never recycled as a text key.
 */
package com.tordaro.shipowner.widget.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;

/**
 * 支付密码用的数字键盘：三列网格，按键文字由 setKeyboardKeys 给出，"<<" 为退格键
 */
public class Keyboard extends RelativeLayout {

    public static final String KEY_DELETE = "<<";

    private GridView gvKeyboard;
    private String[] keys;
    /**
     * May stay null, in which case taps are ignored.
     */
    private KeyboardClickListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true);
        gvKeyboard = view.findViewById(R.id.gv_keyboard);
        gvKeyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null && position >= 0) {
                    // The value is the key string itself, so a listener can compare it with
                    // KEY_DELETE.
                    listener.onKeyClick(position, keys[position]);
                }
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        // A new adapter on each call rebuilds every cell from the new array; the click handler
        // reads the same keys field.
        gvKeyboard.setAdapter(new KeyboardAdapter());
    }

    public void setOnClickKeyboardListener(KeyboardClickListener listener) {
        this.listener = listener;
    }

    private class KeyboardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            return keys[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Declaring two types makes the grid hand getView only convertViews of the matching
            // type, which the reuse branches below depend on.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return KEY_DELETE.equals(keys[position]) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 1) {
                if (convertView == null) {
                    // The delete cell's look comes entirely from its layout; its key text is never
                    // bound.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_keyboard_delete, parent, false);
                }
                return convertView;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_keyboard, parent, false);
            }
            // Text cells are reused, so the label is bound on every call, not only on inflation.
            TextView tvKey = convertView.findViewById(R.id.tv_keyboard_keys);
            tvKey.setText(keys[position]);
            return convertView;
        }
    }

    public interface KeyboardClickListener {
        void onKeyClick(int position, String value);
    }
}
