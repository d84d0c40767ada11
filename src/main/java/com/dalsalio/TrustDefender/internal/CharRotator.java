package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CharRotator extends StringDecoderBaseB {
    public static int seedA = 43;
    public static int divisor = 2;
    public static int stepB = 1;

    // The static getters are looked up by name through reflection.
    public static int b043D043D043Dннн() { return 2; }
    public static int bннн043Dнн() { return 34; }

    @Override
    public String shiftChars(String charSequence, char shiftValue) throws IllegalAccessException, NoSuchMethodException {
        try {
            int length = charSequence.length();
            int seedCheck = (Integer) invokeUnwrapped(CharRotator.class.getMethod(
                    StringDecoder.decodeThreeKey("", 'E', '\u00b2', '\u0001')), null);
            int product = seedCheck * (stepB + seedCheck);
            int modulus = (Integer) invokeUnwrapped(CharRotator.class.getMethod(
                    StringDecoder.decodeTwoKey("", '\u00a7', '\u0004')), null);
            if (product % modulus != 0) {
                seedA = 14;
                stepB = 32;
            }
            int[] codePoints = new int[length];
            CharCursorB cursor = new CharCursorB(charSequence);
            int index = 0;
            while (true) {
                Method hasNextMethod = CharCursorB.class.getMethod(StringDecoder.decodeTwoKey("", '\u00b1', '\0'));
                boolean hasNext = (Boolean) invokeUnwrapped(hasNextMethod, cursor);
                if (seedA * (stepB + seedA) % divisor != 0) {
                    seedA = (Integer) invokeUnwrapped(CharRotator.class.getMethod(
                            StringDecoder.decodeThreeKey("", 'v', '~', '\0')), null);
                    stepB = (Integer) invokeUnwrapped(CharRotator.class.getMethod(
                            StringDecoder.decodeTwoKey("", 'k', '\u0005')), null);
                }
                if (!hasNext) {
                    return new String(codePoints, 0, index);
                }
                Method nextMethod = CharCursorB.class.getMethod(StringDecoder.decodeTwoKey("", '_', '\u0003'));
                Integer codePoint = (Integer) invokeUnwrapped(nextMethod, cursor);
                Method planeMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeThreeKey("", '\u0003', '\u009e', '\u0002'), int.class);
                CodePointBase plane = (CodePointBase) invokeUnwrapped(planeMethod, null, codePoint);
                Method offsetMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeTwoKey("", '>', '\0'), int.class);
                int shifted = (Integer) invokeUnwrapped(offsetMethod, plane, codePoint) - (shiftValue + shiftValue + index);
                Method rebaseMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeThreeKey("", '\u00c1', '\u00a1', '\0'), int.class);
                codePoints[index] = (Integer) invokeUnwrapped(rebaseMethod, plane, shifted);
                index++;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Invokes a method and rethrows what the invoked method itself threw.
    private static Object invokeUnwrapped(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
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
