/*
 * Fires sharp-feather projectiles from both sides of the caster on the server during a fixed tick
 * window. Activation through onActivate or onActivateEntity registers the timing with zero range.
 * Each living tick, update checks that the ability is active and the level is a ServerLevel before
 * doing anything. Inside ticks 5 to 20 it turns a Mob caster toward its target and spawns one
 * SharpFeatherThrown per wing with random spread. A swing sound plays every third tick of the
 * window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SharpFeathersAbility extends LegendsAssignableAbility {
    private static final int FIRE_START_TICK = 5;
    private static final int FIRE_END_TICK = 20;
    private static final float FEATHER_SPEED = 3.35F;
    private static final float BASE_SPREAD = 9.0F;
    private static final float OUTWARD_FAN = 7.0F;

    /**
     * The description shows cooldown - duration = 140 - 20 = 120 ticks of waiting after the burst.
     */
    private final int duration = 20;
    private final int damage = 10;
    private final int cooldown = 140;

    public SharpFeathersAbility(String formattedName, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(formattedName, category, categoryType, type, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Range is registered as 0 because the feathers, not an area search, decide what gets hit.
        LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), damage, cooldown, 0);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "10 per feather"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Open your wings and fire a rapid spread of sharp feathers from both sides. Anyone hit will bleed."));
        return list;
    }

    public String getAbbreviatedName() {
        return "Sharp Feathers";
    }

    public void onActivate(Player player, Map<Integer, Boolean> keystrokes) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 10, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!isActive(entity)) {
            return;
        }
        // Projectiles and random spread are made only on the server; client ticks stop here.
        if (!(entity.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        int currentTick = this.getCurrentTick(entity);
        // Ticks 5 to 20 inclusive is 16 ticks at two feathers per tick, so a full burst launches
        // 32 feathers.
        if (currentTick < FIRE_START_TICK || currentTick > FIRE_END_TICK) {
            return;
        }

        faceTarget(entity);
        spawnWingFeather(level, entity, -1.0F);
        spawnWingFeather(level, entity, 1.0F);

        // (tick - 5) % 3 == 0 holds on ticks 5, 8, 11, 14, 17 and 20, giving six sounds per burst.
        if ((currentTick - FIRE_START_TICK) % 3 == 0) {
            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SWING, 0.6F, 1.25F);
        }
    }

    /**
     * Only Mob casters with a living target are turned, both through the look control and by
     * aiming the eyes at the target's eye position; players keep their own aim.
     */
    private void faceTarget(LivingEntity entity) {
        if (!(entity instanceof Mob mob)) {
            return;
        }

        LivingEntity target = mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        mob.m_21563_().m_24960_(target, 60.0F, 60.0F);
        mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
    }

    private void spawnWingFeather(ServerLevel level, LivingEntity entity, float wingSide) {
        Vec3 look = entity.m_20154_().m_82541_();
        // The sideways axis comes from the look vector combined with straight up; when looking
        // nearly straight up or down that result is near zero, so it is rebuilt from yaw as (-cos
        // yaw, 0, -sin yaw).
        Vec3 right = look.m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
        if (right.m_82556_() < 0.0001D) {
            float yawRad = entity.m_146908_() * ((float)Math.PI / 180F);
            right = new Vec3((double)(-Mth.m_14089_(yawRad)), 0.0D, (double)(-Mth.m_14031_(yawRad)));
        }
        right = right.m_82541_();

        // Each feather spawns 1.05 blocks to one side (wingSide -1 or 1), 0.18 blocks behind the
        // caster's position and 1.15 blocks above it.
        Vec3 sideOffset = right.m_82490_(1.05D * wingSide);
        Vec3 backOffset = look.m_82490_(-0.18D);
        Vec3 spawnPos = entity.m_20182_()
            .m_82549_(sideOffset)
            .m_82549_(backOffset)
            .m_82520_(0.0D, 1.15D, 0.0D);

        // The fixed fan of 7 degrees pushes the two wings' feathers apart in opposite yaw
        // directions. A random term of up to 9 degrees either way is added, so with wingSide 1 the
        // yaw offset falls between -2 and 16 degrees. Pitch gets its own random offset of up to 7
        // degrees.
        float yawOffset = wingSide * OUTWARD_FAN + (level.f_46441_.m_188501_() * 2.0F - 1.0F) * BASE_SPREAD;
        float pitchOffset = (level.f_46441_.m_188501_() * 2.0F - 1.0F) * 7.0F;

        SharpFeatherThrown feather = new SharpFeatherThrown(level, entity, getDamage(entity));
        feather.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        // Feathers leave along the caster's rotation plus the offsets at speed 3.35 with zero
        // inaccuracy, so all scatter comes from the offsets above.
        feather.m_37251_(entity, entity.m_146909_() + pitchOffset, entity.m_146908_() + yawOffset, 0.0F, FEATHER_SPEED, 0.0F);
        level.m_7967_(feather);
    }
}
