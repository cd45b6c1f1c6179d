// Stand-in for a DLNA TV renderer on the network (a device, not served): the one renderer that a
// search finds. On a cast it fetches the media URL over HTTP and keeps what it received; play()
// starts playback of what it holds.
package com.android.cast.dlna.renderer;

import com.android.cast.dlna.core.ICast;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.UUID;

public class StandInRenderer extends Device<DeviceIdentity, StandInRenderer, Object> {
    private static final StandInRenderer INSTANCE = new StandInRenderer("客厅电视 (stand-in renderer)");

    private ICast media;
    private String url;
    private byte[] received;
    private boolean playing;

    private StandInRenderer(String friendlyName) {
        super(new DeviceIdentity(new UDN(UUID.randomUUID())), new DeviceDetails(friendlyName));
    }

    /** The renderer switched on in this network. */
    public static StandInRenderer getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the media at the item's URL: fetches it over HTTP (call off the main thread) and keeps
     * it; playback stops until play(). Throws when the bytes do not arrive.
     */
    public void load(ICast cast) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) toUrl(cast.getUri()).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + cast.getUri());
            }
            byte[] bytes;
            try (InputStream in = connection.getInputStream()) {
                bytes = in.readAllBytes();
            }
            synchronized (this) {
                media = cast;
                url = cast.getUri();
                received = bytes;
                playing = false;
            }
        } finally {
            connection.disconnect();
        }
    }

    public synchronized void play() {
        playing = received != null;
    }

    public synchronized ICast getMedia() {
        return media;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized byte[] getReceivedBytes() {
        return received;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    /** Quotes characters a URL may not hold (spaces, non-ASCII names) as a renderer would. */
    private static URL toUrl(String spec) throws IOException {
        URL url = new URL(spec);
        try {
            return new URL(new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(), url.getQuery(), null).toASCIIString());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
