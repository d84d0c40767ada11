package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubtractCipher extends StringDecoderBaseB {

	public static int expectedRemainder = 0;
	public static int modulus = 2;
	public static int rotation = 60;
	public static int step = 1;

	public static int offset() { return 4; }

	@Override
	public String decode(String code, char salt) {
		try {
			int[] outCodes = new int[code.length()];
			CharCursorB cc = new CharCursorB(code);
			int count = 0;

			while (true) {
				Method hasMore = CharCursorB.class
						.getMethod(StringUnscramblerB.unscramble("", '\u0081', '\u0003'), (Class<?>[]) null);
				if (!(Boolean) invoke(hasMore, cc, null)) {
					return new String(outCodes, 0, count);
				}

				Method nextIndex = CharCursorB.class
						.getMethod(StringUnscramblerB.unscrambleOffset("", 'z', '+', '\u0001'), (Class<?>[]) null);
				int index = (Integer) invoke(nextIndex, cc, null);

				Method forCode = CharTransform.class
						.getMethod(StringUnscramblerB.unscramble("", 'z', '\u0001'), int.class);
				CharTransform transform = (CharTransform) invoke(forCode, null, new Object[] { index });

				Method toSource = CharTransform.class
						.getMethod(StringUnscramblerB.unscramble("", '?', '\u0003'), int.class);
				int shifted = (Integer) invoke(toSource, transform, new Object[] { index }) - (salt + count);

				Method fromSource = CharTransform.class
						.getMethod(StringUnscramblerB.unscramble("", '\u0017', '\u0004'), int.class);
				outCodes[count] = (Integer) invoke(fromSource, transform, new Object[] { shifted });

				// opaque predicate: the remainder check never changes the decoded output
				int currentRotation = rotation;
				if ((step + currentRotation) * currentRotation % modulus != expectedRemainder) {
					rotation = (Integer) invoke(SubtractCipher.class
							.getMethod(StringUnscramblerB.unscramble("", '\u00e4', '\u0004'), (Class<?>[]) null),
							null, null);
					expectedRemainder = (Integer) invoke(SubtractCipher.class
							.getMethod(StringUnscramblerB.unscrambleOffset("", '\u0013', 'F', '\0'), (Class<?>[]) null),
							null, null);
					int updatedRotation = rotation;
					if (updatedRotation * (step + updatedRotation) % modulus != 0) {
						rotation = 83;
						expectedRemainder = 95;
					}
				}
				count++;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** Invokes the method and rethrows the target's own exception instead of the reflective wrapper. */
	private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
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
