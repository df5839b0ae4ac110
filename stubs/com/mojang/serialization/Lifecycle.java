// Stand-in: DataFixerUpper's Lifecycle.
package com.mojang.serialization;

public class Lifecycle {
	public static Lifecycle stable() { return new Lifecycle(); }
}
