// Stand-in: Minecraft's TeleportTarget.
package net.minecraft;

public record class_5454(class_243 position) {}
