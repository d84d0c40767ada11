package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoderB extends StringDecoderBaseB {
    public static int increment = 1;
    public static int mod = 2;
    public static int state = 72;
    public static int expected;

    public static int b043D043D043D043Dнн() {
        return 1;
    }

    public static int b043Dннн043Dн() {
        return 2;
    }

    public static int bнннн043Dн() {
        return 59;
    }

    // Decodes one code point at a time through reflectively resolved cursor and transform methods.
    @Override
    public String DoNotUse(String encoded, char divisor) {
        try {
            int[] buffer = new int[encoded.length()];
            CharCursorB charSource = new CharCursorB(encoded);
            int index = 0;
            Exception failure;
            while (true) {
                Method hasMoreMethod = CharCursorB.class
                        .getMethod(StringUnscramblerB.unscramble("",
                        '7', '\u00e2', '\0'), null);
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
                Class<CharCursorB> cursorClass = CharCursorB.class;
                Object[] convertArgs = new Object[1];
                Object[] applyArgs = new Object[1];
                Object[] factoryArgs = new Object[1];
                Method nextMethod = cursorClass.getMethod(StringUnscramblerB.unscramble("",
                        '\u00c5', '\u0005'), null);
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
                String factoryName = StringUnscramblerB.unscramble("",
                        '\u0099', '\u0002');
                Class[] factoryTypes = {int.class};
                Method factoryMethod = CharTransformB.class.getMethod(factoryName, factoryTypes);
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
                CharTransformB transform = (CharTransformB) created;
                String applyName = StringUnscramblerB.unscramble("",
                        '\u00e9', 'n', '\u0003');
                Class[] applyTypes = {int.class};
                Method applyMethod = CharTransformB.class.getMethod(applyName, applyTypes);
                Object applied;
                try {
                    applied = applyMethod.invoke(transform, applyArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                } catch (Exception ex) {
                    failure = ex;
                    break;
                }
                int shifted = ((Integer) applied).intValue() + (divisor + divisor + index);
                String convertName = StringUnscramblerB.unscramble("", '\u0086', '\u0004');
                Class[] convertTypes = {int.class};
                Method convertMethod = CharTransformB.class.getMethod(convertName, convertTypes);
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
                int decoded = (Integer) converted;
                int currentState = StringDecoderB.state;
                int product = currentState * (increment + currentState);
                Method divisorMethod = StringDecoderB.class
                        .getMethod(StringUnscramblerB.unscramble("", 'n',
                        '\u0003'), null);
                Object divisorValue;
                try {
                    divisorValue = divisorMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                if (product % ((Integer) divisorValue).intValue() != 0) {
                    StringDecoderB.state = 8;
                    Method incrementMethod = StringDecoderB.class
                            .getMethod(StringUnscramblerB.unscramble("", 'B',
                            '\u0005'), null);
                    Object incrementValue;
                    try {
                        incrementValue = incrementMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    increment = (Integer) incrementValue;
                }
                buffer[index] = decoded;
                index++;
                int nextState = StringDecoderB.state;
                Method addendMethod = StringDecoderB.class
                        .getMethod(StringUnscramblerB.unscramble("", 'i', '+', '\u0001'),
                        null);
                Object addendValue;
                try {
                    addendValue = addendMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                if ((nextState + ((Integer) addendValue).intValue()) * StringDecoderB.state % mod
                        != expected) {
                    Method stateMethod = StringDecoderB.class
                            .getMethod(StringUnscramblerB.unscramble("", '\u000b',
                            '\0'), null);
                    Object stateValue;
                    try {
                        stateValue = stateMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    StringDecoderB.state = (Integer) stateValue;
                    expected = 5;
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
