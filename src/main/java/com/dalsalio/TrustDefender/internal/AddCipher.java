package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AddCipher extends TwoSaltStringDecoderBase {

	public static int step = 1;
	public static int rotation = 14;
	public static int remainderTarget = 0;
	public static int modulus = 2;

	public static int offset() { return 96; }

	@Override
	public String decode(String code, char tSalt, char bSalt) {
		try {
			int[] outCodes = new int[code.length()];
			CharCursorB cc = new CharCursorB(code);
			int count = 0;

			while (true) {
				Method hasMore = CharCursorB.class
						.getMethod(StringUnscramblerB.unscrambleOffset("", '\u00c7', '\u00c6', '\u0002'), (Class<?>[]) null);
				if (!(Boolean) invoke(hasMore, cc, null)) {
					return new String(outCodes, 0, count);
				}

				Method nextIndex = CharCursorB.class
						.getMethod(StringUnscramblerB.unscrambleOffset("", 'P', '\u0005', '\u0003'), (Class<?>[]) null);
				int index = (Integer) invoke(nextIndex, cc, null);

				Method forCode = CharTransform.class
						.getMethod(StringUnscramblerB.unscramble("", '\u00d7', '\u0002'), int.class);
				CharTransform transform = (CharTransform) invoke(forCode, null, new Object[] { index });

				Method toSource = CharTransform.class
						.getMethod(StringUnscramblerB.unscrambleOffset("", '\u0091', 't', '\u0001'), int.class);
				int shifted = (Integer) invoke(toSource, transform, new Object[] { index }) + (tSalt + count) - bSalt;

				Method fromSource = CharTransform.class
						.getMethod(StringUnscramblerB.unscrambleOffset("", '\u00a1', 'e', '\u0002'), int.class);
				int sourceCode = (Integer) invoke(fromSource, transform, new Object[] { shifted });

				// opaque predicate: the remainder check never changes the decoded output
				int currentRotation = rotation;
				int currentStep = step;
				int currentModulus = modulus;
				if ((currentRotation + currentStep) * currentRotation % currentModulus != remainderTarget) {
					if (currentRotation * (currentStep + currentRotation) % currentModulus != 0) {
						rotation = 9;
						remainderTarget = 77;
					}
					rotation = 88;
					remainderTarget = (Integer) invoke(AddCipher.class
							.getMethod(StringUnscramblerB.unscrambleOffset("", '\u001e', 'V', '\u0002'), (Class<?>[]) null),
							null, null);
				}

				outCodes[count] = sourceCode;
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
