package ids;

/**
 * Message codes of the scanner's capture loop (CaptureActivityHandler and DecodeThread).
 */
public final class MessageIds {
    public static final int restart_preview = 1;
    public static final int decode = 2;
    public static final int decode_succeeded = 3;
    public static final int decode_failed = 4;
    public static final int return_scan_result = 5;
    public static final int quit = 6;

    private MessageIds() {
    }
}
