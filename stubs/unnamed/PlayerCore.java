// Stands in for Media3's ExoPlayer as a device that makes no sound: its playlist, play-when-ready, state
// (1 idle, 2 buffering, 3 ready, 4 ended), position on the looper clock, speed, volume and listeners are real.
package unnamed;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class PlayerCore {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int ERROR_NETWORK = 2001;
    public static final int ERROR_FILE_NOT_FOUND = 2005;

    /** Media3's Player.Listener, with the session extras callback of its MediaController.Listener. */
    public interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /** reason 0 is the automatic move to the next item, 2 a seek to another item, 3 a new playlist. */
        default void onMediaItemTransition(MediaItem item, int reason) {
        }

        /** The item and position that were current just before a seek or a move to another item. */
        default void onPositionDiscontinuity(MediaItem oldItem, long oldPositionMs) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onExtrasChanged(Bundle extras) {
        }

        /** Called after each change, once the specific callbacks have run. */
        default void onEvents(PlayerCore player) {
        }
    }

    public static final class PlaybackError extends Exception {
        public final int errorCode;

        public PlaybackError(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public static final class Timeline {
        private final int windowCount;

        Timeline(int windowCount) {
            this.windowCount = windowCount;
        }

        public int getWindowCount() {
            return windowCount;
        }
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public final PlayerBuilder builder;
    private final PlayerFactory sources;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endCheck = this::onEndReached;
    private final ArrayList<MediaItem> items = new ArrayList<>();
    private PlayerHandle source;
    private int index;
    private boolean playWhenReady;
    private int state = 1;
    private PlaybackError error;
    private long positionMs;
    private long anchorMs;
    private float speed = 1.0F;
    private float volume = 1.0F;

    public PlayerCore(PlayerBuilder builder) {
        this.builder = builder;
        // Throws when no media source factory was set, where ExoPlayer.Builder supplies a default
        // one.
        this.sources = (PlayerFactory) builder.mediaSourceFactory.get();
    }

    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final int getPlaybackState() {
        return state;
    }

    public final PlaybackError getPlayerError() {
        return error;
    }

    public final boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    public final Timeline getTimeline() {
        return new Timeline(items.size());
    }

    public final int getMediaItemCount() {
        return items.size();
    }

    public final MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    /**
     * The duration comes from the item's declared length, not from the media as in ExoPlayer.
     */
    public final long getDuration() {
        return source == null ? TIME_UNSET : source.getDurationMs();
    }

    public final long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.uptimeMillis() - anchorMs) * speed);
        }
        long duration = getDuration();
        return duration != TIME_UNSET ? Math.min(position, duration) : position;
    }

    public final float getPlaybackSpeed() {
        return speed;
    }

    public final float getVolume() {
        return volume;
    }

    public final void setVolume(float volume) {
        this.volume = Math.max(0.0F, Math.min(1.0F, volume));
    }

    public final void setMediaItem(MediaItem item) {
        setMediaItems(List.of(item), 0, 0L);
    }

    public final void setMediaItems(List<MediaItem> newItems, int startIndex, long startPositionMs) {
        MediaItem old = getCurrentMediaItem();
        long oldPosition = getCurrentPosition();
        items.clear();
        items.addAll(newItems);
        moveTo(Math.max(0, Math.min(startIndex, items.size() - 1)), startPositionMs == TIME_UNSET ? 0L : startPositionMs, old, oldPosition, 3);
        if (state != 1) {
            state = 1;
            prepare();
        } else {
            dispatch(null);
        }
    }

    public final void prepare() {
        if (state != 1) {
            return;
        }
        error = null;
        // Only checks for a network or an existing file, at once inside prepare; ExoPlayer reports
        // load errors later, from its playback thread.
        try {
            if (source != null) {
                checkReachable(source.item.uri);
            }
        } catch (PlaybackError e) {
            error = e;
            dispatch(listener -> listener.onPlayerError(e));
            dispatch(null);
            return;
        }
        setState(items.isEmpty() ? 4 : 2);
        if (state == 2) {
            // Ready follows one main-looper turn later with nothing loaded; ExoPlayer stays
            // buffering until enough media is loaded.
            handler.post(() -> {
                if (state == 2) {
                    setState(3);
                }
            });
        }
    }

    public final void play() {
        setPlayWhenReady(true);
    }

    public final void pause() {
        setPlayWhenReady(false);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        sync();
        this.playWhenReady = playWhenReady;
        changed(wasPlaying, null);
    }

    public final void seekTo(long positionMs) {
        if (items.isEmpty()) {
            return;
        }
        boolean wasPlaying = isPlaying();
        MediaItem old = getCurrentMediaItem();
        long oldPosition = getCurrentPosition();
        moveTo(index, positionMs, old, oldPosition, 2);
        // From ended a seek goes straight to ready; ExoPlayer passes through buffering first.
        if (state == 4) {
            state = 3;
            changed(wasPlaying, listener -> listener.onPlaybackStateChanged(3));
        } else {
            changed(wasPlaying, null);
        }
    }

    public final void seekBack() {
        seekTo(Math.max(0L, getCurrentPosition() - builder.seekBackMs));
    }

    public final void seekForward() {
        long duration = getDuration();
        long target = getCurrentPosition() + builder.seekForwardMs;
        seekTo(duration != TIME_UNSET ? Math.min(target, duration) : target);
    }

    public final void setPlaybackSpeed(float speed) {
        // Takes any speed, even zero or negative, where ExoPlayer's PlaybackParameters rejects
        // speeds not above zero; no parameters-changed callback follows.
        sync();
        this.speed = speed;
        changed(isPlaying(), null);
    }

    /** Stops and lets go of what the player holds: its posted tasks and its listeners. */
    public final void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        sync();
        playWhenReady = false;
    }

    /** Runs a player command of a session button: 1 play/pause, 11 seek back, 12 seek forward. */
    public final void execute(int command) {
        if (command == 11) {
            seekBack();
        } else if (command == 12) {
            seekForward();
        } else if (command == 1) {
            setPlayWhenReady(!playWhenReady);
        }
    }

    // A device with no network reaches no remote media, and a missing local file cannot be read.
    private void checkReachable(String uri) throws PlaybackError {
        if (uri == null) {
            return;
        }
        if (uri.startsWith("http")) {
            ConnectivityManager cm = builder.context.getSystemService(ConnectivityManager.class);
            if (cm != null && cm.getActiveNetwork() == null) {
                throw new PlaybackError("No network for " + uri, ERROR_NETWORK);
            }
        } else if (!new File(uri.startsWith("file:") ? uri.substring(5) : uri).exists()) {
            throw new PlaybackError("No file at " + uri, ERROR_FILE_NOT_FOUND);
        }
    }

    private void moveTo(int newIndex, long newPositionMs, MediaItem old, long oldPosition, int reason) {
        boolean otherItem = newIndex != index || reason == 3;
        if (otherItem) {
            index = newIndex;
            source = items.isEmpty() ? null : sources.create(items.get(index));
        }
        positionMs = Math.max(0L, newPositionMs);
        anchorMs = SystemClock.uptimeMillis();
        if (old != null) {
            dispatch(listener -> listener.onPositionDiscontinuity(old, oldPosition));
        }
        if (otherItem) {
            MediaItem current = getCurrentMediaItem();
            dispatch(listener -> listener.onMediaItemTransition(current, reason));
        }
    }

    private void onEndReached() {
        long duration = getDuration();
        if (!isPlaying() || duration == TIME_UNSET || getCurrentPosition() < duration) {
            scheduleEnd();
            return;
        }
        if (index + 1 < items.size()) {
            moveTo(index + 1, 0L, getCurrentMediaItem(), duration, 0);
            changed(true, null);
        } else {
            sync();
            state = 4;
            changed(true, listener -> listener.onPlaybackStateChanged(4));
        }
    }

    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        sync();
        this.state = state;
        changed(wasPlaying, listener -> listener.onPlaybackStateChanged(state));
    }

    private void sync() {
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.uptimeMillis();
    }

    private void changed(boolean wasPlaying, Consumer<Listener> event) {
        scheduleEnd();
        boolean playing = isPlaying();
        if (event != null) {
            dispatch(event);
        }
        if (playing != wasPlaying) {
            dispatch(listener -> listener.onIsPlayingChanged(playing));
        }
        dispatch(null);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET) {
            handler.postDelayed(endCheck, Math.max(0L, (long) Math.ceil((duration - getCurrentPosition()) / speed)));
        }
    }

    // A null event means "something changed": every listener's onEvents runs.
    private void dispatch(Consumer<Listener> event) {
        // Listeners run inside the call that made the change, and onEvents gets only the player,
        // without the Events set ExoPlayer passes.
        for (Listener listener : listeners) {
            if (event != null) {
                event.accept(listener);
            } else {
                listener.onEvents(this);
            }
        }
    }
}
