/*
 * Single-target setter: each instance writes into one MutableState, with kind fixed at
 * construction. invoke() stores TRUE, FALSE or null. invoke(Object) casts the argument to the type
 * its kind expects, filters or converts it for some kinds, and stores it. Any exception there,
 * including a ClassCastException from a wrongly typed argument, leaves through rethrow unchanged.
 */
package unnamed;

import java.util.Locale;

/**
 * Callback that writes its argument into one MutableState; kind picks which conversion runs first,
 * and every branch but 2 and 16 returns Unit.INSTANCE. The zero-argument form (Function0) is the
 * theme screen's menu and sheet setters (ThemeSettingsContent): see invoke().
 */
public final class ValueSetter implements ValueCallback3, Function0 {
    /**
     * The same number means different things in the two invoke methods: 13 stores TRUE in invoke()
     * but stores a string in invoke(Object).
     */
    public final int kind;
    public final MutableState target;

    public ValueSetter(MutableState target, int kind) {
        this.kind      = kind;
        this.target    = target;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so th is thrown
     * as it is, checked or not, without wrapping. The return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The theme screen's setters: 13 opens the add menu, 15 closes it, 16 asks for a new theme
     * (the add state goes true), 14 and 17 close the share and the detail sheet.
     */
    @Override
    public final Object invoke() {
        // Any kind other than 13, 15 and 16 stores null.
        switch (kind) {
            case 13:
            case 16:
                target.setValue(Boolean.TRUE);
                break;
            case 15:
                target.setValue(Boolean.FALSE);
                break;
            default:
                target.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The catch takes every Throwable, including the NullPointerException and
        // ClassCastException raised by the casts and getClass checks below.
        try {
            MutableState t = this.target;
            Unit    u      = Unit.INSTANCE;
            switch ( kind ) {
                // The getClass() call makes a null argument throw NullPointerException before
                // anything is stored; most string kinds below repeat this pattern.
                case 0 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                case 1 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                // Kinds 2 and 16 store nothing; they return a Handler2 over the target, with 0
                // here and 1 for kind 16.
                case 2 -> {
                    ((Event) obj).getClass();
                    MutableState t2 = t;
                    return new Handler2(t2, 0);
                }
                case 3 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                // Keeps only the characters Character.isDigit accepts, which includes non-ASCII
                // digits, then stores them through StringUtils.truncate with 8; "a1b-2 3" filters
                // to "123".
                case 4 -> {
                    String str = (String) obj;
                    str.getClass();
                    StringBuilder sb = new StringBuilder();
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str.charAt( i );
                        if ( Character.isDigit( charAt ) ) {
                            sb.append( charAt );
                        }
                    }
                    t.setValue( StringUtils.truncate( 8, sb.toString() ) );
                    return u;
                }
                case 5 -> {
                    ((String) obj).getClass();
                    // The string is not filtered, only passed through StringUtils.truncate with
                    // 80.
                    t.setValue(StringUtils.truncate(80, ( String ) obj));
                    return u;
                }
                // The Toggle argument is cast but not used; the stored Boolean is flipped, so a
                // null stored value throws on unboxing.
                case 6 -> {
                    Toggle toggleState = (Toggle) obj;
                    t.setValue(
                            !((Boolean) t.getValue()).booleanValue()
                    );
                    return u;
                }
                // There is no getClass check here, so a null FocusState is stored as it is.
                case 7 -> {
                    t.setValue((FocusState) obj);
                    return u;
                }
                case 8 -> {
                    String str2 = (String) obj;
                    str2.getClass();
                    t.setValue(str2);
                    return u;
                }
                case 9 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                case 10 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                case 11 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                case 12 -> {
                        ((String) obj).getClass();
                        t.setValue((String) obj);
                        return u;
                }
                case 13 -> {
                    ((String) obj).getClass();
                    t.setValue((String) obj);
                    return u;
                }
                case 14 -> {
                        ((String) obj).getClass();
                        t.setValue((String) obj);
                        return u;
                }
                // Same digit filter as kind 4, but truncated with 7.
                case 15 -> {
                    String str3 = (String) obj;
                    str3.getClass();
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = str3.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = str3.charAt( i2 );
                        if ( Character.isDigit( charAt2 ) ) {
                            sb2.append( charAt2 );
                        }
                    }
                    t.setValue(StringUtils.truncate(7, sb2.toString()) );
                    return u;
                }
                case 16 -> {
                    ((Event) obj).getClass();
                    MutableState t3 = t;
                    return new Handler2(t3, 1);
                }
                // Kinds 17 and 18 store the high 32 bits of the Duration value as an int, so
                // 0x0000000500000003 gives 5. The shift is signed, so a negative value gives a
                // negative int.
                case 17 -> {
                    long j = ((Duration) obj).value;
                    t.setValue((int) (j >> 32));
                    return u;
                }
                case 18 -> {
                    long j2 = ((Duration) obj).value;
                    t.setValue((int) (j2 >> 32));
                    return u;
                }
                // Keeps digits, the letters a to f in either case and '#'; "#1a-G9" filters to
                // "#1a9". It then strips '#', truncates with 6 and upper-cases with Locale.ROOT,
                // so the result does not depend on the device locale.
                case 19 -> {
                    String str4 = (String) obj;
                    str4.getClass();
                    StringBuilder sb3 = new StringBuilder();
                    int length3 = str4.length();
                    // keep only hex digits and '#'
                    for (int i3 = 0; i3 < length3; i3++) {
                        char charAt3 = str4.charAt( i3 );
                        if ( !Character.isDigit( charAt3 ) ) {
                            char lower = Character.toLowerCase( charAt3 );
                            // A non-digit is skipped unless its lower-case form lies in a..f or it
                            // is '#'; 'g' fails because the range check excludes it.
                            if ( ( 'a' > lower || lower >= 'g' ) && charAt3 != '#' ) {
                                continue;
                            }
                        }
                        sb3.append( charAt3 );
                    }
                    String s = sb3.toString();
                    String s2 = StringUtils.strip( s, "#" );
                    t.setValue( StringUtils.truncate( 6, s2 ).toUpperCase( Locale.ROOT ) );
                    return u;
                }
                case 20 -> {
                    String str5 = (String) obj;
                    str5.getClass();
                    t.setValue(str5);
                    return u;
                }
                case 21 -> {
                    ((Boolean) obj).getClass();
                    t.setValue((Boolean) obj);
                    return u;
                }
                case 22 -> {
                    ((Brush) obj).getClass();
                    t.setValue(( Brush ) obj);
                    return u;
                }
                // Stores a new Duration built from the argument's value, not the argument itself.
                case 23 -> {
                    long j3 = ((Duration) obj).value;
                    t.setValue(new Duration(j3));
                    return u;
                }
                case 24 -> {
                        ((FocusState) obj).getClass();
                        t.setValue(( FocusState ) obj);
                        return u;
                }
                case 25 -> {
                    ((Brush) obj).getClass();
                    t.setValue(( Brush ) obj);
                    return u;
                }
                case 26 -> {
                        String str6 = (String) obj;
                        str6.getClass();
                        t.setValue(str6);
                        return u;
                }
                case 27 -> {
                    Color2 color2 = (Color2) obj;
                    color2.getClass();
                    t.setValue(color2);
                    return u;
                }
                case 28 -> {
                    String str7 = (String) obj;
                    str7.getClass();
                    t.setValue(str7);
                    return u;
                }
                // Any kind above 28 or below 0 is handled as a plain string.
                default -> {
                    String str8 = (String) obj;
                    str8.getClass();
                    t.setValue(str8);
                    return u;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
