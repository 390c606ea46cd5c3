/*
 * Shows a two-column grid of browsing categories. onCreateView inflates the layout and wires a
 * BrowsingAdapter to the fragment's own label and image lists. It then fills those lists with
 * fixed entries and tells the adapter the data changed. Because the adapter keeps references to
 * the same list objects, filling them after setAdapter still reaches the display once notified.
 */
package id.digitale.mobile.menu.browsing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.digitale.mobile.R;
import id.digitale.mobile.menu.beranda.BerandaAdapter;

import java.util.ArrayList;

public class FragmentBrowsing extends Fragment{
    /**
     * Static factory that takes no arguments, so a new instance carries no state from its caller.
     */
    public static FragmentBrowsing newInstance(){
        return new FragmentBrowsing();
    }

    RecyclerView rvBrowsing;
    /**
     * This list is shared by reference with browsingAdapter, and index i here matches index i in
     * browsingText.
     */
    private ArrayList<String> browsingImage = new ArrayList<>();
    private ArrayList<String> browsingText = new ArrayList<>();
    BrowsingAdapter browsingAdapter;

    private ArrayList<String> topImageRakyat = new ArrayList<>();
    private ArrayList<String> midImageRakyat = new ArrayList<>();
    private ArrayList<String> botImageRakyat = new ArrayList<>();
    private ArrayList<String> titleRakyat = new ArrayList<>();
    private ArrayList<Integer> langgananRakyat = new ArrayList<>();

    BerandaAdapter adapterCeritaRakyat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_browsing, container, false);

        rvBrowsing = view.findViewById(R.id.rv_browsing);
        // The context is passed on so the adapter can hand it to Picasso when loading each cell's
        // image.
        browsingAdapter = new BrowsingAdapter(getContext(), browsingImage, browsingText);

        // A span count of 2 lays out two items per row, so the ten categories fill five rows.
        RecyclerView.LayoutManager browsingLayoutManager = new GridLayoutManager(getContext(), 2);
        rvBrowsing.setLayoutManager(browsingLayoutManager);
        rvBrowsing.setAdapter(browsingAdapter);

        // This runs after the adapter is attached, so the notify call below is needed for the
        // RecyclerView to pick up the new items.
        prepareBrowsingData();

        browsingAdapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Rebuilds both lists from scratch. The list fields outlive the view, so without the clears a
     * recreated view would show every category twice. Each add to browsingImage is paired with an
     * add to browsingText, which keeps the two lists aligned: ten pairs, all using the same image.
     */
    private void prepareBrowsingData() {
        browsingImage.clear();
        browsingText.clear();
        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Jenaka");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Romantika");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Petualangan");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Agama");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Aksi");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Misteri");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Fiksi Ilmiah");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Fantasi");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Legenda");

        browsingImage.add("https://1.bp.blogspot.com/-p09SVBgwwS4/WWi959XJXPI/AAAAAAAAA_M/cGEcQEJzOfkgKmFVwumFP_Olmg7_5MtdgCLcBGAs/s1600/browsingdummy.jpeg");
        browsingText.add("Sejarah");
    }
}
