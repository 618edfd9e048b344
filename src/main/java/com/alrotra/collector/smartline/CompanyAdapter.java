/*
 * Shows each aggregator as a row with its name and a logo that Picasso loads from a rewritten form
 * of its mobile logo URL. Rows are reused through a holder stored in the view's tag. The inflater
 * is fetched as a system service under a name built by a helper call.
 */
package com.alrotra.collector.smartline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.BaseAggregatorDto;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {

    private List<BaseAggregatorDto> companies;
    private Context context;

    public class CompanyViewHolder {
        private ImageView logo;
        private TextView name;
    }

    public CompanyAdapter(Context context, List<BaseAggregatorDto> companies) {
        this.companies = companies;
        this.context = context;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public BaseAggregatorDto getItem(int pos) {
        return companies.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;

        // The inflater is looked up on every call, even when the row is recycled and nothing is
        // inflated.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{rp{"));

        CompanyViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.select_company_item, null);
            holder = new CompanyViewHolder();
            holder.logo = (ImageView) view.findViewById(R.id.company_logo);
            holder.name = (TextView) view.findViewById(R.id.company_name);
            view.setTag(holder);
        } else
            holder = (CompanyViewHolder) view.getTag();


        holder.name.setText(getItem(position).getName());

        // One substring of the URL, given by the helper, is swapped for another before loading;
        // every occurrence is replaced, and the result is used as the image address.
        String logoLink = getItem(position).getMobileLogoUrl()
                .replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{vy"),
                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y|s|"));

        // NO_CACHE makes Picasso skip its disk cache and fetch over the network; the placeholder
        // shows while loading and the error drawable shows if the load fails.
        Picasso
                .with(context)
                .load(logoLink)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.icon_companylogo)
                .error(R.drawable.ic_fingerprint_error)
                .into(holder.logo);

        return view;
    }
}
