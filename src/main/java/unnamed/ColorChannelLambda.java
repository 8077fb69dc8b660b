package unnamed;

import java.util.Locale;

/**
 * The colour editor's field callbacks (ColorSliderContent). Variants 0-3 are the red, green, blue
 * and alpha sliders: the slider's value (0..1) goes into its channel and onChange gets the colour
 * as "#AARRGGBB" text. Variant 4 is the hex text field: onChange gets the typed text and, when it is
 * a valid hex colour, the four channels take its values.
 */
public final class ColorChannelLambda implements Function1 {
    public final ValueHolder3 channel;
    public final Function1 onChange;
    public final ValueHolder3 first;
    public final ValueHolder3 second;
    public final ValueHolder3 third;
    public final int variant;

    /** A slider: channel is set, first..third are the other channels in the order the variant names. */
    public ColorChannelLambda(ValueHolder3 channel, Function1 onChange, ValueHolder3 first, ValueHolder3 second, ValueHolder3 third, int variant) {
        this.channel = channel;
        this.onChange = onChange;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    /** The hex text field (variant 4): the channels are alpha, red, green, blue. */
    public ColorChannelLambda(Function1 onChange, ValueHolder3 alpha, ValueHolder3 red, ValueHolder3 green, ValueHolder3 blue) {
        this(alpha, onChange, red, green, blue, 4);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: // red; first alpha, second green, third blue
                this.channel.setFloatValue((Float) value);
                this.onChange.invoke(hex(this.first, this.channel, this.second, this.third));
                break;
            case 1: // green; first alpha, second red, third blue
                this.channel.setFloatValue((Float) value);
                this.onChange.invoke(hex(this.first, this.second, this.channel, this.third));
                break;
            case 2: // blue; first alpha, second red, third green
                this.channel.setFloatValue((Float) value);
                this.onChange.invoke(hex(this.first, this.second, this.third, this.channel));
                break;
            case 3: // alpha; first red, second green, third blue
                this.channel.setFloatValue((Float) value);
                this.onChange.invoke(hex(this.channel, this.first, this.second, this.third));
                break;
            default: { // text: channel alpha, first red, second green, third blue
                String text = (String) value;
                this.onChange.invoke(text);
                if (ColorUtilsKt.isValidHex(text)) {
                    long argb = Long.parseLong(text.substring(1), 16);
                    if (text.length() == 7) {
                        argb |= 0xff000000L;
                    }
                    this.channel.setFloatValue(((argb >> 24) & 0xff) / 255.0f);
                    this.first.setFloatValue(((argb >> 16) & 0xff) / 255.0f);
                    this.second.setFloatValue(((argb >> 8) & 0xff) / 255.0f);
                    this.third.setFloatValue((argb & 0xff) / 255.0f);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static String hex(ValueHolder3 a, ValueHolder3 r, ValueHolder3 g, ValueHolder3 b) {
        return String.format(Locale.ROOT, "#%02X%02X%02X%02X", level(a), level(r), level(g), level(b));
    }

    private static int level(ValueHolder3 state) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, state.getFloatValue())) * 255.0f);
    }
}
