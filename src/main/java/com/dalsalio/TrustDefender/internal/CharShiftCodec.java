package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CharShiftCodec extends CharShiftBase {

    public static int PRIME_MODULUS = 2;
    public static int seedValue = 44;
    public static int stepRate = 1;
    public static int takeValue;

    // The static getters are looked up by name through reflection.
    public static int b043Dнн043D043Dн() {
        return 86;
    }

    public static int bннн043D043Dн() {
        return 0;
    }

    @Override
    public String rotateChars(String scrambledLiteral, char charShift, char offsetShift) {
        try {
            int[] src = new int[scrambledLiteral.length()];
            CharCursorB cursor = new CharCursorB(scrambledLiteral);
            int index = 0;
            while (true) {
                Method hasNextMethod = CharCursorB.class.getMethod(StringDecoder.decodeTwoKey("", '\u0013', '\u0004'));
                if (!(Boolean) invokeUnwrapped(hasNextMethod, cursor)) {
                    return new String(src, 0, index);
                }
                Method nextMethod = CharCursorB.class.getMethod(StringDecoder.decodeTwoKey("", '\u00f1', '\u0005'));
                Integer codePoint = (Integer) invokeUnwrapped(nextMethod, cursor);
                Method planeMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeThreeKey("", 'x', '\u00f9', '\0'), int.class);
                CodePointBase plane = (CodePointBase) invokeUnwrapped(planeMethod, null, codePoint);
                Method offsetMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeTwoKey("", 'n', '\0'), int.class);
                int cp = (Integer) invokeUnwrapped(offsetMethod, plane, codePoint) - (charShift + index) + offsetShift;
                Method rebaseMethod = CodePointBase.class.getMethod(
                        StringDecoder.decodeTwoKey("", '\u00d9', '\0'), int.class);
                src[index] = (Integer) invokeUnwrapped(rebaseMethod, plane, cp);
                index += 1;
                int check = (stepRate + seedValue) * seedValue % PRIME_MODULUS;
                Method checkMethod = CharShiftCodec.class.getMethod(StringDecoder.decodeTwoKey("", '\u0007', '\u0002'));
                if (check != (Integer) invokeUnwrapped(checkMethod, null)) {
                    seedValue = (Integer) invokeUnwrapped(CharShiftCodec.class.getMethod(
                            StringDecoder.decodeThreeKey("", '\u00c1', '\u00c9', '\u0001')), null);
                    stepRate = (Integer) invokeUnwrapped(CharShiftCodec.class.getMethod(
                            StringDecoder.decodeTwoKey("", '\u00f2', '\u0003')), null);
                }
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
