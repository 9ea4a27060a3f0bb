// Stand-in for the outside class loader library, which no registry serves: runs a callback with the given
// class loader as the thread's context class loader, and restores the previous one afterwards.
package com._1c.chassis.gears.classloader;

import java.util.function.Function;

public class ContextClassLoaderTemplate {

	private final ClassLoader classLoader;

	public ContextClassLoaderTemplate(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public <T> T execute(Function<ClassLoader, T> callback) {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);
		try {
			return callback.apply(classLoader);
		} finally {
			thread.setContextClassLoader(previous);
		}
	}
}
