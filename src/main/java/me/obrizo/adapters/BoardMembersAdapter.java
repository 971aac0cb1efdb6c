/*
 * Supplies a RecyclerView with one card per board member, each showing the member's image loaded
 * by Glide from a fixed media host plus the image's relative path. Members build up through addAll
 * and are all dropped by clear. Each holder binds its image view through ButterKnife when it is
 * created.
 */
package me.obrizo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.models.BoardMember;

public class BoardMembersAdapter extends RecyclerView.Adapter<BoardMembersAdapter.BoardMemberViewHolder> {
    private List<BoardMember> boardMembers = new ArrayList<>();

    public void addAll(List<BoardMember> boardMembers) {
        // Appends without notifying the RecyclerView, so the caller has to trigger a refresh after
        // adding; clear, by contrast, notifies on its own.
        this.boardMembers.addAll(boardMembers);
    }

    public void clear() {
        boardMembers.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return boardMembers.size();
    }

    @Override
    public void onBindViewHolder(BoardMemberViewHolder holder, int position) {
        final BoardMember currentBoardMember = boardMembers.get(position);

        final Context context = holder.itemView.getContext();

        // adjust member's images
        holder.imageView.setImageBitmap(null);
        // Cancels any load still pending on this recycled view, so an earlier member's image
        // cannot land after the new one.
        Glide
            .clear(holder.imageView);
        // The URL is the host prefix joined to the image's relative path, so a path like a/b.jpg
        // is requested under that host; the placeholder shows until the fade-in animation runs.
        Glide
                .with(context)
                .load("http://media.example/" + currentBoardMember.getImage().getUrl())
                .placeholder(R.drawable.placeholder)
                .animate(R.anim.alpha_on)
                .into(holder.imageView);
    }

    @Override
    public BoardMembersAdapter.BoardMemberViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_board_member, parent, false);

        return new BoardMemberViewHolder(view);
    }

/***** Helper Classes *****/

    public static class BoardMemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image) ImageView imageView;

        public BoardMemberViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
