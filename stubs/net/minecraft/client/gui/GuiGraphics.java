package net.minecraft.client.gui;

// Stand-in for Minecraft's GuiGraphics.
public class GuiGraphics {
}
