package id.digitale.mobile;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows "Iko Semut dan Setetes Madu" to read; opened from that story's cover on its detail page.
 */
public class ReadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
    }
}
