/*
 * Shows a list of Region objects as the city column of the picker. getCount gives the list size,
 * and getView writes the region name at each position into a reused or newly inflated item_provice
 * row.
 */
package support.shipowner.core.module.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.db.model.Region;

import java.util.List;

/**
 * City column of the city picker: one region name a row.
 */
public class CityAdapter extends BaseAdapter {

    public final Context context;
    public final List<? extends Region> regions;

    public CityAdapter(Context context, List<? extends Region> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the picker shows an empty column instead of failing.
        return regions == null ? 0 : regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when no recycled one is offered; it is not attached to
            // parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_provice, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(regions.get(position).getName());
        return convertView;
    }
}
