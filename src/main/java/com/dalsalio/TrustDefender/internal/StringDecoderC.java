package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoderC extends StringDecoderBaseC {
    public static int mod = 2;
    public static int state = 47;
    public static int stepSize = 1;

    // Decodes one code point at a time through reflectively resolved cursor and transform methods.
    @Override
    public String decode(String encoded, char increment) {
        try {
            int[] arr = new int[encoded.length()];
            CharCursor reader = new CharCursor(encoded);
            int pos = 0;
            Exception failure;
            while (true) {
                Method hasMoreMethod = CharCursor.class
                        .getMethod(StringUnscrambler.unscramble("",
                        'n', '\u00b4', '\0'), null);
                Object hasMore;
                try {
                    hasMore = hasMoreMethod.invoke(reader, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                if (!(Boolean) hasMore) {
                    return new String(arr, 0, pos);
                }
                Class<CharCursor> cursorClass = CharCursor.class;
                Object[] convertArgs = new Object[1];
                Object[] applyArgs = new Object[1];
                Object[] factoryArgs = new Object[1];
                Method nextMethod = cursorClass.getMethod(StringUnscrambler.unscramble("", '\u00a5',
                        '*', '\u0002'), null);
                Object next;
                try {
                    next = nextMethod.invoke(reader, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    throw ex;
                }
                Integer value = (Integer) next;
                factoryArgs[0] = value;
                value.intValue();
                String factoryName = StringUnscrambler.unscramble("", '*', '\u00ab', '\0');
                Class[] factoryTypes = {int.class};
                Method factoryMethod = CharTransform.class.getMethod(factoryName, factoryTypes);
                applyArgs[0] = value;
                Object created;
                try {
                    created = factoryMethod.invoke(null, factoryArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    throw ex;
                }
                CharTransform transform = (CharTransform) created;
                String applyName = StringUnscrambler.unscramble("", 'D',
                        '\u0001');
                Class[] applyTypes = {int.class};
                Method applyMethod = CharTransform.class.getMethod(applyName, applyTypes);
                Object applied;
                try {
                    applied = applyMethod.invoke(transform, applyArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                int shifted = ((Integer) applied).intValue() - (increment + increment + pos);
                String convertName = StringUnscrambler.unscramble("", '\u00b2', '\u00c6',
                        '\u0001');
                Class[] convertTypes = {int.class};
                Method convertMethod = CharTransform.class.getMethod(convertName, convertTypes);
                convertArgs[0] = shifted;
                Object converted;
                try {
                    converted = convertMethod.invoke(transform, convertArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                arr[pos] = (Integer) converted;
                pos++;
                int currentState = StringDecoderC.state;
                int product = currentState * (stepSize + currentState);
                int currentMod = StringDecoderC.mod;
                if (product % currentMod != 0) {
                    StringDecoderC.state = 82;
                    stepSize = 98;
                    if (82 * (82 + 98) % currentMod != 0) {
                        StringDecoderC.state = 21;
                        stepSize = 55;
                    }
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
