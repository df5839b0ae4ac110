// Stand-in: Minecraft's BlockState, a block (null for air) and an age.
package net.minecraft;

public record class_2680(class_2248 method_26204, int age) {}
