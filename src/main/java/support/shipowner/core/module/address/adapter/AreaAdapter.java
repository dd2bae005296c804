package support.shipowner.core.module.address.adapter;

public class AreaAdapter extends android.widget.BaseAdapter {
}
