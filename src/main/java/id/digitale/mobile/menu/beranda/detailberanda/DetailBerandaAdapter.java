/*
 * Lists the stories of one category as numbered rows with a cover, title and author, and opens a
 * story's detail screen on tap. Like the home adapter, it reads three parallel lists shared by
 * reference with its fragment and counts rows by the title list. A tap posts an
 * OnReplaceFragmentEvent carrying a FragmentFeedDetail built from that row's cover URL and title.
 */
package id.digitale.mobile.menu.beranda.detailberanda;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.digitale.mobile.App.eventbus.OnReplaceFragmentEvent;
import id.digitale.mobile.R;
import id.digitale.mobile.menu.feed.FragmentFeedDetail;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DetailBerandaAdapter extends RecyclerView.Adapter<DetailBerandaAdapter.MyViewHolder> {

    public Context context;

    /**
     * These lists are shared with DetailBerandaFragment, which refills them in place. coverImage
     * and author need at least as many entries as title.
     */
    private ArrayList<String> coverImage;
    private ArrayList<String> author;
    private ArrayList<String> title;

    public DetailBerandaAdapter(Context context, ArrayList<String> coverImage, ArrayList<String> author, ArrayList<String> title) {
        this.context = context;
        this.coverImage = coverImage;
        this.author = author;
        this.title = title;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_beranda_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The cover loads asynchronously, and a newer request for the same ImageView replaces the
        // older one when a holder is bound again.
        Picasso.with(context)
                .load(coverImage.get(position))
                .into(holder.berandaCover);

        // Rows are numbered from one: position 0 shows "1." and position 1 shows "2.".
        int number = position+1;

        holder.berandaNumber.setText(String.valueOf(number) + ".");
        holder.berandaTitle.setText(title.get(position));
        holder.berandaAuthor.setText(author.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnReplaceFragmentEvent event = new OnReplaceFragmentEvent();
                // The holder's position is read at tap time, so the cover and title sent match the
                // row as it is shown now.
                event.setAttachFragment(new FragmentFeedDetail(coverImage.get(holder.getAdapterPosition()), title.get(holder.getAdapterPosition())));
                event.setTitle(title.get(holder.getAdapterPosition()));
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return title.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView berandaNumber, berandaTitle, berandaAuthor;
        public ImageView berandaCover;

        public MyViewHolder(View itemView) {
            super(itemView);

            berandaCover = itemView.findViewById(R.id.detail_beranda_cover);
            berandaNumber = itemView.findViewById(R.id.detail_beranda_number);
            berandaTitle = itemView.findViewById(R.id.detail_beranda_title);
            berandaAuthor = itemView.findViewById(R.id.detail_beranda_author);
        }
    }
}
