/*
 * Runs a ground ability, open only when SuperHeroesPlayerHelper.isHulkedOut holds, that either
 * throws one chunk of rubble or sends rows of rubble forward. onActivate picks the mode through
 * m_6144_ and records it as the max tick count, 17 for the throw and 18 for rows; update reads
 * that count back to choose what to spawn. Projectiles and sounds come from update only where
 * f_46443_ is false. On the client the constructor hooks renderWorldAOE, which draws a startup
 * spike and burst effects for every active player on a schedule matching update.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.HulkRubbleThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class RubbleSmashAbility extends LegendsAssignableAbility implements IOffhandAbility {

    private final int duration = 17;
    private final int damage = 15;
    /**
     * The full cooldown is 17 + 160 = 177 ticks; the throw branch in onActivate passes 177 - 140 =
     * 37.
     */
    private final int cooldown = duration+8*20;

    public RubbleSmashAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType abilityTypeEnum, int defaultCost) {
        super(name, mobEffectCategory, category, abilityTypeEnum, defaultCost);
        // Only the client dist registers the renderer, and each constructed instance adds its own
        // listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        // The description shows the damage field, while onActivate hands setAbility its own
        // literals: 25 for the throw and 15 for the rows.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Lifts a chunk of ground and flips it forward, sending a wave of rubble at your opponent."));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"The rubble can destroy or nullify incoming projectiles."));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"If shifting, you instead pick up the chunk and throw it. While having a reduced cooldown and increased damage."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // Returns with no message when the player is not hulked out.
        if(!SuperHeroesPlayerHelper.isHulkedOut(player)) return;

        if(player.m_20096_()){
            if (player.m_6144_()) {
                // A max of 17 ticks is what update treats as throw mode.
                LegendsAbilities.setAbility(player, this, 17, getDefaultCost(), 25.0F, cooldown - 140, 0.0F);
            } else {
                // A max of 18 ticks selects row mode and leaves room for the last row at tick 16.
                LegendsAbilities.setAbility(player, this, 18, getDefaultCost(), 15.0F, cooldown, 0.0F);
            }
        } else {
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player && this.isActive(player)){
            // Returns where f_46443_ is true, so spawning and sounds happen only on the other
            // side.
            if(player.m_9236_().f_46443_) return;
            int tick = this.getCurrentTick(player);

            // Both modes play the rumble at tick 5, the same tick the thrown chunk is launched.
            if(this.getCurrentTick(player) == 5){
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RUMBLE, 5f, 1f);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 5f, 1f);
            }

            // Throw mode spawns a single rubble with throw mode on, at tick 5 only.
            if (tick == 5 && this.getMaxTicks(player) == 17) {
                HulkRubbleThrown rubble = new HulkRubbleThrown(player.m_9236_(),player,this.getDamage(player));
                rubble.setThrowMode(true);

                rubble.m_6034_(player.m_20185_(),player.m_20186_()+1.15,player.m_20189_());
                // The pitch argument is the player's pitch minus 8; rows in spawnRubbleRow instead
                // use a fixed -4 with spread 0.03 rather than 0.08.
                rubble.m_37251_(player,player.m_146909_()-8f,player.m_146908_(),0.0f,3f,0.08f);
                rubble.setBaseDamage(this.getDamage(player));

                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 0.85f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 0.8f);
                player.m_9236_().m_7967_(rubble);
            } else if (this.getMaxTicks(player) == 18) { // Occurs at the 6th tick, 8th tick, 10th tick, etc ...
                // Check if we want to spawn on this tick
                if (tick == 6) {
                    // Define the offsets in local space relative to the player's position and yaw
                    spawnRubbleRow(player, 0.8, new double[]{-0.9, 0.0, 0.9}, 2.45f);
                } else if (tick == 8) {
                    // Rows widen from 3 to 4 to 5 pieces, then the last three rows each place 3
                    // pieces at 4.3 blocks.
                    spawnRubbleRow(player, 1.8, new double[]{-1.4, -0.5, 0.5, 1.4}, 2.55f);
                } else if (tick == 10) {
                    spawnRubbleRow(player, 3.0, new double[]{-1.8, -0.9, 0.0, 0.9, 1.8}, 2.65f);
                } else if (tick == 12) {
                    spawnRubbleRow(player, 4.3, new double[]{-1.2, 0.0, 1.2}, 2.75f);
                } else if (tick == 14) {
                    spawnRubbleRow(player, 4.3, new double[]{-1.2, 0.0, 1.2}, 2.75f);
                } else if (tick == 16) {
                    spawnRubbleRow(player, 4.3, new double[]{-1.2, 0.0, 1.2}, 2.75f);
                }
            }
        }
    }

    /**
     * Builds a forward vector (-sin, cos) and a side vector (cos, sin) from the yaw; at yaw 0 a
     * row at distance 3.0 with sides -1.8 to 1.8 lands at z + 3 with x running from x - 1.8 to x +
     * 1.8.
     */
    private void spawnRubbleRow(Player player, double forwardDistance, double[] sideOffsets, float velocity) {
        double yawRad = Math.toRadians(player.m_146908_());
        double forwardX = -Math.sin(yawRad);
        double forwardZ = Math.cos(yawRad);
        double rightX = forwardZ;
        double rightZ = -forwardX;

        for (double side : sideOffsets) {
            HulkRubbleThrown rubble = new HulkRubbleThrown(player.m_9236_(), player, this.getDamage(player));
            rubble.setThrowMode(false);
            rubble.m_6034_(
                    player.m_20185_() + forwardX * forwardDistance + rightX * side,
                    player.m_20186_() + 0.35,
                    player.m_20189_() + forwardZ * forwardDistance + rightZ * side
            );
            rubble.m_37251_(player, -4.0f, player.m_146908_(), 0.0f, velocity, 0.03f);
            // After the launch the vertical speed is overwritten with 0.12 while the horizontal
            // speed is kept.
            rubble.m_20334_(rubble.m_20184_().f_82479_, 0.12, rubble.m_20184_().f_82481_);
            rubble.setBaseDamage(this.getDamage(player));
            player.m_9236_().m_7967_(rubble);
        }

        // One swing sound plays per row, not per piece.
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 0.7f);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        // Drawing happens only in the AFTER_PARTICLES stage, so the handler does nothing in the
        // other stages.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        // Each player's position is taken relative to the camera position, then raised by 0.02.
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
        float partialTicks = event.getPartialTick();

        for (Player player : mc.f_91073_.m_6907_()) {
            if (!isActive(player)) continue;

            int tick = this.getCurrentTick(player);
            // Each push is paired with the pop below, so one player's translation never carries
            // over to the next.
            poseStack.m_85836_();
            poseStack.m_85837_(
                    player.m_20185_() - camPos.f_82479_,
                    player.m_20186_() - camPos.f_82480_ + 0.02,
                    player.m_20189_() - camPos.f_82481_
            );

            float spikeProgress = getRubbleStartupSpikeProgress(player, partialTicks);
            if (spikeProgress >= 0.0F) {
                SuperHeroesClientUtil.renderRubbleStartupSpike(poseStack, buffers, player, 15728880, tick, partialTicks, spikeProgress);
            }

            float burstProgress = getRubbleBurstProgress(tick, partialTicks);
            if (burstProgress >= 0.0F) {
                SuperHeroesClientUtil.renderRubbleSmashBurst(poseStack, buffers, player, 15728880, tick, partialTicks, burstProgress);
            }

            poseStack.m_85849_();
        }

        // The shared buffers are flushed once after all players are drawn.
        buffers.m_109911_();
    }

    private float getRubbleStartupSpikeProgress(Player player, float partialTicks) {
        // The spike starts at tick 5 and shrinks toward the end; for example max 18, tick 10 and
        // partial 0.5 give 7.5 / 13 ≈ 0.58. It returns -1 before tick 5 or once no time remains.
        float age = (float) this.getCurrentTick(player) + partialTicks - 5.0F;
        if (age < 0.0F) {
            return -1.0F;
        }

        float remaining = (float) this.getMaxTicks(player) - ((float) this.getCurrentTick(player) + partialTicks);
        if (remaining <= 0.0F) {
            return -1.0F;
        }

        return Mth.m_14036_(remaining / (float) Math.max(1, this.getMaxTicks(player) - 5), 0.0F, 1.0F);
    }

    private float getRubbleBurstProgress(int tick, float partialTicks) {
        // Each burst fades linearly over 5 ticks, and the first matching tick wins; at tick 9 with
        // partial 0.5, tick 6 gives 0.3 before tick 8's 0.7 is reached. The check does not look at
        // max ticks, so throw mode also gets bursts.
        int[] burstTicks = new int[]{6, 8, 10, 12, 14, 16};

        for (int burstTick : burstTicks) {
            float age = (float) tick + partialTicks - (float) burstTick;
            if (age >= 0.0F && age <= 5.0F) {
                return 1.0F - age / 5.0F;
            }
        }

        return -1.0F;
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand state simply mirrors isActive.
        return this.isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Swing progress is always 0, whatever the tick.
        return 0.0F;
    }
}
