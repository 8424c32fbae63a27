/*
 * Shows search results as RecyclerView rows from layout_item, each with its status text and one
 * fixed search icon whatever the status type. Tapping a row opens SwipeActivity with the source
 * table named "search" and the row's adapter position, text and type. The list is kept by
 * reference, so getItemCount reflects the caller's current list.
 */
package com.torrarel.pick_up_Lines.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrarel.pick_up_Lines.Model.StatusModel;
import com.torrarel.pick_up_Lines.R;
import com.torrarel.pick_up_Lines.SwipeActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Used only as the source context of the SwipeActivity intent built on click.
     */
    private Context context;
    private List<StatusModel> statusModels;

    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView tl;
        public ImageView tE;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            tl = itemView.findViewById(R.id.t_V);
            tE = itemView.findViewById(R.id.l_E);
        }
    }

    /**
     * statusModel is stored without a copy and must not be null, since getItemCount calls size()
     * on it.
     */
    public SearchAdapter(Context context,List<StatusModel> statusModel) {
        this.context = context;
        this.statusModels = statusModel;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, final int position) {
        holder.tl.setText(statusModels.get(position).getStatus());
        // Every row gets the same ic_youtube_searched icon, unlike the type-based icons chosen in
        // the other list adapters.
        holder.tE.setImageResource(R.drawable.ic_youtube_searched);

        // Replaced on each bind, so a recycled holder never keeps the listener of its earlier
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                Intent intent = new Intent(context, SwipeActivity.class);
                intent.putExtra("table", "search");
                intent.putExtra("pos", pos);
                // Text and type are read from the list at click time, using the position captured
                // when this bind ran.
                intent.putExtra("status", statusModels.get(position).getStatus());
                intent.putExtra("statusType", statusModels.get(position).getStatusType());
                holder.itemView.getContext().startActivity(intent);
            }
        });

        // Positions are never negative, so every bind attaches a newly loaded zoom-in animation to
        // the row.
        if (-1 < position) {

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);

        }
    }

    @Override
    public int getItemCount() {
        return statusModels.size();
    }
}
