/*
 * Shows one story's cover and description. The cover URL and title arrive through the fragment
 * arguments. The title, compared case-insensitively against four fixed titles, picks a description
 * string resource. Only the "Iko Semut dan Setetes Madu" story makes the cover tappable to open
 * ReadingActivity.
 */
package id.digitale.mobile.menu.feed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.digitale.mobile.R;
import id.digitale.mobile.ReadingActivity;

public class FragmentFeedDetail extends Fragment {

    /**
     * Empty constructor that the framework uses when recreating the fragment. The values then come
     * back from the arguments set by the other constructor.
     */
    public FragmentFeedDetail() {
    }

    @SuppressLint("ValidFragment")
    public FragmentFeedDetail(String cover, String title) {
        this.cover = cover;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("cover", cover);
        arguments.putString("title", title);
        // Writing cover and title into the arguments bundle lets them survive recreation, because
        // recreation runs only the empty constructor.
        setArguments(arguments);
    }

    ImageView detailFeedCover;
    TextView detailFeedAuthorName, detailFeedDescription;
    String cover = "", title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        // The values are read from the arguments rather than from the fields set in the
        // constructor, so they are still present after the fragment is recreated.
        cover = getArguments().getString("cover");
        title = getArguments().getString("title");
        detailFeedCover = view.findViewById(R.id.feed_detail_cover);
        detailFeedDescription = view.findViewById(R.id.detail_feed_description);

        // The cover is scaled to 960 by 540 and cropped from the center to fill that frame.
        Picasso.with(getContext()).load(cover).resize(960,540).centerCrop().into(detailFeedCover);
        // A title that matches none of the four leaves the description text as the layout defines
        // it and gives the cover no click action.
        if(title.equalsIgnoreCase("Kitchen Experience")){
            detailFeedDescription.setText(getResources().getString(R.string.kitchenDesc));
        } else if (title.equalsIgnoreCase("Malin Kundang")){
            detailFeedDescription.setText(getResources().getString(R.string.malinDesc));
        } else if (title.equalsIgnoreCase("Iko Semut dan Setetes Madu")){
            detailFeedDescription.setText(getResources().getString(R.string.ikodesc));
            detailFeedCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ReadingActivity.class);
                    startActivity(intent);
                }
            });
        } else if (title.equalsIgnoreCase("Timun Mas")){
            detailFeedDescription.setText(getResources().getString(R.string.timundesc));
        }
        return view;
    }
}
