/*
 * Stand-in for the web image host that the app loads its pictures from, which these machines
 * can't reach: it answers each address with the placeholder file in stubs/images named like the
 * address's last path segment.
 */
package id.digitale.mobile;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageHostDownloader implements Downloader {
    private final File folder = new File("stubs/images");

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        File file = new File(folder, String.valueOf(uri.getLastPathSegment()));
        if (!file.isFile()) {
            throw new IOException("no image for " + uri);
        }
        return new Response(new FileInputStream(file), false, file.length());
    }

    @Override
    public void shutdown() {
    }
}
