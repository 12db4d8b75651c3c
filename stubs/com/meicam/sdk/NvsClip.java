// Stand-in for the video SDK's NvsClip: a plain stand-in for a renderer. A clip is a file reference
// with trim points and a speed, placed on a track; its timeline position follows from the clips
// before it.
package com.meicam.sdk;

public class NvsClip {
    final NvsTrack track;
    private final String filePath;
    private long trimIn;
    private long trimOut;
    private double speed = 1.0;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    NvsClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        this.track = track;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getIndex() {
        return track.indexOfClip(this);
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    /** Position on the timeline where the clip starts (µs). */
    public long getInPoint() {
        return track.inPointOf(this);
    }

    public long getOutPoint() {
        return getInPoint() + getDurationOnTrack();
    }

    long getDurationOnTrack() {
        return (long) ((trimOut - trimIn) / speed);
    }

    /** Moves the trim-out point; returns the new value. */
    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        if (newTrimOut > trimIn) {
            trimOut = newTrimOut;
        }
        return trimOut;
    }

    public void changeSpeed(double newSpeed) {
        if (newSpeed > 0) {
            speed = newSpeed;
        }
    }

    public double getSpeed() {
        return speed;
    }

    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getLeftVolumeGain() {
        return leftVolume;
    }

    public float getRightVolumeGain() {
        return rightVolume;
    }
}
