package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IndexedCharDecoder extends StringDecoderBaseB {

    public static int stateA;
    public static int modulusB = 2;
    public static int stateB = 63;
    public static int offsetB = 1;

    public static int b0444ффф04440444() {
        return 57;
    }

    @Override
    public String bф0444фф04440444(String s, char k1) {
        try {
            int[] chars = new int[s.length()];
            CharCursorB delegate = new CharCursorB(s);
            int idxInString = 0;
            while (true) {
                Method hasNextMethod = CharCursorB.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '\u00f5', '\u0003'),
                        null);
                Object hasNext;
                try {
                    hasNext = hasNextMethod.invoke(delegate, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(Boolean) hasNext) {
                    return new String(chars, 0, idxInString);
                }
                Method nextMethod = CharCursorB.class.getMethod(MethodNameDecoder.decodeWithKeys("", ' ', '#',
                        '\u0001'), null);
                Object next;
                try {
                    next = nextMethod.invoke(delegate, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Integer ic = (Integer) next;
                String factoryName = MethodNameDecoder.decodeWithKeys("", '\u00db', '\u00cb', '\u0003');
                Class<?>[] factoryTypes = {int.class};
                Method factoryMethod = IntTransform.class.getMethod(factoryName, factoryTypes);
                Object[] factoryArgs = {ic};
                Object created;
                try {
                    created = factoryMethod.invoke(null, factoryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                IntTransform tr = (IntTransform) created;
                String firstName = MethodNameDecoder.decodeWithKey("", '\u00b9', '\0');
                Class<?>[] firstTypes = {int.class};
                Method firstMethod = IntTransform.class.getMethod(firstName, firstTypes);
                Object[] firstArgs = {ic};
                Object firstResult;
                try {
                    firstResult = firstMethod.invoke(tr, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int idx = ((Integer) firstResult).intValue() + (k1 + idxInString);
                String secondName = MethodNameDecoder.decodeWithKey("",
                        '\u0085', '\u0005');
                Class<?>[] secondTypes = {int.class};
                Method secondMethod = IntTransform.class.getMethod(secondName, secondTypes);
                Object[] secondArgs = {idx};
                Object secondResult;
                try {
                    secondResult = secondMethod.invoke(tr, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int val = (Integer) secondResult;
                int current = stateB;
                if ((offsetB + current) * current % modulusB != stateA) {
                    stateB = 39;
                    stateA = 60;
                }
                chars[idxInString++] = val;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
