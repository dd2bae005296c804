package com.tordaro.shipowner.module.address.adapter;

public class SearchResultAdapter extends android.widget.BaseAdapter {
}
