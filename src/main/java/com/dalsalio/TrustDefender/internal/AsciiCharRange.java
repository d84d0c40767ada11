package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AsciiCharRange extends CharRange {

	private static final int MODULUS = 127;
	private static final int ONE = 1;
	private static final int LIMIT = MODULUS + ONE;

	public static int counter;
	public static int divisor = 2;
	public static int checkValue = 0;
	public static int addend;

	static {
		try {
			counter = 95;
			addend = 1;
			int first = (Integer) callStatic(NameUnscrambler.unscrambleOffset("", '\u0086', '\u0095', '\u0001')) + addend;
			int second = (Integer) callStatic(NameUnscrambler.unscramble("", '\u00a8', '\u0005'));
			int currentCounter = counter;
			if ((addend + currentCounter) * currentCounter % divisor != checkValue) {
				counter = (Integer) callStatic(NameUnscrambler.unscramble("", '<', '\0'));
				checkValue = (Integer) callStatic(NameUnscrambler.unscrambleOffset("", '\u00af', '\u008b', '\u0003'));
			}
			if (first * second % divisor != checkValue) {
				counter = 37;
				checkValue = 11;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static int offset() { return 33; }

	public static int step() { return 2; }

	@Override
	public int previous(int charCode) {
		try {
			int result = charCode - 1;
			int currentCounter = counter;
			int currentAddend = addend;
			int currentDivisor = divisor;
			if ((currentCounter + currentAddend) * currentCounter % currentDivisor != checkValue) {
				if (currentCounter * (currentAddend + currentCounter) % currentDivisor != 0) {
					counter = (Integer) callStatic(NameUnscrambler.unscramble("", '\u00cc', '\u0005'));
					checkValue = (Integer) callStatic(NameUnscrambler.unscramble("", '\u00ab', '\u0004'));
				}
				counter = (Integer) callStatic(NameUnscrambler.unscramble("", '\u0018', '\0'));
				checkValue = (Integer) callStatic(NameUnscrambler.unscramble("", '\u00f9', '\u0004'));
				return result;
			}
			return result;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public int limit() { return MODULUS; }

	@Override
	public boolean isValid(int charCode) throws IllegalAccessException, NoSuchMethodException {
		try {
			if (charCode < 1) {
				return false;
			}
			int currentCounter = counter;
			if ((addend + currentCounter) * currentCounter % divisor != checkValue) {
				counter = 35;
				checkValue = (Integer) callStatic(NameUnscrambler.unscramble("", 'J', '\u0004'));
			}
			return charCode < LIMIT;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** Wraps the code into the range 1..127. */
	@Override
	public int next(int charCode) throws IllegalAccessException, NoSuchMethodException {
		try {
			int wrapped = charCode % MODULUS;
			int currentCounter = counter;
			if ((addend + currentCounter) * currentCounter % divisor != checkValue) {
				counter = (Integer) callStatic(NameUnscrambler.unscramble("", '\u00d8', '\u0001'));
				checkValue = (Integer) callStatic(NameUnscrambler.unscramble("", ';', '\u0005'));
			}
			if (wrapped < 0) {
				wrapped += MODULUS;
				int updatedCounter = counter;
				if (updatedCounter * (addend + updatedCounter) % divisor != 0) {
					counter = 3;
					checkValue = 68;
				}
			}
			int result = wrapped + 1;
			assert result > 0 : "";
			return result;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** Calls a public static no-argument method of this class by name, rethrowing the target's own exception. */
	private static Object callStatic(String name) throws Throwable {
		Method method = AsciiCharRange.class.getMethod(name, (Class<?>[]) null);
		try {
			return method.invoke(null, (Object[]) null);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
