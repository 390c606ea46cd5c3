/*
 * Shows the story feed as a vertical list. onCreateView builds a FeedAdapter over the fragment's
 * seven list fields and attaches it with a linear layout manager and default item animations. It
 * then fills the lists with four fixed stories and notifies the adapter. The adapter reads the
 * same list objects, so the fill after setAdapter is what the list shows once notified.
 */
package id.digitale.mobile.menu.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.digitale.mobile.R;

import java.util.ArrayList;

public class FragmentFeed extends Fragment {
    /**
     * Static factory that takes no arguments, so a new instance carries no state from its caller.
     */
    public static FragmentFeed newInstance(){
        return new FragmentFeed();
    }

    RecyclerView rvFeed;
    /**
     * Seven parallel lists, where entry i of each describes story i. The adapter indexes all of
     * them by the same position, so they must stay equally long.
     */
    private ArrayList<String> feedCover = new ArrayList<>();
    private ArrayList<String> feedProfilePic = new ArrayList<>();
    private ArrayList<String> feedStoryTitle = new ArrayList<>();
    private ArrayList<String> feedAuthorName = new ArrayList<>();
    private ArrayList<Integer> feedRating = new ArrayList<>();
    private ArrayList<Integer> feedComment = new ArrayList<>();
    private ArrayList<Integer> feedLength = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        // The adapter can be created before the RecyclerView is found, since it only needs the
        // context and the still-empty lists.
        FeedAdapter adapterFeed = new FeedAdapter(getContext(), feedCover, feedProfilePic, feedStoryTitle, feedAuthorName, feedRating, feedComment, feedLength);

        rvFeed = view.findViewById(R.id.rv_feed);
        RecyclerView.LayoutManager feedLayoutManager = new LinearLayoutManager(getContext());
        rvFeed.setLayoutManager(feedLayoutManager);
        rvFeed.setItemAnimator(new DefaultItemAnimator());
        rvFeed.setAdapter(adapterFeed);

        // The lists are shared with the adapter, so filling them after setAdapter works as long as
        // the notify call below follows.
        prepareFeedData();

        adapterFeed.notifyDataSetChanged();

        return view;
    }

    /**
     * Clears every list before adding. The fields survive while the view is recreated, so without
     * the clears a rebuilt view would show eight stories instead of four. Each story adds exactly
     * one value to each of the seven lists, keeping indexes aligned. The titles here must match
     * the strings FragmentFeedDetail compares against for a description to appear.
     */
    private void prepareFeedData() {
        feedCover.clear();
        feedProfilePic.clear();
        feedStoryTitle.clear();
        feedAuthorName.clear();
        feedRating.clear();
        feedComment.clear();
        feedLength.clear();

        feedCover.add("https://2.bp.blogspot.com/-vvm69BWK2UA/WWi-0D3AX9I/AAAAAAAAA_U/4tg-O0TdmGkVSF2VXTJFn36yG2aypXOUQCLcBGAs/s400/kitchen.jpg");
        feedProfilePic.add("https://1.bp.blogspot.com/-j_pUf9RwDuk/WVtEsGOErdI/AAAAAAAAA-M/YXrG-K62SHAsHvvJv6AZrA_ZykapmQJAQCPcBGAYYCw/s1600/dummyprofile.png");
        feedStoryTitle.add("Kitchen Experience");
        feedAuthorName.add("Studio Cerita");
        // The first story gets rating 5, 3 comments and length 12, and the adapter shows these
        // numbers as text.
        feedRating.add(5);
        feedComment.add(3);
        feedLength.add(12);

        feedCover.add("https://2.bp.blogspot.com/-lVEZmDWJ28U/WWi-5OAJVoI/AAAAAAAAA_Y/Pwuj_zKZexIbNmndlKtZpsHScMENGmVCQCLcBGAs/s400/malin.jpg");
        feedProfilePic.add("https://1.bp.blogspot.com/-eSiqbGKjsrs/WVtEshGHPcI/AAAAAAAAA-Q/HYIEGqcOSucY17alPOcVUqzlkkZ08458gCPcBGAYYCw/s1600/dummyprofile2.png");
        feedStoryTitle.add("Malin Kundang");
        feedAuthorName.add("Studio Cerita");
        feedRating.add(3);
        feedComment.add(1);
        feedLength.add(10);

        feedCover.add("https://3.bp.blogspot.com/-TziCm_AK_g0/WWi-yZtjIiI/AAAAAAAAA_Q/_p7YqWobWHgS8ChTvs97qShcJWYX9eZDACLcBGAs/s400/semutiko.jpg");
        feedProfilePic.add("https://1.bp.blogspot.com/-eSiqbGKjsrs/WVtEshGHPcI/AAAAAAAAA-Q/HYIEGqcOSucY17alPOcVUqzlkkZ08458gCPcBGAYYCw/s1600/dummyprofile2.png");
        feedStoryTitle.add("Iko Semut dan Setetes Madu");
        feedAuthorName.add("Studio Cerita");
        feedRating.add(3);
        feedComment.add(1);
        feedLength.add(10);

        feedCover.add("https://3.bp.blogspot.com/-UpStvbVYS_U/WWi-8luitBI/AAAAAAAAA_c/nQ81PuJjDuMJ6JAZcdIHtNFDrKxSPx5qgCLcBGAs/s400/timunmas.jpg");
        feedProfilePic.add("https://1.bp.blogspot.com/-eSiqbGKjsrs/WVtEshGHPcI/AAAAAAAAA-Q/HYIEGqcOSucY17alPOcVUqzlkkZ08458gCPcBGAYYCw/s1600/dummyprofile2.png");
        feedStoryTitle.add("Timun Mas");
        feedAuthorName.add("Studio Cerita");
        feedRating.add(3);
        feedComment.add(1);
        feedLength.add(10);
    }

}
