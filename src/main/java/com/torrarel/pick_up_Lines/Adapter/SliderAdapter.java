/*
 * Builds one ViewPager page per SliderModel from slider_layout, showing the status text with copy,
 * favorite and share buttons. instantiateItem adds the page view to the container and returns that
 * same view as the page key; destroyItem removes it and isViewFromObject matches it by identity.
 * The favorite button's icon and toggle go through a Database instance made for each page, keyed
 * by the item's id.
 */
package com.torrarel.pick_up_Lines.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.torrarel.pick_up_Lines.Database.Database;
import com.torrarel.pick_up_Lines.Model.SliderModel;
import com.torrarel.pick_up_Lines.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private List<SliderModel> statusModels;

    public SliderAdapter(List<SliderModel> statusModels) {
        this.statusModels = statusModels;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // attachToRoot is false because the page is added to container explicitly with addView
        // near the end of this method.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.slider_layout, container, false);

        TextView slideTextView = view.findViewById(R.id.slide_textview);
        ImageButton copyButton = view.findViewById(R.id.show_copy_btn);
        final ImageButton showFavoriteBtn = view.findViewById(R.id.show_favorite_btn);
        ImageButton shareButton = view.findViewById(R.id.show_share_btn);

        // Captured as final locals so the listeners can use them; favorite and share use these
        // captured values, while copy reads the list again at click time.
        final String StatusText = statusModels.get(position).getStatus();
        final String StatusType = statusModels.get(position).getStatusType();
        final int statusId = statusModels.get(position).getId();

        slideTextView.setText(StatusText);



        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager manager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip gets the label "text" and holds the status as plain text.
                ClipData data = ClipData.newPlainText("text", statusModels.get(position).getStatus());
                manager.setPrimaryClip(data);

                Toast.makeText(view.getContext(), "Copied!", Toast.LENGTH_SHORT).show();

            }
        });


        // One Database instance per page, shared by the initial favorite check and the toggle
        // listener.
        final Database localdb = new Database(view.getContext());


        // Only when isFavorites(statusId) is true is the filled icon set here; otherwise the page
        // keeps the icon given in slider_layout.
        if (localdb.isFavorites(statusId)) {
            showFavoriteBtn.setImageResource(R.drawable.ic_favorite);

        }
        showFavoriteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is checked again on each tap rather than cached, so for a non-favorite
                // the first tap adds it and shows ic_favorite, and a second tap removes it and
                // shows ic_favorite_border.
                if (!localdb.isFavorites(statusId)) {
                    localdb.addToFavorites(statusId, StatusText, StatusType);
                    showFavoriteBtn.setImageResource(R.drawable.ic_favorite);
                    Toast.makeText(view.getContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
                } else {
                    localdb.removeFromFavorites(statusId);
                    showFavoriteBtn.setImageResource(R.drawable.ic_favorite_border);
                    Toast.makeText(view.getContext(), "Remove from Favorites", Toast.LENGTH_SHORT).show();

                }


            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // setFlags replaces any flags already set, then addFlags adds the URI read grant,
                // so the intent carries both flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.putExtra(Intent.EXTRA_TEXT, StatusText);
                intent.setType("text/plain");

                // createChooser wraps the send intent so the user picks the target app from a
                // chooser titled "Share using...".
                view.getContext().startActivity(Intent.createChooser(intent, "Share using..."));

            }
        });

        // The page is added as the container's first child; the view returned below is the key
        // later passed to destroyItem and isViewFromObject.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // object is the page view returned by instantiateItem, so casting and removing it detaches
        // that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return statusModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == o;
    }
}
