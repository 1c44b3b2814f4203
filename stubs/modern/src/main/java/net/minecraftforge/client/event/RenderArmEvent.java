// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;

/** Posted before the player's bare arm is drawn in first person; canceling it skips the arm. */
@net.minecraftforge.eventbus.api.Cancelable
public class RenderArmEvent extends DrawEvent {
    private final AbstractClientPlayer player;
    private final HumanoidArm arm;

    public RenderArmEvent(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm arm) {
        super(poseStack, multiBufferSource, packedLight);
        this.player = player;
        this.arm = arm;
    }

    public AbstractClientPlayer getPlayer() {
        return this.player;
    }

    public HumanoidArm getArm() {
        return this.arm;
    }
}
