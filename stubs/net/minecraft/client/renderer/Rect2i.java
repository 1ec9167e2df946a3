package net.minecraft.client.renderer;

// Stand-in for Minecraft's Rect2i.
public class Rect2i {
}
