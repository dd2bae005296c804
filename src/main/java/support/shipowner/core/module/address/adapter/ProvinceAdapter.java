package support.shipowner.core.module.address.adapter;

public class ProvinceAdapter extends android.widget.BaseAdapter {
}
