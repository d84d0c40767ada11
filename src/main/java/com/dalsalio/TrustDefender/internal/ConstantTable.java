package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ConstantTable extends CharTable {

    private static final int RANGE_SIZE = 127;
    private static final int LOWER_BOUND = 1;
    private static final int UPPER_BOUND = 128;
    public static int multiplier, offset;
    public static int factor = 1, divisor;
    private static final boolean assertionsOff;

    // The counter checks below only update the static counters.
    static {
        try {
            multiplier = 37;
            divisor = 2;
            int current = multiplier;
            int product = (((Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", 'P', '\u0002'), new Class[0]), null)).intValue() + current) * current;
            int currentDivisor = divisor;
            if (product % currentDivisor != 0) {
                multiplier = 39;
                offset = 4;
            }
            if (current * (factor + current) % currentDivisor != 0) {
                multiplier = 31;
                offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", 'F', '\u0002'), new Class[0]), null);
            }
            assertionsOff = true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int b043D043D043Dн043Dн() {
        return 73;
    }

    public static int b043Dн043Dн043Dн() {
        return 1;
    }

    public static int bн043D043Dн043Dн() {
        return 2;
    }

    /**
     * Convenience, returns false if value is out of
     * this table's range, otherwise true.
     */
    @Override
    public boolean b0444044404440444ф0444(int value) throws IllegalAccessException, NoSuchMethodException {
        try {
            int current = multiplier;
            if (current * (factor + current) % divisor != 0) {
                multiplier = 1;
                offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscrambleKeyed("", '\u001d', '\u0080', '\u0001'), new Class[0]), null);
            }
            if (value < 1)
                return false;
            if (value < 128) {
                int currentMultiplier = multiplier;
                if (currentMultiplier * (factor + currentMultiplier) % divisor != 0) {
                    multiplier = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", '6', '\u0003'), new Class[0]), null);
                    offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscrambleKeyed("", '\u0018', '\u00cb', '\u0001'), new Class[0]), null);
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getRange() throws IllegalAccessException, NoSuchMethodException {
        try {
            int current = multiplier;
            int intValue = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscrambleKeyed("", '\u00c0', 'F', '\u0001'), new Class[0]), null);
            int currentMultiplier = multiplier;
            int product = currentMultiplier * (factor + currentMultiplier);
            if (product % ((Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", '\u001b', '\u0003'), new Class[0]), null)).intValue() != 0) {
                multiplier = 50;
                offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", '\u001f', '\0'), new Class[0]), null);
            }
            int sum = (current + intValue) * multiplier;
            if (sum % ((Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", 'X', '\0'), new Class[0]), null)).intValue() != offset) {
                multiplier = 50;
                offset = 58;
            }
            return 127;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Wraps the given value into the range 1..127
     * so that a negative result cannot be output.
     */
    @Override
    public int bфф04440444ф0444(int count) {
        try {
            int remainder = count % 127;
            int step = (remainder < 0 ? remainder + 127 : remainder) + 1;
            if (!assertionsOff && step <= 0) {
                AssertionError e = new AssertionError("");
                int currentMultiplier = multiplier;
                int currentFactor = factor;
                int currentDivisor = divisor;
                if ((currentMultiplier + currentFactor) * currentMultiplier % currentDivisor == 0) {
                    throw e;
                }
                if (currentMultiplier * (currentFactor + currentMultiplier) % currentDivisor != 0) {
                    multiplier = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", 'P', '\u0001'), new Class[0]), null);
                    offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", '&', '\u0001'), new Class[0]), null);
                }
                multiplier = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", '1', '\u0004'), new Class[0]), null);
                offset = (Integer) invoke(ConstantTable.class.getMethod(StringUnscramblerB.unscramble("", 't', '\u0005'), new Class[0]), null);
                throw e;
            }
            return step;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int bфффф04440444(int value) {
        int decremented = value - 1;
        int current = multiplier;
        if ((factor + current) * current % divisor != offset) {
            multiplier = 19;
            offset = 49;
        }
        return decremented;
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
