/*
 * Gives a player a cloak ability: activation plays a sound and registers the ability through
 * LegendsAbilities.setAbility, while client hooks reshape a cloaked player's pose. setupAnimation
 * zeroes or damps rotations on four model parts, and renderPlayerPre with renderPlayerPost tilt
 * the pose stack while sprinting. Every client hook requires both EntityHelper.hasAbility and
 * PlayerHelper.isCloaked.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class CloakedAbility extends LegendsAssignableAbility {
    /**
     * One value feeds the tooltip's cooldown line, setAbility on activation and the cooldown
     * started on death, so changing it updates all three.
     */
    private int cooldown = 100;

    public CloakedAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Wrap yourself in your cape or cloak."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> slot) {
        // Pitch is drawn between 0.9 and 1.1 from the level's random source, so repeated
        // activations don't sound identical.
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11678_, 1.0F, Mth.m_216283_(player.m_9236_().f_46441_, 0.9F, 1.1F));
        // Passes 32767 in the argument where timed abilities such as InfraredVisionAbility pass
        // their duration, and 0 as the range.
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0f, cooldown, 0);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean isDeath) {
        super.resetTicks(entity, isDeath);
        // Only a death adds the full cooldown on top of the base reset.
        if (isDeath)
            setCooldown(entity, cooldown, true);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (EntityHelper.hasAbility(player, this) && PlayerHelper.isCloaked(player)) {
            PlayerModel<?> playerModel = event.getPlayerModel();
            // All three rotation fields of two parts are set to zero, overriding whatever
            // animation was computed for them before this hook.
            playerModel.f_102812_.f_104205_ = 0.0F;
            playerModel.f_102811_.f_104205_ = 0.0F;
            playerModel.f_102812_.f_104204_ = 0.0F;
            playerModel.f_102811_.f_104204_ = 0.0F;
            playerModel.f_102812_.f_104203_ = 0.0F;
            playerModel.f_102811_.f_104203_ = 0.0F;
            // One rotation field of two other parts is cut to a tenth of its animated value, e.g.
            // 0.5 becomes 0.05, so their swing stays visible but small.
            playerModel.f_102814_.f_104203_ /= 10.0F;
            playerModel.f_102813_.f_104203_ /= 10.0F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this) && PlayerHelper.isCloaked(player) && player.m_20142_()) {
            // Lean the body forward along the player's facing while sprinting
            event.getPoseStack().m_85836_();
            // Rotating by the negated yaw, applying the fixed 10-degree tilt, then rotating back
            // by the yaw makes the tilt follow where the player faces instead of a fixed world
            // direction.
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(10.0F));
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        // This repeats the exact condition of renderPlayerPre because it closes the pose entry
        // opened there; the two checks have to change together.
        if (EntityHelper.hasAbility(player, this) && PlayerHelper.isCloaked(player) && player.m_20142_())
            event.getPoseStack().m_85849_();
    }
}
