/*
 * Shows a list of BankDto entries in a RecyclerView, one row per bank with its name, and reports
 * taps back to the caller by adapter position. Each holder registers itself as its row's click
 * listener and forwards getAdapterPosition() to the shared BankSelectListener. The caller can then
 * pass that position to getBank to get the tapped entry. The list is held by reference, so changes
 * to the caller's list are what the adapter reads.
 */
package com.alrotra.collector.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotra.collector.R;

import io.swagger.client.model.BankDto;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
    private Context context;
    private List<BankDto> banks;
    private BankSelectListener listener;

    /**
     * The listener is required, because onClick calls it without a null check.
     */
    public BankListAdapter(Context context, List<BankDto> banks, BankSelectListener listener) {
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    public interface BankSelectListener {
        void onBankSelected(int position);
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context).inflate(R.layout.mogo_list_item, parent, false);
        return new BankViewHolder(view);
    }

    /**
     * A position outside 0 to size minus one makes List.get throw IndexOutOfBoundsException.
     */
    public BankDto getBank(int position) {
        return banks.get(position);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BankDto bank = getBank(position);
        holder.titleView.setText(bank.getName());
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private TextView titleView;

        public BankViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.mog_item_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind time, so it reflects
            // later inserts and removals; it is RecyclerView.NO_POSITION (-1) while an update is
            // pending.
            listener.onBankSelected(getAdapterPosition());
        }
    }
}
