/* Stand-in for the native engine (no registry serves it): the base of its objects. Memory is Java's, so autoRelease only hands the object back. */
package com.wiyun.engine;

public class EngineObject {
	public EngineObject autoRelease() {
		return this;
	}
}
