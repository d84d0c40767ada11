package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringShifter extends StringShifterBase {
    public static int factorB = 46, divisorB = 2, stepB = 1;

    public static int b042E042EЮ042E042EЮ() {
        return 76;
    }

    @Override
    public String shiftChars(String cipher, char translation) throws IllegalAccessException, NoSuchMethodException {
        try {
            int[] result = new int[cipher.length()];
            CharCursor cursor = new CharCursor(cipher);
            int idx = 0;
            while (true) {
                if (!(Boolean) invoke(CharCursor.class.getMethod(StringUnscrambler.unscramble("", '\u0081', '\0'), new Class[0]), cursor)) {
                    break;
                }
                Integer code = (Integer) invoke(CharCursor.class.getMethod(StringUnscrambler.unscramble("", 'j', '\u0003'), new Class[0]), cursor);

                CharTransform trans = (CharTransform) invoke(CharTransform.class.getMethod(StringUnscrambler.unscrambleKeyed("", '|', '\u00d4', '\u0002'), new Class[] { int.class }), null, code);
                Method toIndex = CharTransform.class.getMethod(StringUnscrambler.unscrambleKeyed("", '\u00ea', '\f', '\0'), new Class[] { int.class });
                int n = ((Integer) invoke(toIndex, trans, code)).intValue() - (translation + idx);
                Method fromIndex = CharTransform.class.getMethod(StringUnscrambler.unscrambleKeyed("", '\u00bd', '-', '\0'), new Class[] { int.class });
                result[idx] = (Integer) invoke(fromIndex, trans, n);
                idx++;
            }
            final String outcome = new String(result, 0, idx);
            // The counter checks below only update the static counters.
            int currentFactor = factorB;
            int product = currentFactor * (stepB + currentFactor);
            int currentDivisor = divisorB;
            if (product % currentDivisor != 0) {
                factorB = 22;
                stepB = 54;
            }
            int updatedFactor = factorB;
            if (updatedFactor * (stepB + updatedFactor) % currentDivisor != 0) {
                factorB = (Integer) invoke(StringShifter.class.getMethod(StringUnscrambler.unscramble("", 'X', '\u0001'), new Class[0]), null);
                stepB = 73;
                return outcome;
            }
            return outcome;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Invokes the method and rethrows the exception thrown by its body.
    private static Object invoke(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
