/*
 * Shows a grid of collectors, each as a circular image loaded with Picasso above the collector's
 * name, and marks one selected item with a coloured border. A tap on an item's image reports that
 * item's adapter position to the OnCollectorSelectedListener. A caller can then pass that position
 * to setSelectedPosition, which rebinds the old and new rows so that only one border is coloured
 * at a time.
 */
package com.alrotra.collector.createapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.alrotra.collector.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.model.CollectorDto;

import java.util.List;

public class CollectorAdapter extends RecyclerView.Adapter<CollectorAdapter.CollectorViewHolder> {

    private LayoutInflater inflater;
    private List<CollectorDto> collectors;
    /**
     * Index of the highlighted item. An int field starts at 0, so the first row shows as selected
     * until setSelectedPosition is called.
     */
    private int selectedPosition;
    private Context context;
    private OnCollectorSelectedListener listener;

    public CollectorAdapter(Context context, List<CollectorDto> data, OnCollectorSelectedListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.collectors = data;
        this.listener = listener;
    }

    public CollectorDto getCollector(int position) {
        return collectors.get(position);
    }

    @Override
    public void onBindViewHolder(CollectorViewHolder holder, int position) {

        String imageUrl = getCollector(position).getImageUrl();

        AppUtils.passThrough(imageUrl);

        // NO_CACHE makes Picasso skip its disk cache and fetch the image again. The launcher icon
        // shows while the image loads, and the error drawable shows if the load fails.
        Picasso.with(context).load(imageUrl)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_launcher_icon)
                .error(R.drawable.ic_fingerprint_error)
                .into(holder.imageView);

        holder.nameView.setText(getCollector(position).getName());

        // The border is set on every bind, so a recycled holder never keeps an old highlight. The
        // selected row gets the toolbar colour and every other row gets white.
        holder.imageView.setBorderColor(selectedPosition == position ? ContextCompat.getColor(context, R.color.toolbar_color) : ContextCompat.getColor(context, R.color.white));
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Both positions are refreshed so the old row loses its border. For example, moving from 2
        // to 5 rebinds rows 2 and 5, and choosing the same row again refreshes that row twice.
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return collectors.size();
    }

    @Override
    public CollectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.change_owner_adapter_grid, parent, false);
        CollectorViewHolder viewHolder = new CollectorViewHolder(view);
        return viewHolder;
    }


    public class CollectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CircleImageView imageView;
        private TextView nameView;

        public CollectorViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.circle_profile_image);
            nameView = itemView.findViewById(R.id.profile_name);

            // Only the image listens for taps, so tapping the name selects nothing.
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                // pending, and that value is passed on unchanged.
                listener.onCollectorSelected(getAdapterPosition());
            }
        }
    }

    public interface OnCollectorSelectedListener {
        void onCollectorSelected(int position);
    }
}
