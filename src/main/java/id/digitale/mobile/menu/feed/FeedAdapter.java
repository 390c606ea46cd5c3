/*
 * Binds a vertical list of story cards from seven parallel lists, taking one value per card from
 * each list at the same index. Tapping a card does not navigate directly. It builds a
 * FragmentFeedDetail for that story's cover and title, wraps it in an OnReplaceFragmentEvent and
 * posts it on the default EventBus, leaving a subscriber to swap the fragment in. The lists are
 * shared by reference with the fragment that fills them.
 */
package id.digitale.mobile.menu.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import id.digitale.mobile.App.eventbus.OnReplaceFragmentEvent;
import id.digitale.mobile.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.MyViewHolder> {

    private ArrayList<String> feedCover;
    private ArrayList<String> feedProfilePic;
    private ArrayList<String> feedStoryTitle;
    private ArrayList<String> feedAuthorName;
    private ArrayList<Integer> feedRating;
    private ArrayList<Integer> feedComment;
    private ArrayList<Integer> feedLength;

    public Context context;

    /**
     * All seven lists must be at least as long as feedStoryTitle, since getItemCount uses that
     * list and onBindViewHolder indexes every list by the same position.
     */
    public FeedAdapter(Context context, ArrayList<String> feedCover, ArrayList<String> feedProfilePic, ArrayList<String> feedStoryTitle, ArrayList<String> feedAuthorName, ArrayList<Integer> feedRating, ArrayList<Integer> feedComment, ArrayList<Integer> feedLength) {
        this.context = context;
        this.feedCover = feedCover;
        this.feedProfilePic = feedProfilePic;
        this.feedStoryTitle = feedStoryTitle;
        this.feedAuthorName = feedAuthorName;
        this.feedRating = feedRating;
        this.feedComment = feedComment;
        this.feedLength = feedLength;
    }

    /**
     * Looks up the card's views once per inflated layout, so binding only sets their contents.
     * lnFeedItem is the view that receives taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView feedStoryTitle, feedAuthorName, feedRating, feedComment, feedLength;
        ImageView feedCover;
        CircleImageView feedProfilePic;
        LinearLayout lnFeedItem;
        public MyViewHolder(View view) {
            super(view);
            feedStoryTitle = view.findViewById(R.id.feed_storyTitle);
            feedAuthorName = view.findViewById(R.id.feed_authorName);
            feedRating = view.findViewById(R.id.feed_rating);
            feedComment = view.findViewById(R.id.feed_comment);
            feedLength = view.findViewById(R.id.feed_length);
            feedCover = view.findViewById(R.id.feed_cover);
            feedProfilePic = view.findViewById(R.id.feed_profilePic);
            lnFeedItem = view.findViewById(R.id.ln_feed_item);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.feedStoryTitle.setText(feedStoryTitle.get(position));
        holder.feedAuthorName.setText(feedAuthorName.get(position));
        // Rating, comment count and length are Integers, so they are turned into strings first. An
        // int passed straight to setText would be read as a string resource id.
        holder.feedRating.setText(String.valueOf(feedRating.get(position)));
        holder.feedComment.setText(String.valueOf(feedComment.get(position)));
        holder.feedLength.setText(String.valueOf(feedLength.get(position)));
        Picasso.with(context).load(feedCover.get(position)).into(holder.feedCover);
        Picasso.with(context).load(feedProfilePic.get(position)).into(holder.feedProfilePic);
        Picasso.with(context).load(feedCover.get(position)).resize(960,540).centerCrop().into(holder.feedCover);
        Picasso.with(context).load(R.drawable.author).into(holder.feedProfilePic);
        // Each bind replaces any earlier listener on a recycled holder, so a tap always refers to
        // the position last bound.
        holder.lnFeedItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnReplaceFragmentEvent onReplaceFragmentEvent = new OnReplaceFragmentEvent();
                // The position is the final parameter captured at bind time. Cover and title go to
                // the constructor, which also stores them in the fragment's arguments.
                onReplaceFragmentEvent.setAttachFragment(new FragmentFeedDetail(feedCover.get(position),feedStoryTitle.get(position)));
                onReplaceFragmentEvent.setTitle(feedStoryTitle.get(position));
                // Delivered to whichever subscriber handles OnReplaceFragmentEvent. If no
                // subscriber is registered, nothing on screen changes.
                EventBus.getDefault().post(onReplaceFragmentEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of cards follows feedStoryTitle.
        return feedStoryTitle.size();
    }
}
