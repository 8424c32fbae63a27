/*
 * Lists StatusModel entries as RecyclerView rows from layout_item, each showing the status text
 * and an icon picked by matching its status type string. Tapping a row opens SwipeActivity with
 * the source table named "myStatus" plus the row's adapter position, text and type. The list
 * passed in is kept by reference, so the row count follows the caller's list.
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

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    /**
     * Serves only as the source context of the SwipeActivity intent; the activity is started
     * through the row view's context.
     */
    private Context mContext;
    private List<StatusModel> statusModels;

    /**
     * Caches the text and icon views of one inflated row so that rebinding a recycled row skips
     * findViewById.
     */
    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public TextView tl;
        public ImageView l_E;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            tl = itemView.findViewById(R.id.t_V);
            l_E = itemView.findViewById(R.id.l_E);
        }
    }

    /**
     * The list is stored as given and must not be null, because getItemCount calls size() on it.
     */
    public StatusAdapter(Context m_Context, List<StatusModel> statusModel) {
        mContext = m_Context;
        statusModels = statusModel;
    }


    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot stays false since RecyclerView attaches the row itself; parent is passed so
        // the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StatusViewHolder holder, final int position) {
        // Must be non-null, because equals is called on it below; a null type throws
        // NullPointerException.
        final String statusType = statusModels.get(position).getStatusType();

        holder.tl.setText(statusModels.get(position).getStatus());
        // Exact, case-sensitive string match to one of eleven icons; "Good Night" maps to
        // goodnight, while "good night" or any other unlisted type gets ic_mood.
        if (statusType.equals("Chat")) {
            holder.l_E.setImageResource(R.drawable.chat);
        } else if (statusType.equals("Funny")) {
            holder.l_E.setImageResource(R.drawable.funny);
        } else if (statusType.equals("Jokes")) {
            holder.l_E.setImageResource(R.drawable.jokes);
        } else if (statusType.equals("Latest")) {
            holder.l_E.setImageResource(R.drawable.latest);
        } else if (statusType.equals("Motivation")) {
            holder.l_E.setImageResource(R.drawable.motivation);
        } else if (statusType.equals("Romantic")) {
            holder.l_E.setImageResource(R.drawable.romantic);
        } else if (statusType.equals("Shayari")) {
            holder.l_E.setImageResource(R.drawable.shayari);
        } else if (statusType.equals("WhatsApp")) {
            holder.l_E.setImageResource(R.drawable.whatsapp);
        } else if (statusType.equals("Chatting")) {
            holder.l_E.setImageResource(R.drawable.chatting);
        }else if (statusType.equals("Good Night")) {
            holder.l_E.setImageResource(R.drawable.goodnight);
        }else if (statusType.equals("Good Morning")) {
            holder.l_E.setImageResource(R.drawable.goodmorning);
        }
        else {
            holder.l_E.setImageResource(R.drawable.ic_mood);
        }

        // Set anew on every bind, so a recycled holder loses the listener of the item it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is read when the row is tapped; the text and type below are looked up with
                // position, the value captured at bind time.
                int pos = holder.getAdapterPosition();
                Intent intent = new Intent(mContext, SwipeActivity.class);
                intent.putExtra("table", "myStatus");
                intent.putExtra("pos", pos);
                intent.putExtra("status", statusModels.get(position).getStatus());
                intent.putExtra("statusType", statusModels.get(position).getStatusType());
                holder.itemView.getContext().startActivity(intent);

            }
        });

        // Bind positions are zero or above, so every bind loads a new zoom-in animation and sets
        // it on the row view.
        if (-1 < position) {

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);

        }
    }

    @Override
    public int getItemCount() {
        // Reads the held list's current size on each call.
        return statusModels.size();
    }
}
