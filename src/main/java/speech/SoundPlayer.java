package speech;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The voice clips: each raw clip is loaded into a numbered slot of one SoundPool and played by slot.
 * Playing a slot before the clips are loaded throws, which makes the caller load them.
 */
public class SoundPlayer {
    private static SoundPlayer instance;

    public static SoundPool soundPool;
    /** slot to SoundPool sound id */
    public static HashMap<Integer, Integer> soundMap;
    /** the streams started so far, made on first use */
    public static final LazyList streamIds = new LazyList();

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public static void load(Context context, int slot, int rawId) {
        if (soundPool == null) {
            // Built once, on the first load. At most four clips sound at a time.
            soundPool = new SoundPool.Builder().setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                    .build();
        }
        if (soundMap == null) {
            soundMap = new HashMap<>();
        }
        // SoundPool loads in the background, so a clip played right after may not sound yet.
        // Loading a slot again replaces its id.
        soundMap.put(slot, soundPool.load(context, rawId, 1));
    }

    public static void play(int slot) {
        // Throws NullPointerException when nothing was loaded or the slot is unknown. The
        // arguments are full volume on both sides, priority 1, no loop and normal rate.
        int streamId = soundPool.play(soundMap.get(slot), 1f, 1f, 1, 0, 1f);
        // Every stream id is kept, and the list only grows.
        streamIds.getValue().add(streamId);
    }

    /** A list made when first asked for. */
    public static class LazyList {
        private List<Integer> value;

        /**
         * Synchronized so that two callers asking first at the same time share one list.
         */
        public synchronized List<Integer> getValue() {
            if (value == null) {
                value = new ArrayList<>();
            }
            return value;
        }
    }
}
