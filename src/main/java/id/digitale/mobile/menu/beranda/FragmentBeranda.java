/*
 * Builds the home screen with two grids of category cards, folk stories and bedtime stories, each
 * driven by its own BerandaAdapter. The fragment owns ten parallel lists, five per grid, and hands
 * them to the adapters by reference. The prepare methods then refill those same lists with fixed
 * entries, and each adapter is notified. Because the lists are fields, they outlive the view, so
 * every rebuild of the view clears and refills them.
 */
package id.digitale.mobile.menu.beranda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.digitale.mobile.R;

import java.util.ArrayList;

public class FragmentBeranda extends Fragment {

    /**
     * Both adapters are created again on each onCreateView; only the list fields persist from one
     * view to the next.
     */
    BerandaAdapter adapterCeritaRakyat, adapterDongengSebelumTidur;
    private RecyclerView rvCeritaRakyat, rvDongengSebelumTidur;

    /**
     * Lists at the same index describe one card: the top, middle and bottom image URLs, the title,
     * and a numeric value for that card. The titles also serve as keys that DetailBerandaFragment
     * matches to choose its stories.
     */
    private ArrayList<String> topImageRakyat = new ArrayList<>();
    private ArrayList<String> midImageRakyat = new ArrayList<>();
    private ArrayList<String> botImageRakyat = new ArrayList<>();
    private ArrayList<String> titleRakyat = new ArrayList<>();
    private ArrayList<Integer> langgananRakyat = new ArrayList<>();

    private ArrayList<String> topImageDongeng = new ArrayList<>();
    private ArrayList<String> midImageDongeng = new ArrayList<>();
    private ArrayList<String> botImageDongeng = new ArrayList<>();
    private ArrayList<String> titleDongeng = new ArrayList<>();
    private ArrayList<Integer> langgananDongeng = new ArrayList<>();

    public static FragmentBeranda newInstance() {
        return new FragmentBeranda();
    }

