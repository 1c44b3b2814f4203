/*
 * Poses both arms for a two-handed aim while isActive holds for the player: setupAnimation edits
 * the player model, and renderPlayerHandPost transforms the first-person hand's pose stack. Both
 * methods read the same animation tick from AnimationHelper and treat ticks past 7 and up to about
 * 30 as a hold phase. In setupAnimation the hold phase keeps the arms in the standby pose. In
 * renderPlayerHandPost it pins the swing value at 30. The IOffhandAbility methods report the
 * offhand as active for exactly as long as the animation is.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationAimBothWidowArms extends LegendsAnimation implements IOffhandAbility {

    public AnimationAimBothWidowArms(String name, AnimationType type,
                                     int minFrame,
                                     int maxFrame,
                                     int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    //Setup Animation on the client side by adjusting the player model.
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        // Nothing changes unless isActive holds. Once it does, f_104204_ is set the same way in
        // every case, and only f_104203_ depends on the branch chosen below.
        Player player = event.getPlayer();
        if (isActive(player)) {
            PlayerModel<?> playerModel = event.getPlayerModel();
            // The chained assignment gives f_102812_ and f_102811_ the same f_104204_, namely
            // f_102808_'s value minus 0.1; for example, 0.3 on f_102808_ gives 0.2 on both.
            playerModel.f_102812_.f_104204_ = playerModel.f_102811_.f_104204_ = -0.1F + playerModel.f_102808_.f_104204_;
            // Flying while m_20142_ holds skips the tick checks and sets both parts to f_102808_'s
            // f_104203_ plus -1.5707964 (about -π/2). The next branch uses the same pose whenever
            // that sum is above -1.0, that is, when f_102808_'s f_104203_ is above about 0.5708.
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                playerModel.f_102812_.f_104203_ = playerModel.f_102811_.f_104203_ = -1.5707964F + playerModel.f_102808_.f_104203_;
            } else if (-1.5707964F + playerModel.f_102808_.f_104203_ > -1.0) {
                //Rotate both arms to a standby position.
                playerModel.f_102812_.f_104203_ = playerModel.f_102811_.f_104203_ = -1.5707964F + playerModel.f_102808_.f_104203_;
            } else if (AnimationHelper.getAnimationTick(player) > 7 &&
                    AnimationHelper.getAnimationTick(player)<32){
                //Rotate both arms to a standby position.
                playerModel.f_102812_.f_104203_ = playerModel.f_102811_.f_104203_ = -1.5707964F + playerModel.f_102808_.f_104203_;
            } else {
                // This point is reached only when f_102808_'s f_104203_ is at most about 0.5708
                // and the tick is outside 8 to 31. The final line adds cos(progress × 0.5) − 0.6
                // to f_102811_'s f_104203_ and then copies that sum to f_102812_, so f_102812_'s
                // previous value is dropped. At progress 0 the added term is +0.4. At progress 2
                // it is about 0.5403 − 0.6 ≈ −0.06.
                float progress = AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
                if (AnimationHelper.getAnimationTick(player) > 7 &&
                AnimationHelper.getAnimationTick(player)<=7+23){
                    progress = 30;
                }
                //Animate both arms.
                playerModel.f_102812_.f_104203_ = playerModel.f_102811_.f_104203_ += Mth.m_14089_(progress * 0.5f) - 0.6f;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        // The parent's handling runs first, so the rotation and translation below are stacked on
        // whatever transform it leaves.
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {
            //Put the first-person arm in a position where it can be used to aim.
            AbstractClientPlayer player = event.getPlayer();
            // Every side other than LEFT takes this path. The angle is (cos(p × 0.5) − 0.6) / 2,
            // where p is 30 for ticks 8 to 30 and otherwise the animation ticks at
            // LegendsClientBusEvents.renderTick. With p = 30 the angle is (−0.7597 − 0.6) / 2 ≈
            // −0.68.
            if(!event.getSide().equals(HumanoidArm.LEFT)) {
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_((Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 7
                        && AnimationHelper.getAnimationTick(player)<=7+23?30:
                        AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick))  * 0.5f) - 0.6f) / 2));
                // The translation comes after the rotation, so it moves along the already rotated
                // axes.
                event.getPoseStack().m_252880_(-0.5F, -0.6F, -0.3F);
            }
            // The left arm applies the opposite angle and a translation with the x sign
            // flipped.
            if(event.getSide().equals(HumanoidArm.LEFT)) {
                // With p = 30 this negated angle comes to about +0.68.
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(-(Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 7
                        && AnimationHelper.getAnimationTick(player)<=7+23?30:
                        AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick))  * 0.5f) - 0.6f) / 2));
                event.getPoseStack().m_252880_(0.5F, -0.6F, -0.3F);
            }
        }
    }

    /**
     * Only a Player can report the offhand as active, and only while isActive holds; any other
     * living entity gets false.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player player){
            return this.isActive(player);
        }
        return false;
    }

    /**
     * Returns the player's m_21324_ for the same partialTicks unchanged.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
