package music;

/**
 * The app-wide background music on/off state that every screen's music toggle shares.
 */
public class BackgroundMusic {
    public static boolean isPlaying;
}
