// Stand-in for Minecraft's BlockState: a block (none for air) and its age.
package net.minecraft;

public record class_2680(class_2248 method_26204, int age) {}
