// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted before a first-person hand is drawn; canceling it skips the hand. */
@Cancelable
public class RenderHandEvent extends DrawEvent {
    private final InteractionHand hand;
    private final float partialTick;
    private final ItemStack itemStack;

    public RenderHandEvent(InteractionHand hand, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight,
            float partialTick, ItemStack itemStack) {
        super(poseStack, multiBufferSource, packedLight);
        this.hand = hand;
        this.partialTick = partialTick;
        this.itemStack = itemStack;
    }

    public InteractionHand getHand() {
        return this.hand;
    }

    public float getPartialTick() {
        return this.partialTick;
    }

    /** getPartialTick, under its older name */
    public float getPartialTicks() {
        return this.partialTick;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }
}
