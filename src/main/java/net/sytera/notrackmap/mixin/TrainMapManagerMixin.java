/*
 * Client mixin that cancels three static methods of the targeted train map manager at their head,
 * so the map overlay is never drawn, its toggle widget is never shown and clicks on it never reach
 * the original code. The targets are matched only by name and parameter list, with remapping off,
 * so the injections rely on those exact signatures existing at runtime.
 */
package net.sytera.notrackmap.mixin;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.simibubi.create.compat.trainmap.TrainMapManager", remap = false)
public abstract class TrainMapManagerMixin {

    @Inject(method = "renderAndPick", at = @At("HEAD"), cancellable = true, remap = false)
    @Dynamic("Targeted by string because Create is not on the compile classpath")
    private static void notrackmap$blockTrainMapRendering(GuiGraphics guiGraphics, int mouseX, int mouseY, boolean renderOnly, Rect2i mapRect, CallbackInfoReturnable<List<Component>> cir) {
        // Setting a return value, here null in place of the tooltip list, returns early before any
        // rendering or picking happens.
        cir.setReturnValue(null);
    }

    @Inject(method = "renderToggleWidget", at = @At("HEAD"), cancellable = true, remap = false)
    @Dynamic("Targeted by string because Create is not on the compile classpath")
    private static void notrackmap$hideTrainMapToggle(GuiGraphics guiGraphics, int refX, int refY, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "handleToggleWidgetClick", at = @At("HEAD"), cancellable = true, remap = false)
    @Dynamic("Targeted by string because Create is not on the compile classpath")
    private static void notrackmap$blockTrainMapToggleClick(int mouseX, int mouseY, int refX, int refY, CallbackInfoReturnable<Boolean> cir) {
        // Returning false ends the method before the toggle state can change.
        cir.setReturnValue(false);
    }
}
