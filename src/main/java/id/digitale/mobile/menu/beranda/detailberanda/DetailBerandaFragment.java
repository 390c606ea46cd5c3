/*
 * Shows the stories of the category whose title it was created with, in a vertical list driven by
 * DetailBerandaAdapter. The title travels through the fragment arguments and is read back in
 * onCreateView. It then selects which fixed entries fill the three shared lists before the adapter
 * is notified.
 */
package id.digitale.mobile.menu.beranda.detailberanda;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.digitale.mobile.R;

import java.util.ArrayList;

public class DetailBerandaFragment extends Fragment {
    DetailBerandaAdapter detailBerandaAdapter;
    RecyclerView rvDetailBeranda;
    ArrayList<String> coverImage = new ArrayList<>();
    ArrayList<String> author = new ArrayList<>();
    ArrayList<String> storyTitle = new ArrayList<>();

    /**
     * The constructor sets this, and onCreateView assigns it again from the arguments, which are
     * what survive when the fragment is recreated through the constructor without arguments.
     */
    String title;

    public DetailBerandaFragment() {

    }

    /**
     * Lint flags fragment constructors that take arguments, and this annotation silences it. The
     * title is also kept in the arguments, which the system hands back when it recreates the
     * fragment through the constructor without arguments.
     */
    @SuppressLint("ValidFragment")
    public DetailBerandaFragment(String title) {
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail_beranda, container, false);
        // This expects the arguments to hold "title", as set by the constructor that takes a
        // title.
        title = getArguments().getString("title");
        rvDetailBeranda = v.findViewById(R.id.rvDetailBeranda);

        rvDetailBeranda.setLayoutManager(new LinearLayoutManager(getContext()));

        detailBerandaAdapter = new DetailBerandaAdapter(getContext(), coverImage, author, storyTitle);
        rvDetailBeranda.setAdapter(detailBerandaAdapter);
        // Filling the lists after setAdapter works because the adapter holds these same list
        // objects, and notifyDataSetChanged then makes it read them again.
        prepareDetailBerandaAdapter();
        detailBerandaAdapter.notifyDataSetChanged();

        return v;
    }

    private void prepareDetailBerandaAdapter() {
        // The lists are cleared first because the fields outlive the view, and a second
        // onCreateView would otherwise append a duplicate row.
        coverImage.clear();
        author.clear();
        storyTitle.clear();

        // Matching ignores case, so the home title "Cerita Dari Jawa" selects this branch. A title
        // that matches no branch leaves all three lists empty, and the screen shows no rows. Each
        // branch adds one entry to every list, which keeps the lists the same length.
        if (title.equalsIgnoreCase("Cerita dari Jawa")){
            coverImage.add("https://3.bp.blogspot.com/-UpStvbVYS_U/WWi-8luitBI/AAAAAAAAA_c/nQ81PuJjDuMJ6JAZcdIHtNFDrKxSPx5qgCLcBGAs/s400/timunmas.jpg");
            author.add("Studio Contoh");
            storyTitle.add("Timun Mas");
        }

        else if (title.equalsIgnoreCase("Cerita dari Sumatra")){
            coverImage.add("https://2.bp.blogspot.com/-lVEZmDWJ28U/WWi-5OAJVoI/AAAAAAAAA_Y/Pwuj_zKZexIbNmndlKtZpsHScMENGmVCQCLcBGAs/s400/malin.jpg");
            author.add("Studio Contoh");
            storyTitle.add("Malin Kundang");
        }

        else if (title.equalsIgnoreCase("Dongeng 5 Menit")){
            coverImage.add("https://3.bp.blogspot.com/-TziCm_AK_g0/WWi-yZtjIiI/AAAAAAAAA_Q/_p7YqWobWHgS8ChTvs97qShcJWYX9eZDACLcBGAs/s400/semutiko.jpg");
            author.add("Studio Contoh");
            storyTitle.add("Iko Semut dan Setetes Madu");
        }

        else if (title.equalsIgnoreCase("Dongeng 10 Menit")){
            coverImage.add("https://2.bp.blogspot.com/-vvm69BWK2UA/WWi-0D3AX9I/AAAAAAAAA_U/4tg-O0TdmGkVSF2VXTJFn36yG2aypXOUQCLcBGAs/s400/kitchen.jpg");
            author.add("Studio Contoh");
            storyTitle.add("Kitchen Experience");
        }
    }

}
