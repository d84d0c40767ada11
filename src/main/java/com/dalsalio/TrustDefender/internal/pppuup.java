package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class pppuup extends upppup {
    public static int b04440444ф04440444ф = 1;
    public static int b0444фф04440444ф;
    public static int bф0444ф04440444ф = 2;
    public static int bффф04440444ф = 13;

    public static int b042E042EЮЮЮ042E() {
        return 1;
    }

    public static int bЮ042EЮЮЮ042E() {
        return 36;
    }

    public static int bЮЮ042EЮЮ042E() {
        return 2;
    }

    @Override
    public String b042E042E042E042EЮЮ(String s, char c) {
        try {
            int[] codePoints = new int[s.length()];
            upuupp cursor = new upuupp(s);
            int seed = pppuup.bффф04440444ф;
            int check = (b04440444ф04440444ф + seed) * seed;
            Method modulusGetter = pppuup.class
                    .getMethod(rooooo.b0432вввв0432("", '\u00fe', '\u0005'));
            Object modulus;
            try {
                modulus = modulusGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (check % ((Integer) modulus).intValue() != b0444фф04440444ф) {
                Method seedGetter = pppuup.class
                        .getMethod(rooooo.b0432вввв0432("", '|', '\u0004'));
                Object newSeed;
                try {
                    newSeed = seedGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                pppuup.bффф04440444ф = (Integer) newSeed;
                Method expectedGetter = pppuup.class
                        .getMethod(rooooo.b0432вввв0432("", '%', '\u0001'));
                Object newExpected;
                try {
                    newExpected = expectedGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                b0444фф04440444ф = (Integer) newExpected;
            }
            int length = 0;
            while (true) {
                Method hasMoreMethod = upuupp.class
                        .getMethod(rooooo.b04320432ввв0432("", '\u00c7',
                        '\u00f9', '\u0002'));
                Object hasMore;
                try {
                    hasMore = hasMoreMethod.invoke(cursor);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(Boolean) hasMore) {
                    return new String(codePoints, 0, length);
                }
                Method nextMethod = upuupp.class
                        .getMethod(rooooo.b0432вввв0432("", '1', '\u0004'));
                Object next;
                try {
                    next = nextMethod.invoke(cursor);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Integer value = (Integer) next;
                value.intValue();
                int currentSeed = pppuup.bффф04440444ф;
                Method offsetGetter = pppuup.class
                        .getMethod(rooooo.b04320432ввв0432("",
                        '\u008a', 'C', '\u0003'));
                Object offset;
                try {
                    offset = offsetGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((currentSeed + ((Integer) offset).intValue()) * pppuup.bффф04440444ф % bф0444ф04440444ф
                        != b0444фф04440444ф) {
                    Method resetGetter = pppuup.class
                            .getMethod(rooooo.b0432вввв0432("", '9', '\u0003'));
                    Object reset;
                    try {
                        reset = resetGetter.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    pppuup.bффф04440444ф = (Integer) reset;
                    b0444фф04440444ф = 92;
                }
                Method factory = uuuuup.class.getMethod(
                        rooooo.b0432вввв0432("", '\u00a9', '\u0001'), int.class);
                Object created;
                try {
                    created = factory.invoke(null, value);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                uuuuup transform = (uuuuup) created;
                Method baseMethod = uuuuup.class.getMethod(
                        rooooo.b0432вввв0432("", 'C', '\0'), int.class);
                Object base;
                try {
                    base = baseMethod.invoke(transform, value);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Shift by three times the key plus the position in the string
                int shifted = ((Integer) base).intValue() + (c + c + c + length);
                Method mapMethod = uuuuup.class.getMethod(
                        rooooo.b0432вввв0432("", '\u0016', '\u0001'), int.class);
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
