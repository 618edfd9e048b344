/*
 * Shows collectors as a grid, each with a round profile picture loaded by Picasso and a name, and
 * tracks selected positions in a SparseBooleanArray handed in by the caller. Binding reads the
 * selection through isSelected to colour the picture border. toggleSelection and addItem change
 * the array and notify RecyclerView so the row is rebound. A tap on a picture is passed to the
 * listener as an adapter position, so the caller decides when to toggle.
 */
package com.alrotra.collector.viewapplication;

import android.content.Context;
import android.util.SparseBooleanArray;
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

import io.swagger.client.model.CollectorApplicationModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeOwnerAdapter extends RecyclerView.Adapter<ChangeOwnerAdapter.OwnerViewHolder> {

    /**
     * The caller keeps this same object; its keys are item positions, so they stay valid only
     * while items are appended rather than removed or moved.
     */
    private SparseBooleanArray selectedItems;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Held by reference and returned as is by getItems, so outside changes need a notify call
     * before rows reflect them.
     */
    private List<CollectorApplicationModel> collectors;
    private OnItemClickListener listener;

    public ChangeOwnerAdapter(Context context, List<CollectorApplicationModel> collectors,
                              OnItemClickListener listener, SparseBooleanArray selectedItems) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.collectors = collectors;
        this.listener = listener;
        this.selectedItems = selectedItems;
    }

    public CollectorApplicationModel getItem(int position) {
        return collectors.get(position);
    }

    @Override
    public void onBindViewHolder(OwnerViewHolder holder, int position) {
        String ImageUrl = getItem(position).getCollectorApplication()
                .getCollector().getImageUrl();
        AppUtils.passThrough(ImageUrl);
        // NO_CACHE stops Picasso from reading the picture from its disk cache; the launcher icon
        // shows while loading and the error drawable if loading fails.
        Picasso.with(context).load(ImageUrl)
                .networkPolicy(NetworkPolicy.NO_CACHE).placeholder
                (R.drawable.ic_launcher_icon).error(R.drawable.ic_fingerprint_error).into(holder.profileImage);

        holder.nameText.setText(getItem(position).getCollectorApplication()
                .getCollector().getName());
        // Selected rows get the toolbar colour as their border and others white, so a selection
        // change shows only after a rebind.
        holder.profileImage.setBorderColor(isSelected(position) ? ContextCompat.getColor
                (context, R.color.toolbar_color) : ContextCompat.getColor(context,
                R.color.white));
    }

    /**
     * The new item is appended and pre-selected. Its own position is marked, even when it equals
     * an earlier item. With 3 items, the new one lands at
     * index 3.
     */
    public void addItem(CollectorApplicationModel collector) {
        collectors.add(collector);
        int position = collectors.size() - 1;
        selectedItems.put(position, true);
        notifyItemInserted(position);
        notifyItemChanged(position);
    }

    public int getPosition(CollectorApplicationModel collector) {
        return collectors.indexOf(collector);
    }

    public List<CollectorApplicationModel> getItems() {
        return collectors;
    }

    /**
     * Builds the whole key list on every call, and any key counts as selected whatever its stored
     * value.
     */
    public boolean isSelected(int position) {
        return getSelectedPositions().contains(position);
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so keys put as 4 then 1 come back as [1, 4].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>(this.selectedItems
                .size());
        for (int i = 0; i < this.selectedItems.size(); ++i) {
            selectedPositions.add(this.selectedItems.keyAt(i));
        }
        return selectedPositions;
    }

    public void toggleSelection(int position) {
        // get returns false for a missing key, so an unselected position is added with true, while
        // a selected one is deleted rather than set to false; only selected positions remain as
        // keys.
        if (this.selectedItems.get(position)) {
            this.selectedItems.delete(position);
        } else {
            this.selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return collectors.size();
    }

    @Override
    public OwnerViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view = inflater.inflate(R.layout.change_owner_adapter_grid, parent, false);
        return new OwnerViewHolder(view);
    }

    public class OwnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CircleImageView profileImage;
        private TextView nameText;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            profileImage = (CircleImageView) itemView.findViewById(R
                    .id.circle_profile_image);
            nameText = (TextView) itemView.findViewById(R.id.profile_name);

            profileImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                listener.onItemClick(getAdapterPosition());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
