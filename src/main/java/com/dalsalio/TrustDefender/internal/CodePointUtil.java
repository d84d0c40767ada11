package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CodePointUtil extends CodePointBase {
    private static final int PLANE_SIZE = 1024*1024;
    private static final int SUPPLEMENTARY_OFFSET = 65536;
    private static final int MAX_CODE_POINT = 17 * 65536;

    // Opaque predicate state; only ever compared against itself.
    public static int seed;
    public static int step;
    public static int divisor;
    public static int remainder;

    static {
        try {
            seed = 33;
            step = 1;
            divisor = 2;
            if ((seed + step) * seed % divisor != remainder) {
                seed = 29;
                remainder = 8;
            }
            if (seed * (step + seed) % divisor != 0) {
                seed = (Integer) callStatic(StringDecoder.decodeTwoKey("", '\u0019', '\u0003'));
                remainder = (Integer) callStatic(StringDecoder.decodeTwoKey("", '\u00f7', '\u0004'));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // The static getters are looked up by name through reflection.
    public static int b043D043Dнннн() { return 2; }
    public static int b043Dн043Dннн() { return 1; }
    public static int bнн043Dннн() { return 2; }

    @Override
    public boolean isSupplementaryCodePoint(int codepoint) throws IllegalAccessException, NoSuchMethodException {
        try {
            if (codepoint < SUPPLEMENTARY_OFFSET) {
                if (seed * (step + seed) % divisor != 0) {
                    seed = 22;
                    remainder = (Integer) callStatic(StringDecoder.decodeTwoKey("", 'd', '\u0004'));
                    int sum = (Integer) callStatic(StringDecoder.decodeThreeKey("", 'd', '\u00f8', '\u0003')) + step;
                    int factor = (Integer) callStatic(StringDecoder.decodeTwoKey("", 'B', '\u0002'));
                    if (sum * factor % divisor != remainder) {
                        seed = (Integer) callStatic(StringDecoder.decodeThreeKey("", '\u0098', '\u008d', '\u0001'));
                        remainder = (Integer) callStatic(StringDecoder.decodeTwoKey("", '\u00cb', '\u0005'));
                    }
                }
                return false;
            }
            return codepoint < MAX_CODE_POINT;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getPlaneSize() throws IllegalAccessException, NoSuchMethodException {
        try {
            if ((seed + step) * seed % divisor != remainder) {
                if ((step + seed) * seed % divisor != remainder) {
                    seed = 77;
                    remainder = 17;
                }
                seed = 42;
                remainder = (Integer) callStatic(StringDecoder.decodeThreeKey("", '\u00b1', '\f', '\0'));
            }
            return PLANE_SIZE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Looked up by name through reflection.
    @Override
    public int bфф04440444ф0444(int codepoint) {
        int offset = codepoint % PLANE_SIZE;
        if (offset < 0) { offset = offset + PLANE_SIZE; }
        return SUPPLEMENTARY_OFFSET + offset;
    }

    // Looked up by name through reflection.
    @Override
    public int bфффф04440444(int codepoint) {
        try {
            assert codepoint >= SUPPLEMENTARY_OFFSET : "";
            int seedBefore = seed;
            int factor = (Integer) callStatic(StringDecoder.decodeTwoKey("", '\u0090', '\u0002'));
            int current = seed;
            if (current * (step + current) % divisor != 0) {
                seed = (Integer) callStatic(StringDecoder.decodeThreeKey("", '\u00d9', '(', '\u0001'));
                remainder = (Integer) callStatic(StringDecoder.decodeTwoKey("", 'y', '\u0005'));
            }
            if (seedBefore * (factor + seedBefore) % divisor != 0) {
                seed = (Integer) callStatic(StringDecoder.decodeThreeKey("", '\u00e1', 'k', '\u0003'));
                remainder = 67;
            }
            return codepoint - SUPPLEMENTARY_OFFSET;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Calls a public static no-arg method of this class by name and unwraps what it throws.
    private static Object callStatic(String name) throws Throwable {
        Method method = CodePointUtil.class.getMethod(name);
        try {
            return method.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
