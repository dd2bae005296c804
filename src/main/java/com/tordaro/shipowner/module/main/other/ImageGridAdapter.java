package com.tordaro.shipowner.module.main.other;

public class ImageGridAdapter extends android.widget.BaseAdapter {
}
