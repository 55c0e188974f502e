/* Stand-in for the native engine (no registry serves it): calls a method named like "name(float)" or "name(float,int)" on its target with its arguments. */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] arguments;
	private Method method;

	public TargetSelector(Object target, String selector, Object[] arguments) {
		this.target = target;
		this.selector = selector;
		this.arguments = arguments == null ? new Object[0] : arguments;
	}

	public void invoke() {
		if (method == null) {
			method = find();
		}
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object a = i < arguments.length ? arguments[i] : 0;
			args[i] = types[i] == int.class ? (Object) ((Number) a).intValue()
					: types[i] == float.class ? (Object) ((Number) a).floatValue() : a;
		}
		try {
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private Method find() {
		int open = selector.indexOf('(');
		String name = open < 0 ? selector : selector.substring(0, open);
		String params = open < 0 ? "" : selector.substring(open + 1, selector.indexOf(')')).trim();
		String[] names = params.isEmpty() ? new String[0] : params.split("\\s*,\\s*");
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			types[i] = names[i].equals("int") ? int.class : names[i].equals("float") ? float.class : Object.class;
		}
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException ignored) {
			}
		}
		throw new IllegalStateException("no method " + selector + " on " + target.getClass().getName());
	}
}
