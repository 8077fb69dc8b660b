/*
 * Recovers encoder delay and padding sample counts from iTunSMPB metadata. applyGaplessInfo looks
 * at matching comment frames first and falls back to matching text-info frames only when none of
 * those parses. parseGaplessTag does the hex parsing and writes both public fields on success, so
 * the first frame that parses wins and later frames are not read. Both fields stay -1 until a
 * parse succeeds.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfo {
    /**
     * The text must start with a space; the first hex word is skipped, group 1 takes the second as
     * encoder delay and group 2 the third as padding.
     */
    public static final Pattern SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int paddingSamples = -1;

    public final boolean parseGaplessTag(String text) {
        Matcher matcher = SMPB_PATTERN.matcher(text);
        if (matcher.find()) {
            try {
                String encoderDelayHex = matcher.group(1);
                String placeholder = Checks.TAG;
                // Eight hex digits above 7FFFFFFF overflow int and throw NumberFormatException,
                // which the catch turns into a false return with the fields unchanged.
                int parsedEncoderDelay = Integer.parseInt(encoderDelayHex, 16);
                int parsedPadding = Integer.parseInt(matcher.group(2), 16);
                // Example: " 00000000 00000840 000001CC" gives delay 2112 and padding 460 and
                // returns true; a tag whose two values are both zero is rejected and the fields
                // keep their previous values.
                if (parsedEncoderDelay > 0 || parsedPadding > 0) {
                    this.encoderDelay = parsedEncoderDelay;
                    this.paddingSamples = parsedPadding;
                    return true;
                }
            } catch (NumberFormatException e) {}
        }
        return false;
    }

    public final void applyGaplessInfo(TagContainer container) {
        // Throws NullPointerException for a null container before any frame is read.
        container.getClass();
        ImmutableListBuilder builder = ImmutableList.builder();
        TagFrame[] frames = container.entries;
        int length = frames.length;
        int index = 0;
        while (true) {
            TagFrame frame = null;
            if (index >= length) {
                break;
            }
            Class<CommentFrame> commentClass = CommentFrame.class;
            TagFrame candidate = frames[index];
            if (commentClass.isAssignableFrom(candidate.getClass())) {
                TagFrame commentFrame;
                TagFrame castFrame = commentFrame = (TagFrame) CommentFrame.class.cast(candidate);
                if (((CommentFrame) commentFrame).description.equals("iTunSMPB")) {
                    frame = castFrame;
                }
            }
            if (frame != null) {
                builder.add(frame);
            }
            index++;
        }
        java.util.ListIterator iterator = builder.build().listIterator(0);
        while (iterator.hasNext()) {
            // Stops at the first comment frame that parses, so the text-info pass below never runs
            // once one succeeded.
            if (this.parseGaplessTag(((CommentFrame) iterator.next()).text)) {
                return;
            }
        }
        ImmutableListBuilder textBuilder = ImmutableList.builder();
        int textLength = frames.length;
        for (int textIndex = 0; textIndex < textLength; textIndex++) {
            Class<TextInfoFrame> textClass = TextInfoFrame.class;
            TagFrame frame = frames[textIndex];
            TagFrame textFrame;
            if (textClass.isAssignableFrom(frame.getClass())) {
                textFrame = (TagFrame) TextInfoFrame.class.cast(frame);
                TextInfoFrame textInfo = (TextInfoFrame) textFrame;
                // Text-info frames qualify only with both the com.apple.iTunes domain and the
                // iTunSMPB description.
                if ((textInfo.domain.equals("com.apple.iTunes") && textInfo.description.equals("iTunSMPB")) == false) {
                    textFrame = null;
                }
            } else {
                textFrame = null;
            }
            if (textFrame != null) {
                textBuilder.add(textFrame);
            }
        }
        java.util.ListIterator textIterator = textBuilder.build().listIterator(0);
        // The loop body is empty; the condition parses each frame and stops at the first success.
        while (textIterator.hasNext() && !this.parseGaplessTag(((TextInfoFrame) textIterator.next()).text)) {}
    }
}
