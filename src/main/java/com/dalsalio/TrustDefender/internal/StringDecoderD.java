package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoderD extends StringDecoderBase {
    public static int increment = 1;
    public static int stepSize = 66;
    public static int expected;
    public static int mod = 2;

    public static int b042EЮЮЮ042EЮ() {
        return 76;
    }

    // Decodes one code point at a time through reflectively resolved cursor and transform methods.
    @Override
    public String decode(String encoded, char divisor, char remainder) throws IllegalAccessException, NoSuchMethodException {
        try {
            int[] arr = new int[encoded.length()];
            CharCursor reader = new CharCursor(encoded);
            int pos = 0;
            while (true) {
                Method hasMoreMethod = CharCursor.class
                        .getMethod(StringUnscrambler.unscramble("", '\u00ea', '\0'),
                        null);
                Object hasMore;
                try {
                    hasMore = hasMoreMethod.invoke(reader, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                if (!(Boolean) hasMore) {
                    break;
                }
                Class<CharCursor> cursorClass = CharCursor.class;
                Object[] applyArgs = new Object[1];
                Object[] factoryArgs = new Object[1];
                Method nextMethod = cursorClass.getMethod(StringUnscrambler.unscramble("", '@',
                        '\0'), null);
                Object next;
                try {
                    next = nextMethod.invoke(reader, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                Integer value = (Integer) next;
                factoryArgs[0] = value;
                value.intValue();
                String factoryName = StringUnscrambler.unscramble("", 'u', '\u0003');
                Class[] factoryTypes = {int.class};
                Method factoryMethod = CharTransform.class.getMethod(factoryName, factoryTypes);
                applyArgs[0] = value;
                Object created;
                try {
                    created = factoryMethod.invoke(null, factoryArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                CharTransform transform = (CharTransform) created;
                String applyName = StringUnscrambler.unscramble("", '#', '\u0005');
                Class[] applyTypes = {int.class};
                Method applyMethod = CharTransform.class.getMethod(applyName, applyTypes);
                Object applied;
                try {
                    applied = applyMethod.invoke(transform, applyArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                int appliedValue = (Integer) applied;
                int offset = divisor + pos;
                int currentStep = StringDecoderD.stepSize;
                if ((increment + currentStep) * currentStep % mod
                        != expected) {
                    StringDecoderD.stepSize = 88;
                    Method expectedMethod = StringDecoderD.class
                            .getMethod(StringUnscrambler.unscramble("", '\u0004', '\u0002'),
                            null);
                    Object expectedValue;
                    try {
                        expectedValue = expectedMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    expected = (Integer) expectedValue;
                }
                Object[] convertArgs = new Object[1];
                String convertName = StringUnscrambler.unscramble("", 'f', '\0');
                Class[] convertTypes = {int.class};
                Method convertMethod = CharTransform.class.getMethod(convertName, convertTypes);
                convertArgs[0] = appliedValue - offset + remainder;
                Object converted;
                try {
                    converted = convertMethod.invoke(transform, convertArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                arr[pos] = (Integer) converted;
                pos++;
            }
            String result = new String(arr, 0, pos);
            int currentStep = StringDecoderD.stepSize;
            if ((increment + currentStep) * currentStep % mod
                    != expected) {
                Method stepMethod = StringDecoderD.class
                        .getMethod(StringUnscrambler.unscramble("", '\u008d', '\u0005'),
                        null);
                Object stepValue;
                try {
                    stepValue = stepMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                StringDecoderD.stepSize = (Integer) stepValue;
                Method expectedMethod = StringDecoderD.class
                        .getMethod(StringUnscrambler.unscramble("", '\u0013',
                        '\u0005'), null);
                Object expectedValue;
                try {
                    expectedValue = expectedMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                expected = (Integer) expectedValue;
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
