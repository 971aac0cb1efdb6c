/*
 * Displays a fixed array of title and text pairs in a RecyclerView, one detail row per entry. Both
 * the title and the text of each row use the same custom typeface. The array passed to the
 * constructor is used as given and sets the item count.
 */
package me.obrizo.adapters.detailed_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.models.detailed_view.InfosItem;

public class InfosAdapter extends RecyclerView.Adapter<InfosAdapter.ViewHolder> {

    /**
     * Its length is the item count, and the adapter offers no way to replace it later.
     */
    private InfosItem[] infosData;
    private Context context;

    public InfosAdapter(InfosItem[] infosData, Context context) {
        this.infosData = infosData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return infosData.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // get content for this position
        holder.detailsTitle.setText(infosData[position].getTitle());
        // Both text views are set on every bind because recycled holders still carry the previous
        // row's text.
        holder.detailsText.setText(infosData[position].getText());

        // set shared typeface
        holder.detailsTitle.setTypeface(Utilities.customTypeface(context, 2));
        // The same typeface argument goes to both views so the title and the text match.
        holder.detailsText.setTypeface(Utilities.customTypeface(context, 2));
    }

    @Override
    public InfosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detailed_details_item, parent, false);

        return new ViewHolder(view);
    }

    // The ViewHolder static inner class holds the widgets of one item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor so that binding does not repeat findViewById.
         */
        private TextView detailsTitle, detailsText;

        public ViewHolder(View itemView) {
            super(itemView);

            detailsTitle = (TextView) itemView.findViewById(R.id.detailsTitle);
            detailsText = (TextView) itemView.findViewById(R.id.detailsText);
        }
    }

}
