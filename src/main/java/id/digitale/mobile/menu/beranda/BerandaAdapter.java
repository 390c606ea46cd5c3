/*
 * Shows each home-screen category as a card with a title and three images, and opens that
 * category's story list when a card is tapped. The adapter reads parallel lists held by reference,
 * so its owner fills or clears them and then notifies it. Index i in every list describes card i.
 * A tap builds a DetailBerandaFragment keyed by the card title and posts it on the default
 * EventBus, and whichever subscriber receives the event does the fragment swap.
 */
package id.digitale.mobile.menu.beranda;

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
import id.digitale.mobile.menu.beranda.detailberanda.DetailBerandaFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BerandaAdapter extends RecyclerView.Adapter<BerandaAdapter.MyViewHolder> {

    public Context context;

    /**
     * These parallel lists are shared with the caller, not copied. Each must be at least as long
     * as title, because title alone sets the item count, and a shorter list throws
     * IndexOutOfBoundsException in onBindViewHolder.
     */
    private ArrayList<String> topImage;
    private ArrayList<String> midImage;
    private ArrayList<String> botImage;
    private ArrayList<String> title;
    private ArrayList<Integer> langganan;

    public BerandaAdapter(Context context, ArrayList<String> topImage, ArrayList<String> midImage, ArrayList<String> botImage, ArrayList<String> title, ArrayList<Integer> langganan) {
        this.context = context;
        this.topImage = topImage;
        this.midImage = midImage;
        this.botImage = botImage;
        this.title = title;
        this.langganan = langganan;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beranda_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.berandaTitle.setText(title.get(position));
        // The position is read from the holder when the card is tapped, not captured at bind time,
        // so a recycled or shifted holder still opens the card it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnReplaceFragmentEvent event = new OnReplaceFragmentEvent();
                event.setAttachFragment(new DetailBerandaFragment(title.get(holder.getAdapterPosition())));
                event.setTitle(title.get(holder.getAdapterPosition()));
                EventBus.getDefault().post(event);
            }
        });
        // Picasso loads each URL off the main thread. When a recycled holder is bound again, the
        // new request replaces the one still pending for that ImageView, so an older image does
        // not land on the new card.
        Picasso.with(context)
                .load(topImage.get(position))
                .into(holder.berandaTopImage);
        Picasso.with(context)
                .load(botImage.get(position))
                .into(holder.berandaBotImage);
        Picasso.with(context)
                .load(midImage.get(position))
                .into(holder.berandaMidImage);
    }

    @Override
    public int getItemCount() {
        return title.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView berandaTitle, berandaLangganan;
        public ImageView berandaTopImage, berandaMidImage, berandaBotImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            berandaTopImage = itemView.findViewById(R.id.beranda_top_image);
            berandaMidImage = itemView.findViewById(R.id.beranda_mid_image);
            berandaBotImage = itemView.findViewById(R.id.beranda_bot_image);
            berandaTitle = itemView.findViewById(R.id.tv_beranda_judul);
        }
    }
}
