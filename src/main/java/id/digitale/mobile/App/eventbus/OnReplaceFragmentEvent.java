package id.digitale.mobile.App.eventbus;

import android.support.v4.app.Fragment;

/**
 * Posted on EventBus when a row is tapped: MainActivity shows attachFragment under title.
 */
public class OnReplaceFragmentEvent {
    private Fragment attachFragment;
    private String title;

    public Fragment getAttachFragment() {
        return attachFragment;
    }

    public void setAttachFragment(Fragment attachFragment) {
        this.attachFragment = attachFragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
