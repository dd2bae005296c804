package com.tordaro.shipowner.module.main.other;

public class ShortEntryAdapter extends android.widget.BaseAdapter {
}
