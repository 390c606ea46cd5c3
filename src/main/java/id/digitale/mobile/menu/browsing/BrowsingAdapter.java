/*
 * Feeds a RecyclerView with one cell per category. Each cell pairs a label and a remotely loaded
 * image taken from the same index of two parallel lists. The lists are held by reference, so the
 * owner fills or changes them and then calls notifyDataSetChanged to refresh the grid.
 */
package id.digitale.mobile.menu.browsing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.digitale.mobile.R;

import java.util.ArrayList;

public class BrowsingAdapter extends RecyclerView.Adapter<BrowsingAdapter.MyViewHolder>{

    public Context context;
    private ArrayList<String> browsingImage;
    private ArrayList<String> browsingText;

    /**
     * Both lists must stay the same length and in step, because one position indexes into each of
     * them.
     */
    public BrowsingAdapter(Context context, ArrayList<String> browsingImage, ArrayList<String> browsingText) {
        this.context = context;
        this.browsingImage = browsingImage;
        this.browsingText = browsingText;

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView teks;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.browsing_image);
            teks = view.findViewById(R.id.browsing_text);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.browsing_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.teks.setText(browsingText.get(position));
        // Picasso loads the image asynchronously into the holder's ImageView, so a recycled holder
        // is given the image for its current position.
        Picasso.with(context).load(browsingImage.get(position)).into(holder.image);

    }

    @Override
    public int getItemCount() {
        // The count comes from the labels only, so the image list must be at least this long or
        // onBindViewHolder will index past its end.
        return browsingText.size();
    }
}
