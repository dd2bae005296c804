/*
 * Shows activity entries in a RecyclerView, one row per ActivityModel, with a Glide-loaded icon, a
 * subject and a description. The owner passes a Context, replaces the whole list through setData
 * and registers a listener through setListener. A tap on a row hands that row's model to the
 * listener.
 */
package com.tordaro.shipowner.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.my.entity.ActivityModel;

import java.util.ArrayList;
import java.util.List;

public class CoinActivityAdapter extends RecyclerView.Adapter<CoinActivityAdapter.CoinViewHolder> {

    /**
     * Starts empty, so the adapter shows zero rows before setData. setData replaces this reference
     * and does not copy the list.
     */
    public List<ActivityModel> activities = new ArrayList<>();

    public OnActivityClickListener listener;

    public Context context;
    public CoinActivityAdapter(Context context){
        this.context = context;
    }


    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_activity_list,parent,false);
        return new CoinViewHolder(view);
    }

    /**
     * Must be set before the first row tap, because the click handler calls it directly.
     */
    public void setListener(OnActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        final ActivityModel model = activities.get(position);
        // Shows the default icon while the image loads and also when loading fails, for example on
        // a null or unreachable URL.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_icon).error(R.mipmap.default_icon);
        Glide.with(context).load(model.getIconUrl()).apply(options).into(holder.icon);
        holder.subject.setText(model.getActivitySubject());
        holder.description.setText(model.getActivitySubjectDescription());
        // A fresh handler is attached on every bind and captures this position's model. A recycled
        // row therefore reports the model it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActivityClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list, from setData(null), as zero rows.
        return activities == null ? 0 : activities.size();
    }

    public void setData(List<ActivityModel> activities) {
        this.activities = activities;
        notifyDataSetChanged();
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView subject;
        public TextView description;

        public CoinViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_photo);
            subject = itemView.findViewById(R.id.tv_subject);
            description = itemView.findViewById(R.id.tv_subject_des);
        }
    }
    public interface OnActivityClickListener {
        void onActivityClick(ActivityModel model);
    }
}
