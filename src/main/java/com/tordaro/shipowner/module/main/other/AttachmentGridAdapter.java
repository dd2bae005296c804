package com.tordaro.shipowner.module.main.other;

public class AttachmentGridAdapter extends android.widget.BaseAdapter {
}
