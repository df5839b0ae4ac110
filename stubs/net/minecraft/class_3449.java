// Stand-in: Minecraft's StructureStart.
package net.minecraft;

public record class_3449(class_3341 method_14969) {}
