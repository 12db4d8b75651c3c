package com.example.jokecaptionlib;

/**
 * One lyric line: its start time in milliseconds (as a decimal string), its text, and its slide
 * mark ("-1", "0" or "1"; non-zero lines slide in).
 */
class JokeCaptionJsonInfo {

    /**
     * Decimal milliseconds, for example "62500".
     */
    private String time;
    private String text;
    /**
     * Holds the slide mark from the class comment, not an angle.
     */
    private String rotation;

    final String getTime() {
        return time;
    }

    final void setTime(String time) {
        this.time = time;
    }

    final String getText() {
        return text;
    }

    final void setText(String text) {
        this.text = text;
    }

    final String getRotation() {
        return rotation;
    }

    final void setRotation(String rotation) {
        this.rotation = rotation;
    }
}
