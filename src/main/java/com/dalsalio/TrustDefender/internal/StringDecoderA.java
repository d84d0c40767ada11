package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoderA extends StringDecoderBase {
    public static int mod = 2;
    public static int expected;
    public static int increment = 1;
    public static int state = 18;

    public static int b042EЮЮЮ042E042E() {
        return 58;
    }

    // Decodes one code point at a time through reflectively resolved cursor and transform methods.
    @Override
    public String decode(String encoded, char divisor, char remainder) throws IllegalAccessException, NoSuchMethodException {
        try {
            int currentState = StringDecoderA.state;
            if ((increment + currentState) * currentState % mod != expected) {
                Method stateMethod = StringDecoderA.class
                        .getMethod(StringUnscrambler.unscramble("", '\u0007', '\u0005'),
                        null);
                Object stateValue;
                try {
                    stateValue = stateMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                StringDecoderA.state = (Integer) stateValue;
                expected = 86;
            }
            int[] buffer = new int[encoded.length()];
            CharCursor charSource = new CharCursor(encoded);
            int index = 0;
            Exception failure;
            while (true) {
                Method hasMoreMethod = CharCursor.class
                        .getMethod(StringUnscrambler.unscramble("",
                        '\\', '\u0002'), null);
                Object hasMore;
                try {
                    hasMore = hasMoreMethod.invoke(charSource, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                if (!(Boolean) hasMore) {
                    return new String(buffer, 0, index);
                }
                Class<CharCursor> cursorClass = CharCursor.class;
                Object[] convertArgs = new Object[1];
                Object[] applyArgs = new Object[1];
                Object[] factoryArgs = new Object[1];
                Method nextMethod = cursorClass.getMethod(StringUnscrambler.unscramble("",
                        '\u00af', '\u0003'), null);
                Object next;
                try {
                    next = nextMethod.invoke(charSource, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                Integer value = (Integer) next;
                factoryArgs[0] = value;
                value.intValue();
                String factoryName = StringUnscrambler.unscramble("", 'j', '\u0001');
                Class[] factoryTypes = {int.class};
                Method factoryMethod = CharTransform.class.getMethod(factoryName, factoryTypes);
                applyArgs[0] = value;
                Object created;
                try {
                    created = factoryMethod.invoke(null, factoryArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                CharTransform transform = (CharTransform) created;
                String applyName = StringUnscrambler.unscramble("", '\u00b3',
                        '\u00fa', '\0');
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
                int shifted = ((Integer) applied).intValue() + (divisor + index) - remainder;
                String convertName = StringUnscrambler.unscramble("",
                        '\u00f1', '\u0005');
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
                buffer[index] = (Integer) converted;
                index++;
                int nextState = StringDecoderA.state;
                if ((increment + nextState) * nextState % mod != expected) {
                    Method stateMethod = StringDecoderA.class
                            .getMethod(StringUnscrambler.unscramble("",
                            '\u00d9', '\u0002'), null);
                    Object stateValue;
                    try {
                        stateValue = stateMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    } catch (Exception ex) {
                        throw ex;
                    }
                    StringDecoderA.state = (Integer) stateValue;
                    expected = 30;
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
