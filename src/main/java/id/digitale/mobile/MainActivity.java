/*
 * The bar's three buttons each put a new menu fragment into R.id.container and use the button's
 * label as the title. Fragments posted on the default EventBus are put on top with a Back entry
 * instead. The activity is registered on the bus only between onStart and onStop, so a post made
 * while it is stopped does not reach it.
 */
package id.digitale.mobile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import id.digitale.mobile.App.eventbus.OnReplaceFragmentEvent;
import id.digitale.mobile.menu.beranda.FragmentBeranda;
import id.digitale.mobile.menu.browsing.FragmentBrowsing;
import id.digitale.mobile.menu.feed.FragmentFeed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the menu fragments above a bar of three buttons, and opens what the lists post as
 * OnReplaceFragmentEvent.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_beranda).setOnClickListener(this);
        findViewById(R.id.btn_feed).setOnClickListener(this);
        findViewById(R.id.btn_browsing).setOnClickListener(this);
        // This runs only on first creation. After recreation the FragmentManager restores the
        // container and the back stack itself, and a click here would replace what it restored.
        if (savedInstanceState == null) {
            // Calling onClick with the Beranda button sets the first fragment and title by the
            // same path as a tap.
            onClick(findViewById(R.id.btn_beranda));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistering here mirrors the register call in onStart, so each start pairs with one
        // stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        if (view.getId() == R.id.btn_feed) {
            fragment = FragmentFeed.newInstance();
        } else if (view.getId() == R.id.btn_browsing) {
            fragment = FragmentBrowsing.newInstance();
        } else {
            fragment = FragmentBeranda.newInstance();
        }
        // A menu starts afresh: what was opened from the previous menu is dropped from Back.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // The cast holds because only the three bar buttons are wired to this listener.
        setTitle(((Button) view).getText());
    }

    /**
     * With the default thread mode, this runs on the thread that called post.
     */
    @Subscribe
    public void onReplaceFragment(OnReplaceFragmentEvent event) {
        // Unlike onClick, this adds a back-stack entry, so Back returns to the fragment that was
        // showing before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, event.getAttachFragment())
                .addToBackStack(null)
                .commit();
        setTitle(event.getTitle());
    }
}
