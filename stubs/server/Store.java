// Stand-in for the rental API server used by the app's jobs and tests: in-memory data seeded from server/data.json, plus served files.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    private final JSONObject data;
    private final Path fileDir;
    private long seq = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/server/data.json")) {
            String text = new String(Objects.requireNonNull(in, "server/data.json").readAllBytes(), StandardCharsets.UTF_8);
            data = JSON.parseObject(text);
            fileDir = Files.createTempDirectory("rental-files");
            for (Map.Entry<String, Object> f : obj("files").entrySet()) {
                Files.writeString(fileDir.resolve(f.getKey()), String.valueOf(f.getValue()));
            }
            // the images the seeded records name (car photos, poster, brands, models) are plain placeholders
            byte[] placeholder = Images.placeholder(Color.LIGHT_GRAY);
            Matcher image = Pattern.compile("files/([\\w.-]+\\.png)").matcher(text);
            while (image.find()) {
                Files.write(fileDir.resolve(image.group(1)), placeholder);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The top-level array under key (created empty if absent). */
    public synchronized JSONArray list(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            data.put(key, a = new JSONArray());
        }
        return a;
    }

    /** The top-level object under key (created empty if absent). */
    public synchronized JSONObject obj(String key) {
        JSONObject o = data.getJSONObject(key);
        if (o == null) {
            data.put(key, o = new JSONObject());
        }
        return o;
    }

    /** The first record of list(key) whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String key, String field, Object value) {
        for (int i = 0; i < list(key).size(); i++) {
            JSONObject o = list(key).getJSONObject(i);
            if (value != null && String.valueOf(value).equals(o.getString(field))) {
                return o;
            }
        }
        return null;
    }

    /** A new id, unique across the store (seeded records use ids below 1000). */
    public synchronized long nextId() {
        return ++seq;
    }

    /** Saves bytes as a served file; returns its path ("files/<name>"). */
    public String saveFile(String fileName, byte[] bytes) {
        String name = nextId() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Files.write(fileDir.resolve(name), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "files/" + name;
    }

    /** The bytes of a served file, or null. */
    public byte[] readFile(String name) {
        Path p = fileDir.resolve(name).normalize();
        try {
            return p.startsWith(fileDir) && Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
