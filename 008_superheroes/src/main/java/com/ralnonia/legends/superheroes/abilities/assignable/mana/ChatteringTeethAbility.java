/*
 * Throws a volley of six ChatteringTeethEntity projectiles. Activation only registers the timed
 * ability through LegendsAbilities.setAbility and calls m_6674_ for the main hand. The tick update
 * then spawns the whole volley once, at tick 4, on the side where the level's f_46443_ flag is
 * false. Each projectile starts a little below eye height and gets its own random yaw spread
 * around the player's facing.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChatteringTeethAbility extends LegendsAssignableAbility {
    /**
     * Sixty active ticks; cooldown adds 100 to this, giving 160 for setAbility, while the tooltip
     * shows only the 100.
     */
    private final int duration = 60;
    private int damage = 10;
    private final int cooldown = this.duration + 100;
    /**
     * Public counter that drops by one on every update call, for whatever entity the event
     * carries.
     */
    public int soundCooldown = 0;

    public ChatteringTeethAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, type, categoryType, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        desc.add(Component.m_237113_( " "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Throw your signature wind up joker teeth, follows and attacks opponents who you attack or attack you. Explodes after a few seconds."));


        return desc;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Range is 0 here because the hits come from the spawned projectiles, not from an area
        // check in this class.
        LegendsAbilities.setAbility(player,this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    private void spawnClatteringTeeth(Level level, Player player, int exc) {
        // Each projectile is created in the player's level and given the player's m_20148_ value.
        ChatteringTeethEntity clatteringTeeth = new ChatteringTeethEntity(SuperHeroesEntities.CLATTERING_TEETH.get(), player.m_9236_(), player.m_20148_());

        // Start slightly below eye level
        Vec3 eyePosition = player.m_20299_(1.0F);
        // Lowers the start point by a quarter of m_20206_. With a value of 1.8, the start is 0.45
        // below the eye position, while x and z stay at the eye.
        double handPositionY = eyePosition.f_82480_ - player.m_20206_() * 0.25;

        clatteringTeeth.m_6034_(eyePosition.f_82479_, handPositionY, eyePosition.f_82481_);

        // Set the random spread and initial velocity
        float spread = (player.m_217043_().m_188501_() - 0.5F) * 25.0F;
        float yRot = player.m_146908_() + spread;
        float multiple = 2.5F;
        // Pitch comes straight from the player and yaw carries the spread, with 0.0, 2.5 and 0.1
        // as the remaining shootFromRotation arguments. m_146922_ then receives the same spread
        // yaw.
        clatteringTeeth.shootFromRotation(player, player.m_146909_(), yRot, 0.0F, multiple, 0.1F);
        clatteringTeeth.m_146922_(yRot);

        // Set the damage and spawn the entity
        clatteringTeeth.setBaseDamage(2.5D);
        level.m_7967_(clatteringTeeth);
    }


    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        this.soundCooldown--;
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            Level worldIn = player.m_20193_();
            // The tick-4 test makes the volley fire once per activation. The f_46443_ test keeps
            // spawning to the side where that flag is false. Each of the six calls rolls its own
            // spread.
            if (isActive(player) && getCurrentTick(player) == 4 && !worldIn.f_46443_) {
                for (int l = 0; l < 6; l++)
                    spawnClatteringTeeth(worldIn,player, l);
            }
        }

    }
}
