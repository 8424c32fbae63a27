/*
 * Turns a list of StatusModel entries into RecyclerView rows, each inflated from layout_item and
 * showing the status text with an icon chosen from its status type. Tapping a row opens
 * SwipeActivity with extras that name the source table as "myFavorite" and carry the row's adapter
 * position, text and type. The list is held by reference and never copied, so edits the caller
 * makes to it change what getItemCount and later binds see.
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

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {


    /**
     * Used only as the source context of the SwipeActivity intent; the activity itself is started
     * through the row view's own context.
     */
    private Context context;
    private List<StatusModel> statusModels;

    /**
     * Looks up the two row views once per inflated row, so binds reuse them instead of calling
     * findViewById each time.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public TextView tl;
        public ImageView l_E;

        public FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);

            tl = itemView.findViewById(R.id.t_V);
            l_E = itemView.findViewById(R.id.l_E);
        }
    }

    /**
     * Both arguments are stored as given; statusModel must not be null, because getItemCount calls
     * size() on it.
     */
    public FavoriteAdapter(Context context,List<StatusModel> statusModel) {
        this.context = context;
        this.statusModels = statusModel;
    }


    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);

        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FavoriteViewHolder holder, final int position) {

        // getStatusType must not return null here, since equals is called on it below and a null
        // type would throw NullPointerException.
        final String sType = statusModels.get(position).getStatusType();

        holder.tl.setText(statusModels.get(position).getStatus());
        // The match is exact and case-sensitive across eleven known types; for example "Funny"
        // gets the funny icon, while "funny" or any unlisted type falls through to ic_mood.
        if (sType.equals("Chat")) {
            holder.l_E.setImageResource(R.drawable.chat);
        } else if (sType.equals("Funny")) {
            holder.l_E.setImageResource(R.drawable.funny);
        } else if (sType.equals("Jokes")) {
            holder.l_E.setImageResource(R.drawable.jokes);
        } else if (sType.equals("Latest")) {
            holder.l_E.setImageResource(R.drawable.latest);
        } else if (sType.equals("Motivation")) {
            holder.l_E.setImageResource(R.drawable.motivation);
        } else if (sType.equals("Romantic")) {
            holder.l_E.setImageResource(R.drawable.romantic);
        } else if (sType.equals("Shayari")) {
            holder.l_E.setImageResource(R.drawable.shayari);
        } else if (sType.equals("WhatsApp")) {
            holder.l_E.setImageResource(R.drawable.whatsapp);
        } else if (sType.equals("Chatting")) {
            holder.l_E.setImageResource(R.drawable.chatting);
        }else if (sType.equals("Good Night")) {
            holder.l_E.setImageResource(R.drawable.goodnight);
        }else if (sType.equals("Good Morning")) {
            holder.l_E.setImageResource(R.drawable.goodmorning);
        }
        else {
            holder.l_E.setImageResource(R.drawable.ic_mood);
        }

        // A new listener is set on every bind, so a recycled holder drops the listener left by the
        // item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the holder's position read at click time, while the status text below is
                // read with position, the value captured when this bind ran.
                int pos = holder.getAdapterPosition();
                Intent intent = new Intent(context, SwipeActivity.class);
                intent.putExtra("table", "myFavorite");
                intent.putExtra("pos", pos);
                intent.putExtra("status", statusModels.get(position).getStatus());
                intent.putExtra("statusType", sType);
                holder.itemView.getContext().startActivity(intent);
            }
        });

        // Bind positions start at zero, so this holds on every bind and each bind loads a fresh
        // zoom-in animation for the row view.
        if (-1 < position) {

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);

        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so it tracks any change the caller makes to
        // that list.
        return statusModels.size();
    }
}
