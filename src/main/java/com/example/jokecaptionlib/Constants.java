package com.example.jokecaptionlib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lyric parsing and the storyboard XML pieces NvBuildJokeDesc joins into a caption description.
 * Each caption is CAPTION_TEMPLATE (its default attribute texts are replaced per line), then
 * transform effects (FX_BEGIN, params or *_KEYS_BEGIN key lists each closed by PARAM_END, FX_END)
 * or one of the DEFAULT_STYLE_* effects, then CAPTION_END; all captions sit between XML_HEADER
 * and XML_FOOTER.
 */
class Constants {

    /** "[mm:ss]", "[mm:ss.x]", "[mm:ss.xx]" or "[mm:ss.xxx]". */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    /**
     * Opens the storyboard; XML_FOOTER must close it after the last CAPTION_END.
     */
    static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<storyboard sceneWidth=\"720\" sceneHeight=\"1280\">\n";

    static final String XML_FOOTER = "</storyboard>\n";

    /**
     * clipDuration 3600000 ms is one hour. The class comment says these default attribute texts
     * are replaced per line, so editing a value here changes what each caption starts from.
     */
    static final String CAPTION_TEMPLATE = "\t<textTrack source=\"placeholder\" fontFamily=\"\" posX=\"0\" posY=\"0\""
            + " height=\"60\" color=\"1,1,1,1\" clipStart=\"0\" clipDuration=\"3600000\" repeat=\"false\">\n";

    static final String CAPTION_END = "\t</textTrack>\n";

    static final String FX_BEGIN = "\t\t<effect name=\"transform\">\n";

    static final String FX_END = "\t\t</effect>\n";

    static final String ROTATION_KEYS_BEGIN = "\t\t\t<animation paramName=\"rotationZ\">\n";

    static final String TRANS_X_KEYS_BEGIN = "\t\t\t<animation paramName=\"transX\">\n";

    static final String TRANS_Y_KEYS_BEGIN = "\t\t\t<animation paramName=\"transY\">\n";

    static final String OPACITY_KEYS_BEGIN = "\t\t\t<animation paramName=\"opacity\">\n";

    static final String SCALE_X_KEYS_BEGIN = "\t\t\t<animation paramName=\"scaleX\">\n";

    static final String SCALE_Y_KEYS_BEGIN = "\t\t\t<animation paramName=\"scaleY\">\n";

    /**
     * Closes every *_KEYS_BEGIN block; each animation needs its own PARAM_END before FX_END.
     */
    static final String PARAM_END = "\t\t\t</animation>\n";

    /** Name of the slide-in/slide-out effects (never written to the XML). */
    static final String TRANSFORM_FX_NAME = "jokeTransform";

    /** Name of the line-shift effects (never written to the XML). */
    static final String LINE_FX_NAME = "jokeLineShift";

    /** Fade in over the first 300 ms. */
    static final String DEFAULT_STYLE_1 = FX_BEGIN
            + OPACITY_KEYS_BEGIN
            + "\t\t\t\t<key time=\"0\" value=\"0\"/>\n"
            + "\t\t\t\t<key time=\"300\" value=\"1\"/>\n"
            + PARAM_END
            + FX_END;

    /** Pop in: grows from half size to full size over the first 250 ms. */
    static final String DEFAULT_STYLE_2 = FX_BEGIN
            + SCALE_X_KEYS_BEGIN
            + "\t\t\t\t<key time=\"0\" value=\"0.5\"/>\n"
            + "\t\t\t\t<key time=\"250\" value=\"1\"/>\n"
            + PARAM_END
            + SCALE_Y_KEYS_BEGIN
            + "\t\t\t\t<key time=\"0\" value=\"0.5\"/>\n"
            + "\t\t\t\t<key time=\"250\" value=\"1\"/>\n"
            + PARAM_END
            + FX_END;

    /** Drops in from 40 px above while fading in over the first 300 ms. */
    static final String DEFAULT_STYLE_3 = FX_BEGIN
            + TRANS_Y_KEYS_BEGIN
            + "\t\t\t\t<key time=\"0\" value=\"40\"/>\n"
            + "\t\t\t\t<key time=\"300\" value=\"0\"/>\n"
            + PARAM_END
            + OPACITY_KEYS_BEGIN
            + "\t\t\t\t<key time=\"0\" value=\"0\"/>\n"
            + "\t\t\t\t<key time=\"300\" value=\"1\"/>\n"
            + PARAM_END
            + FX_END;

    private Constants() {
    }

    /**
     * Reads a UTF-8 lyric file. Returns null if it does not exist or cannot be read.
     */
    static List readTextList(String path) {
        // Null means either no path, a missing file or a read error. An empty file gives an empty
        // list.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        try {
            // The lyrics are decoded as UTF-8 whatever the platform default charset is.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error discards the lines read so far, so callers never get a partial lyric.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // nothing more to read
                }
            }
        }
        // buildTextList never returns null, so null from this method only comes from the checks
        // above.
        return buildTextList(lines);
    }

    /**
     * Turns "[mm:ss.xx]text" lines into a list of one-entry maps {start ms (Long) -> text}, one per
     * time tag, in time order. A line with several tags yields one entry per tag; lines without a
     * tag (titles, blank lines) are skipped. "[01:02.50]" is 62500 ms.
     */
    static List buildTextList(ArrayList<String> lines) {
        // Non-null even for null input, so callers can iterate without a check.
        List<Map<Long, String>> result = new ArrayList<>();
        if (lines == null) {
            return result;
        }
        for (String line : lines) {
            if (line == null) {
                continue;
            }
            Matcher m = TIME_TAG.matcher(line);
            ArrayList<Long> times = new ArrayList<>();
            int textStart = 0;
            // Only tags at the very start of the line, back to back, count. The loop stops at the
            // first gap, so a tag inside the text stays part of the text.
            while (m.find() && m.start() == textStart) {
                // Seconds are not capped at 59: "[00:75]" gives 75000 ms. "[01:02]" is 60000 +
                // 2000 = 62000 ms.
                long ms = Long.parseLong(m.group(1)) * 60000L + Long.parseLong(m.group(2)) * 1000L;
                String fraction = m.group(3);
                if (fraction != null) {
                    // Hundredths as in "xx" + "0"; one or three digits are read as tenths or ms.
                    String padded = (fraction + "00").substring(0, 3);
                    // For example "5" -> 500 ms, "50" -> 500 ms, "05" -> 50 ms, "123" -> 123 ms.
                    ms += Long.parseLong(padded);
                }
                times.add(ms);
                textStart = m.end();
            }
            // The text is whatever follows the last leading tag, trimmed.
            String text = line.substring(textStart).trim();
            if (text.length() == 0) {
                // An empty line would get a font size divided by a zero text length.
                continue;
            }
            // "[00:10][00:40]Hi" yields two entries, at 10000 and 40000 ms, with the same text.
            for (Long time : times) {
                Map<Long, String> map = new HashMap<>();
                map.put(time, text);
                result.add(map);
            }
        }
        // Every map holds exactly one key, so iterator().next() cannot fail. Collections.sort is
        // stable, so equal times keep their file order.
        Collections.sort(result, new Comparator<Map<Long, String>>() {
            @Override
            public int compare(Map<Long, String> a, Map<Long, String> b) {
                return a.keySet().iterator().next().compareTo(b.keySet().iterator().next());
            }
        });
        return result;
    }
}
