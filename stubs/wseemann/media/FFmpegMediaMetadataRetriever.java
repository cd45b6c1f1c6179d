// Stand-in for FFmpegMediaMetadataRetriever (its served artifact holds only Android native libraries): reads metadata with Debian's ffprobe.
package wseemann.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys: "video_width", "video_height", "rotate" (degrees), "duration" (milliseconds); a key the
 * video does not carry gives null.
 */
public class FFmpegMediaMetadataRetriever {

    private final Map<String, String> metadata = new HashMap<>();

    public void setDataSource(String path) throws IllegalArgumentException {
        metadata.clear();
        String rotate = null;
        String rotation = null;
        try {
            Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:stream_tags=rotate:stream_side_data=rotation:format=duration",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = line.substring(0, eq);
                String value = line.substring(eq + 1);
                if (key.equals("width")) {
                    metadata.put("video_width", value);
                } else if (key.equals("height")) {
                    metadata.put("video_height", value);
                } else if (key.equals("TAG:rotate")) {
                    rotate = value;
                } else if (key.equals("rotation")) {
                    rotation = value;
                } else if (key.equals("duration") && !value.equals("N/A")) {
                    metadata.put("duration", String.valueOf(Math.round(Double.parseDouble(value) * 1000)));
                }
            }
            if (p.waitFor() != 0) {
                throw new IllegalArgumentException("ffprobe failed on " + path);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalArgumentException(e);
        }
        if (rotate == null && rotation != null) {
            // The display matrix turns the other way than the rotate tag.
            rotate = String.valueOf(((-Integer.parseInt(rotation)) % 360 + 360) % 360);
        }
        if (rotate != null) {
            metadata.put("rotate", rotate);
        }
    }

    public String extractMetadata(String key) {
        return metadata.get(key);
    }

    /**
     * Release only empties the cached map in this stub, while the library's release frees its
     * native FFmpeg resources.
     */
    public void release() {
        metadata.clear();
    }
}
