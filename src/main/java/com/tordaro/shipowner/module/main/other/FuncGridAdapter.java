package com.tordaro.shipowner.module.main.other;

public class FuncGridAdapter extends android.widget.BaseAdapter {
}
