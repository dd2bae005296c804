package support.shipowner.core.module.address.adapter;

public class CityAdapter extends android.widget.BaseAdapter {
}
