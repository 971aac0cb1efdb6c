/*
 * Shows a fixed array of CreditsItem as RecyclerView rows: onCreateViewHolder inflates a row and
 * ViewHolder looks up its two TextViews once, then onBindViewHolder fills them for the item at the
 * given position and attaches a click that opens that item's link.
 */
package me.obrizo.adapters.detailed_view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.models.detailed_view.CreditsItem;

/**
 * Shows one label and URL pair per CreditsItem; tapping a row opens its URL in a custom tab.
 */
public class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's array itself, so the row count and contents follow that
     * array; a null array would make getItemCount throw.
     */
    private CreditsItem[] creditsData;
    private Activity activity;

    public CreditsAdapter(CreditsItem[] creditsData, Activity activity) {
        this.creditsData = creditsData;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One row per array element; an empty array shows no rows.
        return creditsData.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within the
        // array.
        final CreditsItem item = creditsData[position];
        holder.detailsTitle.setText(item.getTitle());
        holder.detailsText.setText(item.getLink());

        holder.detailsTitle.setTypeface(Utilities.customTypeface(activity, 2));
        holder.detailsText.setTypeface(Utilities.customTypeface(activity, 2));

        // The listener is set again on every bind and captures this bind's item, so a recycled row
        // opens the link of the item it now shows.
        holder.itemView.setOnClickListener(v -> Utilities.openChromeTab(activity, item.getLink(), 0));
    }

    @Override
    public CreditsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Same row layout as InfosAdapter: the label in detailsTitle, the URL in detailsText.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detailed_details_item, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, yet the adapter can read them because ViewHolder is nested inside it.
         */
        private TextView detailsTitle, detailsText;

        public ViewHolder(View itemView) {
            super(itemView);

            detailsTitle = (TextView) itemView.findViewById(R.id.detailsTitle);
            detailsText = (TextView) itemView.findViewById(R.id.detailsText);
        }
    }

}
