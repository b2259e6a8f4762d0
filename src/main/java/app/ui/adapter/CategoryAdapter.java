/*
 * Shows one image row per drawable resource id and passes row taps to an optional listener. Rows
 * are inflated from one layout and bound by their index into the id array, and each holder
 * forwards its own row's clicks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context context;
    /**
     * The row count is this array's length, so an empty array shows no rows.
     */
    private int[] imageIds;
    CategoryClickListener listener;

    public CategoryAdapter(Context context, int[] imageIds, String[] titles) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, final int i) {
        // Row i shows imageIds[i], and nothing else in the row is changed here.
        categoryViewHolder.imageView.setImageResource(imageIds[i]);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_catagory, null);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout itemLayout;
        ImageView imageView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivCat);
            itemLayout = (RelativeLayout) itemView;
            // The whole row is the tap target, and the holder itself handles the tap.
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time and can be NO_POSITION for a row being removed.
            // With no listener set, taps do nothing.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holders read the field on each tap, so a later call also applies to rows already shown.
     */
    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public interface CategoryClickListener {
        void onItemClick(View view, int position);
    }
}