    public FragmentBeranda() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_beranda, container, false);
        rvCeritaRakyat = v.findViewById(R.id.rvCeritaRakyat);
        rvDongengSebelumTidur = v.findViewById(R.id.rvDongengSebelumTidur);

        // Two spans put two cards on each row, so each section's two entries fill a single row.
        rvCeritaRakyat.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvDongengSebelumTidur.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter is attached first and the lists are refilled in place afterwards. This works
        // only because the adapter holds these same list objects, and notifyDataSetChanged then
        // tells the grid to read them again.
        adapterCeritaRakyat = new BerandaAdapter(getContext(), topImageRakyat, midImageRakyat, botImageRakyat, titleRakyat, langgananRakyat);
        rvCeritaRakyat.setAdapter(adapterCeritaRakyat);
        prepareCeritaRakyat();
        adapterCeritaRakyat.notifyDataSetChanged();

        adapterDongengSebelumTidur = new BerandaAdapter(getContext(), topImageDongeng, midImageDongeng, botImageDongeng, titleDongeng, langgananDongeng);
        rvDongengSebelumTidur.setAdapter(adapterDongengSebelumTidur);
        prepareDongengSebelumTidur();
        adapterDongengSebelumTidur.notifyDataSetChanged();
        return v;
    }

    private void prepareDongengSebelumTidur(){
        // Clearing first keeps the count at two. Without it, a second onCreateView, such as one on
        // return from the back stack, would append to the surviving lists and show four cards.
        topImageDongeng.clear();
        midImageDongeng.clear();
        botImageDongeng.clear();
        titleDongeng.clear();
        langgananDongeng.clear();

        topImageDongeng.add("https://3.bp.blogspot.com/-TziCm_AK_g0/WWi-yZtjIiI/AAAAAAAAA_Q/_p7YqWobWHgS8ChTvs97qShcJWYX9eZDACLcBGAs/s400/semutiko.jpg");
        midImageDongeng.add("https://2.bp.blogspot.com/-vvm69BWK2UA/WWi-0D3AX9I/AAAAAAAAA_U/4tg-O0TdmGkVSF2VXTJFn36yG2aypXOUQCLcBGAs/s400/kitchen.jpg");
        botImageDongeng.add("https://2.bp.blogspot.com/-lVEZmDWJ28U/WWi-5OAJVoI/AAAAAAAAA_Y/Pwuj_zKZexIbNmndlKtZpsHScMENGmVCQCLcBGAs/s400/malin.jpg");
        // This title must match a case in DetailBerandaFragment, which compares ignoring case, or
        // the detail screen opens with an empty list.
        titleDongeng.add("Dongeng 5 Menit");
        langgananDongeng.add(10000);

        topImageDongeng.add("https://2.bp.blogspot.com/-vvm69BWK2UA/WWi-0D3AX9I/AAAAAAAAA_U/4tg-O0TdmGkVSF2VXTJFn36yG2aypXOUQCLcBGAs/s400/kitchen.jpg");
        midImageDongeng.add("https://3.bp.blogspot.com/-TziCm_AK_g0/WWi-yZtjIiI/AAAAAAAAA_Q/_p7YqWobWHgS8ChTvs97qShcJWYX9eZDACLcBGAs/s400/semutiko.jpg");
        botImageDongeng.add("https://3.bp.blogspot.com/-UpStvbVYS_U/WWi-8luitBI/AAAAAAAAA_c/nQ81PuJjDuMJ6JAZcdIHtNFDrKxSPx5qgCLcBGAs/s400/timunmas.jpg");
        titleDongeng.add("Dongeng 10 Menit");
        langgananDongeng.add(15000);
    }

    private void prepareCeritaRakyat() {
        topImageRakyat.clear();
        midImageRakyat.clear();
        botImageRakyat.clear();
        titleRakyat.clear();
        langgananRakyat.clear();

        topImageRakyat.add("https://3.bp.blogspot.com/-UpStvbVYS_U/WWi-8luitBI/AAAAAAAAA_c/nQ81PuJjDuMJ6JAZcdIHtNFDrKxSPx5qgCLcBGAs/s400/timunmas.jpg");
        midImageRakyat.add("https://2.bp.blogspot.com/-lVEZmDWJ28U/WWi-5OAJVoI/AAAAAAAAA_Y/Pwuj_zKZexIbNmndlKtZpsHScMENGmVCQCLcBGAs/s400/malin.jpg");
        botImageRakyat.add("https://2.bp.blogspot.com/-vvm69BWK2UA/WWi-0D3AX9I/AAAAAAAAA_U/4tg-O0TdmGkVSF2VXTJFn36yG2aypXOUQCLcBGAs/s400/kitchen.jpg");
        // This matches "Cerita dari Jawa" in DetailBerandaFragment despite the different case,
        // because that check uses equalsIgnoreCase.
        titleRakyat.add("Cerita Dari Jawa");
        langgananRakyat.add(10000);

        topImageRakyat.add("https://2.bp.blogspot.com/-lVEZmDWJ28U/WWi-5OAJVoI/AAAAAAAAA_Y/Pwuj_zKZexIbNmndlKtZpsHScMENGmVCQCLcBGAs/s400/malin.jpg");
        midImageRakyat.add("https://3.bp.blogspot.com/-UpStvbVYS_U/WWi-8luitBI/AAAAAAAAA_c/nQ81PuJjDuMJ6JAZcdIHtNFDrKxSPx5qgCLcBGAs/s400/timunmas.jpg");
        botImageRakyat.add("https://3.bp.blogspot.com/-TziCm_AK_g0/WWi-yZtjIiI/AAAAAAAAA_Q/_p7YqWobWHgS8ChTvs97qShcJWYX9eZDACLcBGAs/s400/semutiko.jpg");
        titleRakyat.add("Cerita Dari Sumatra");
        langgananRakyat.add(20000);
    }
}
