/*
 * Shows projects as clickable cards with a title and an image, and opens a detail screen for the
 * tapped project. Items are appended through addAll and removed by clear. Binding sets the title,
 * reloads the image through Glide and installs a click listener that passes the project to
 * ProjectViewActivity in the launch intent.
 */
package me.obrizo.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.activities.ProjectViewActivity;
import me.obrizo.models.Project;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ProjectViewHolder> {


    private List<Project> projects = new ArrayList<>();

    public void addAll(List<Project> projects) {
        // Appends without calling notifyDataSetChanged, so the caller must refresh the list after
        // adding.
        this.projects.addAll(projects);
    }

    public void clear() {
        projects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        final Project currentProject = projects.get(position);
        // This is the item view's context; the click handler later casts it to Activity, so the
        // list must sit inside an activity for the cast to succeed.
        final Context context = holder.itemView.getContext();

        // view project on click
        holder.cardView.setOnClickListener(view -> {
            // start project view activity
            final Intent projectViewIntent = new Intent(context, ProjectViewActivity.class);
            // The project travels under the key "project", which the opened activity has to use to
            // read it back.
            projectViewIntent.putExtra("project", currentProject);
            // The transition override on the next line has to follow startActivity to apply to
            // this launch.
            context.startActivity(projectViewIntent);
            ((Activity) context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        });

        // adjust text
        holder.textView.setText(currentProject.getTitle());

        // adjust images
        holder.imageView.setImageBitmap(null);
        // Cancels a load still pending on this recycled view so an older project's image cannot
        // overwrite the new one.
        Glide
            .clear(holder.imageView);
        // Unlike the board member cards, a failed load also falls back to the placeholder image.
        Glide
                .with(context)
                .load("http://media.example/" + currentProject.getImage().getUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .animate(R.anim.alpha_on)
                .into(holder.imageView);
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card to itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_project, parent, false);

        return new ProjectViewHolder(view);
    }

/***** Helper Classes *****/

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_project) CardView cardView;
        @BindView(R.id.item_image) ImageView imageView;
        @BindView(R.id.item_title) TextView textView;

        public ProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
