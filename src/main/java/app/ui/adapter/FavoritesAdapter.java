/*
 * Lists saved favorite videos with a thumbnail and title, and lets each row remove its video from
 * the favorites store or share the video's watch link. The caller's list is kept by reference, so
 * removals here also change that list. Each bind builds the thumbnail URL from the video id and
 * sets fresh handlers on the row's two buttons. Taps elsewhere on a row go to an optional listener
 * with the row position.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.utils.FavoritesDatabase;
import com.squareup.picasso.Picasso;

import app.model.VideoItem;

import java.util.ArrayList;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    Context context;
    /**
     * Backs the rows one to one, so index n is row n.
     */
    ArrayList<VideoItem> videos;
    /**
     * Created anew on each remove tap, and no other method reads it.
     */
    FavoritesDatabase database;

    OnFavoriteClickListener listener;

    public FavoritesAdapter(Context context, ArrayList<VideoItem> models) {
        this.context = context;
        this.videos = models;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, final int position) {

        String image_path = "https://i.ytimg.com/vi/" + videos.get(position).getVideoId() + "/hqdefault.jpg";
        Picasso.with(context).load(image_path).into(holder.thumbnail);
        holder.title.setText(videos.get(position).getTitle());

        // The row's current position is read at the click, because the bound position goes stale
        // once a row is removed and before the rows are rebound. A row already removed has none.
        holder.favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The store entry is removed first, using the id still at this position. Only then
                // are the list and the view changed together, so the item count stays in step with
                // the list.
                database = new FavoritesDatabase(context);
                database.removeFavorite(videos.get(position).getVideoId());
                videos.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows after the removed one, which have moved up one place. For
                // example, removing row 2 of 5 moves old row 3 to position 2.
                notifyItemRangeChanged(position, videos.size());
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Shares the plain-text watch URL through a system chooser titled by the
                // share_with string.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + videos.get(position).getVideoId());
                try {
                    context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_with)));
                } catch (ActivityNotFoundException ae) {
                    ae.printStackTrace();
                }
            }
        });
    }

    @Override
    public FavoritesAdapter.FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_videolist_fav, null);
        return new FavoriteViewHolder(v);
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout itemLayout;
        ImageView thumbnail;
        TextView title;
        Button favButton;
        Button shareButton;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ytThumb);
            title = itemView.findViewById(R.id.tvThumb);
            favButton = itemView.findViewById(R.id.bFav);
            shareButton = itemView.findViewById(R.id.bShare);
            itemLayout = (RelativeLayout) itemView;
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener gets the row's current position, or NO_POSITION while the row is being
            // removed.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holders read this field on each tap, so setting it later applies to rows already shown.
     */
    public void setOnItemClickListener(OnFavoriteClickListener listener) {
        this.listener = listener;
    }

    public interface OnFavoriteClickListener {
        void onItemClick(View view, int position);
    }
}
