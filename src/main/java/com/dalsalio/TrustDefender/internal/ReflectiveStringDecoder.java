package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ReflectiveStringDecoder {

    public static int checkAddend;

    private static ArrayList<CharDecoderBase> charDecoders;

    private static ArrayList<StringDecoderBaseB> stringDecoders;

    public static int checkModulus;

    public static int multiplier;

    public static int expectedCheck;

    // true until the decoder lists have been built
    public static boolean initialized;

    private static int randomSeed;

    static {
        try {
            multiplier = 31;
            checkAddend = 1;
            checkModulus = 2;
            int current = multiplier;
            if ((checkAddend + current) * current % checkModulus != expectedCheck) {
                multiplier = 33;
                expectedCheck = 40;
            }
            initialized = true;
            int current1 = multiplier;
            Method method = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKeys("", '\u00d6',
                    '\u0090', '\u0003'), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((current1 + ((Integer) result).intValue()) * multiplier % checkModulus
                    != expectedCheck) {
                multiplier = 66;
                Method method1 = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '=', '\u0001'), null);
                Object result1;
                try {
                    result1 = method1.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) result1;
            }
            randomSeed = 115;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static synchronized void b043Dннннн() throws Throwable {
        if (initialized) {
            initialized = false;
            stringDecoders = new ArrayList<>(7);
            charDecoders = new ArrayList<>(4);
            stringDecoders.add(new SubtractCipher());
            stringDecoders.add(new CharRotator());
            stringDecoders.add(new ReflectiveDecoderOne());
            stringDecoders.add(new IndexedCharDecoder());
            int current = multiplier;
            int check = (checkAddend + current) * current % checkModulus;
            Method method = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKeys("", '%', 'D', '\u0002'), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (check != ((Integer) result).intValue()) {
                Method method1 = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '\u00fd', '\0'),
                        null);
                Object result1;
                try {
                    result1 = method1.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                multiplier = (Integer) result1;
                expectedCheck = 95;
            }
            stringDecoders.add(new StringDecoderB());
            stringDecoders.add(new StringDecoder());

            charDecoders.add(new CharShiftCodec());
            charDecoders.add(new AlternateCharDecoder());
            int current1 = multiplier;
            if ((checkAddend + current1) * current1 % checkModulus != expectedCheck) {
                Method method1 = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKeys("", 'I', '\u00f4', '\u0002'),
                        null);
                Object result1;
                try {
                    result1 = method1.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                multiplier = (Integer) result1;
                Method method2 = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '\u0081', '\u0004'),
                        null);
                Object result2;
                try {
                    result2 = method2.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) result2;
            }
            charDecoders.add(new ReflectiveDecoderThree());
            charDecoders.add(new ReflectiveDecoderTwo());
            Collections.shuffle(stringDecoders, new Random(randomSeed));
            Collections.shuffle(charDecoders, new Random(randomSeed));
        }
    }

    public static int b044404440444ф04440444() {
        return 2;
    }

    private static String b04440444ф044404440444(String str, char k1, char decoderId) throws Throwable {
        Method declaredMethod = ReflectiveStringDecoder.class
                .getDeclaredMethod(MethodNameDecoder.decodeWithKeys("", '\u00ff', '\u00a5',
                '\u0003'), null);
        try {
            declaredMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        decodeAttempt: {
            StringDecoderBaseB sd;
            try {
                sd = stringDecoders.get(decoderId);
            } catch (Exception e) {
                break decodeAttempt;
            }
            String name = MethodNameDecoder.decodeWithKey("", '\u000f', '\0');
            Class<?>[] paramTypes = {String.class, char.class};
            Method method = StringDecoderBaseB.class.getMethod(name, paramTypes);
            Object[] args = {str, k1};
            Object result;
            try {
                try {
                    result = method.invoke(sd, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                break decodeAttempt;
            }
            return (String) result;
        }
        Method method = ReflectiveStringDecoder.class
                .getMethod(MethodNameDecoder.decodeWithKeys("", '\u0003', '\u00f4', '\0'), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) result).intValue() + checkAddend;
        Method method1 = ReflectiveStringDecoder.class
                .getMethod(MethodNameDecoder.decodeWithKey("",
                '(', '\u0001'), null);
        Object result1;
        try {
            result1 = method1.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (sum * ((Integer) result1).intValue() % checkModulus != expectedCheck) {
            multiplier = 61;
            Method method2 = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKey("", '\u008e', '\u0001'),
                    null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedCheck = (Integer) result2;
        }
        return "";
    }

    public static int b0444ф0444044404440444() {
        return 1;
    }

    private static String b0444фф044404440444(String str, char k1, char k2, char decoderId) throws Throwable {
        Method declaredMethod = ReflectiveStringDecoder.class
                .getDeclaredMethod(MethodNameDecoder.decodeWithKeys("", '@', '\u0099',
                '\u0002'), null);
        try {
            declaredMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        CharDecoderBase cd;
        try {
            cd = charDecoders.get(decoderId);
        } catch (Exception e) {
            return "";
        }
        int current = multiplier;
        if ((checkAddend + current) * current % checkModulus != expectedCheck) {
            Method method = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKey("", '\u0087', '\0'), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            multiplier = (Integer) result;
            Method method1 = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKey("", '#', '\0'), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedCheck = (Integer) result1;
        }
        Method method = ReflectiveStringDecoder.class
                .getMethod(MethodNameDecoder.decodeWithKey("",
                '\u00ee', '\u0004'), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) result).intValue() + checkAddend;
        Method method1 = ReflectiveStringDecoder.class
                .getMethod(MethodNameDecoder.decodeWithKey("", '\u00ca', '\u0002'),
                null);
        Object result1;
        try {
            result1 = method1.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int check = sum * ((Integer) result1).intValue() % checkModulus;
        Method method2 = ReflectiveStringDecoder.class
                .getMethod(MethodNameDecoder.decodeWithKeys("", '\u0082', 'p', '\0'), null);
        Object result2;
        try {
            result2 = method2.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (check != ((Integer) result2).intValue()) {
            Method method3 = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKeys("", '\u009a', '\u000f',
                    '\u0003'), null);
            Object result3;
            try {
                result3 = method3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            multiplier = (Integer) result3;
            Method method4 = ReflectiveStringDecoder.class
                    .getMethod(MethodNameDecoder.decodeWithKey("", '\u00b9', '\u0005'),
                    null);
            Object result4;
            try {
                result4 = method4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedCheck = (Integer) result4;
        }
        String name = MethodNameDecoder.decodeWithKey("", 's', '\0');
        Class<?>[] paramTypes = {String.class, char.class, char.class};
        Method decodeMethod = CharDecoderBase.class.getMethod(name, paramTypes);
        Object[] args = {str, k1, k2};
        Object decoded;
        try {
            try {
                decoded = decodeMethod.invoke(cd, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        return (String) decoded;
    }

    public static String decodeString(String str, char k1, char k2) {
        try {
            int current = multiplier;
            if ((checkAddend + current) * current % checkModulus != expectedCheck) {
                Method method = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", 'i', '\u0003'), null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int value = (Integer) result;
                multiplier = value;
                if (value * (checkAddend + value) % checkModulus != 0) {
                    Method method1 = ReflectiveStringDecoder.class
                            .getMethod(MethodNameDecoder.decodeWithKey("", '\u001f',
                            '\0'), null);
                    Object result1;
                    try {
                        result1 = method1.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    multiplier = (Integer) result1;
                    Method method2 = ReflectiveStringDecoder.class
                            .getMethod(MethodNameDecoder.decodeWithKeys("", '[', '\u00e6',
                            '\u0001'), null);
                    Object result2;
                    try {
                        result2 = method2.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedCheck = (Integer) result2;
                }
                Method method1 = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '\u008a',
                        '\u0004'), null);
                Object result1;
                try {
                    result1 = method1.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) result1;
            }
            String name = MethodNameDecoder.decodeWithKey("", '\u00b8', '\u0004');
            Class<?>[] paramTypes = {String.class, char.class, char.class};
            Method declaredMethod = ReflectiveStringDecoder.class.getDeclaredMethod(name, paramTypes);
            Object[] args = {str, k1, k2};
            Object result;
            try {
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((String) result).intern();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String decodeStringWithKey(String str, char k1, char keyA, char keyB) throws Throwable {
        String name = MethodNameDecoder.decodeWithKeys("",
                '\u00ab', '\u00e7', '\u0002');
        Class<?>[] paramTypes = {String.class, char.class, char.class, char.class};
        Method declaredMethod = ReflectiveStringDecoder.class.getDeclaredMethod(name, paramTypes);
        Object[] args = {str, k1, keyA, keyB};
        Object result;
        try {
            result = declaredMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return ((String) result).intern();
    }

    public static void setRandomSeed(int seed) {
        try {
            int current = multiplier;
            if ((checkAddend + current) * current % checkModulus != expectedCheck) {
                multiplier = 26;
                Method method = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKeys("", 'X', 'u', '\u0001'),
                        null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) result;
            }
            int current1 = multiplier;
            if (current1 * (checkAddend + current1) % checkModulus != 0) {
                multiplier = 81;
                Method method = ReflectiveStringDecoder.class
                        .getMethod(MethodNameDecoder.decodeWithKey("", '\u00a0', '\u0003'),
                        null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedCheck = (Integer) result;
            }
            if (seed > 128 || seed < 0)
                randomSeed = 0;
            else
                randomSeed = seed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int bфф0444044404440444() {
        return 0;
    }

    public static int bффф044404440444() {
        return 86;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
