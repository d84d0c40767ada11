package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoder extends StringDecoderBaseB {

    public static int factorA = 41, divisorA = 2, offsetA, stepA = 1;

    public static int bн043D043Dннн() {
        return 35;
    }

    @Override
    public String transformChars(String pattern, char wildcard) throws IllegalAccessException, NoSuchMethodException {
        try {
            int[] codes = new int[pattern.length()];
            CharCursorB cursor = new CharCursorB(pattern);
            int idx = 0;
            while (true) {
                if (!(Boolean) invoke(CharCursorB.class.getMethod(StringUnscramblerB.unscramble("", '\u009e', '\u0001'), new Class[0]), cursor)) {
                    return new String(codes, 0, idx);
                }
                Integer c = (Integer) invoke(CharCursorB.class.getMethod(StringUnscramblerB.unscramble("", 'M', '\u0003'), new Class[0]), cursor);

                CharTable charTable = (CharTable) invoke(CharTable.class.getMethod(StringUnscramblerB.unscramble("", '\u0013', '\u0004'), new Class[] { int.class }), null, c);

                // The counter checks below only update the static counters.
                int currentFactor = factorA;
                if (currentFactor * (stepA + currentFactor) % divisorA != 0) {
                    int fetched = (Integer) invoke(StringDecoder.class.getMethod(StringUnscramblerB.unscrambleKeyed("", '\u00ad', '\u00b6', '\u0001'), new Class[0]), null);
                    factorA = fetched;
                    stepA = 99;
                    if ((fetched + 99) * fetched % divisorA != offsetA) {
                        factorA = 46;
                        offsetA = (Integer) invoke(StringDecoder.class.getMethod(StringUnscramblerB.unscramble("", '\u009c', '\0'), new Class[0]), null);
                    }
                }
                Method toIndex = CharTable.class.getMethod(StringUnscramblerB.unscrambleKeyed("", 'I', '\u00af', '\u0003'), new Class[] { int.class });
                int shifted = ((Integer) invoke(toIndex, charTable, c)).intValue() + (wildcard + wildcard + wildcard + idx);
                Method fromIndex = CharTable.class.getMethod(StringUnscramblerB.unscrambleKeyed("", ')', '\u00be', '\u0001'), new Class[] { int.class });
                codes[idx] = (Integer) invoke(fromIndex, charTable, shifted);
                idx++;
            }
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
