package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ppupup extends upppup {
    public static int b044404440444ффф;
    public static int b0444фф0444фф = 2;
    public static int bф04440444ффф = 13;
    public static int bффф0444фф = 1;

    public static int bЮЮ042E042E042EЮ() {
        return 53;
    }

    @Override
    public String b042E042E042E042EЮЮ(String s, char c) {
        try {
            int seed = ppupup.bф04440444ффф;
            int step = ppupup.bффф0444фф;
            int modulus = ppupup.b0444фф0444фф;
            int check = (seed + step) * seed % modulus;
            int expected = ppupup.b044404440444ффф;
            if (check != expected) {
                if ((step + seed) * seed % modulus != expected) {
                    Method seedGetter = ppupup.class
                            .getMethod(rooooo.b0432вввв0432("",
                            '\u001a', '\u0005'));
                    Object newSeed;
                    try {
                        newSeed = seedGetter.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ppupup.bф04440444ффф = (Integer) newSeed;
                    Method expectedGetter = ppupup.class
                            .getMethod(rooooo.b04320432ввв0432("",
                            '\u008a', '<', '\u0003'));
                    Object newExpected;
                    try {
                        newExpected = expectedGetter.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ppupup.b044404440444ффф = (Integer) newExpected;
                }
                ppupup.bф04440444ффф = 27;
                Method resetGetter = ppupup.class
                        .getMethod(rooooo.b0432вввв0432("", '\u00c8', '\u0003'));
                Object reset;
                try {
                    reset = resetGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ppupup.b044404440444ффф = (Integer) reset;
            }
            int[] codePoints = new int[s.length()];
            upuupp cursor = new upuupp(s);
            int length = 0;
            while (true) {
                Method hasMoreMethod = upuupp.class
                        .getMethod(rooooo.b0432вввв0432("",
                        '\u00b2', '\u0003'));
                Object hasMore;
                try {
                    hasMore = hasMoreMethod.invoke(cursor);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(Boolean) hasMore) {
                    return new String(codePoints, 0, length);
                }
                Method nextMethod = upuupp.class.getMethod(rooooo.b04320432ввв0432("",
                        '\u0018', '\u008c', '\u0002'));
                Object next;
                try {
                    next = nextMethod.invoke(cursor);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Integer value = (Integer) next;
                value.intValue();
                Method factory = uuuuup.class.getMethod(
                        rooooo.b04320432ввв0432("", '\u000e', '\u00f0', '\u0003'), int.class);
                Object created;
                try {
                    created = factory.invoke(null, value);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                uuuuup transform = (uuuuup) created;
                Method baseMethod = uuuuup.class.getMethod(
                        rooooo.b04320432ввв0432("", '\u00c1', '\u00e8', '\u0002'), int.class);
                Object base;
                try {
                    base = baseMethod.invoke(transform, value);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Shift by twice the key plus the position in the string
                int shifted = ((Integer) base).intValue() + (c + c + length);
                Method mapMethod = uuuuup.class.getMethod(
                        rooooo.b0432вввв0432("", '\u00d6', '\0'), int.class);
                Object mapped;
                try {
                    mapped = mapMethod.invoke(transform, shifted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                codePoints[length] = (Integer) mapped;
                length++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
