/*
 * Defines an assignable ability that sends out an electromagnetic pulse around a player.
 * onActivate will not start it while the caster already has EMP_EFFECT; otherwise it registers the
 * activation through LegendsAbilities.setAbility with this class's duration, damage and cooldown.
 * While isActive is true, update runs each tick. It gives EMP_EFFECT to visible, non-allied living
 * entities in range whose character is ITech. On the server, every fifth tick it also calls
 * disableRedstoneAround to switch off powered redstone parts in a cube around the player.
 * getDescription builds the tooltip lines from the same fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EMPPulseAbility extends LegendsAssignableAbility
{
    /**
     * Active time handed to setAbility and shown in the tooltip; the constructor also builds the
     * cooldown from it.
     */
    private int duration = 20;
    private int damage = 0;
    /**
     * Set in the constructor to duration + 600, so it holds 620 with duration at 20.
     */
    private int cooldown;
    /**
     * Half-size used for the entity search box and, rounded up, for the redstone cube: 15 makes
     * dx, dy and dz each run from -15 to 15.
     */
    private float range = 15;

    public EMPPulseAbility(String name, MobEffectCategory type, AbilityCategory baseType, AbilityType activation)
    {
        super(name, type, baseType, activation, 0);
        // Field initializers have already run here, so duration is 20 and cooldown becomes 620.
        cooldown = duration+600;
    }

    public List<Component> getDescription()
    {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // cooldown includes the active time, so subtracting duration shows only the wait after it
        // ends: 620 - 20 = 600.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY));

        return description;
    }

    public SoundEvent getCastSound(LivingEntity entity)
    {
        return LegendsSounds.EMP;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyBindings)
    {
        // A caster already hit by an EMP cannot fire its own pulse: the feedback below is given
        // and the method returns before setAbility is reached.
        if(player.m_21023_(LegendsAbilities.EMP_EFFECT.get()))
        {
            // Only a server-side player is sent the red italic chat message.
            if(player instanceof ServerPlayer entityPlayer)
                entityPlayer.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));

            // The extra voice line plays only when the caster's current suit is an IronMan suit.
            if(ArmorHelper.getCharacter(player).getSuit() instanceof IronMan)
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1.0f);

            return;
        }
        // The ability is started with a damage of 0; update does its work only while isActive
        // reports it for this player.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float)getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        // The base update always runs first; the pulse logic below applies only to players, and
        // other entities return right after it.
        super.update(event);

        if(!(event.getEntity() instanceof Player))
            return;

        Player player = (Player)event.getEntity();

        if(isActive(player))
        {
            // Gathers living entities inside the player's bounding box grown by range on every
            // side, so the affected area is a box rather than a sphere.
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                // A target must be in the player's line of sight, must not be the caster and must
                // not be allied with it.
                if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity)) {
                    // Marker armor stands are skipped.
                    if (entity instanceof ArmorStand && ((ArmorStand)entity).m_31677_())
                        continue;

                    // Effects are added only on the server side and only to entities whose
                    // LegendsCharacter is an ITech; each active tick calls addEffect again with
                    // 100 ticks and amplifier 1.
                    if (!entity.m_9236_().f_46443_)
                        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ITech)
                            LegendsAbilities.addEffect(entity, LegendsAbilities.EMP_EFFECT.get(), 100, 1);
                }
            }

            // Disable nearby redstone components every 5 ticks
            if (!player.m_9236_().f_46443_ && player.f_19797_ % 5 == 0)
                disableRedstoneAround((ServerPlayer) player, (int)Math.ceil(range));
        }
    }

    /**
     * Visits every position in a cube of side 2 * radius + 1 centred on the player's block
     * position. It turns off redstone wire, levers, buttons, repeaters and comparators that are
     * currently powered. With radius 15 that is 31 * 31 * 31 = 29,791 block lookups per call, made
     * every fifth tick. Each change writes the new state and then updates the neighbours, so
     * circuits connected to the part recompute.
     */
    private void disableRedstoneAround(ServerPlayer player, int radius)
    {
        ServerLevel level = (ServerLevel)player.m_9236_();
        BlockPos center = player.m_20183_();
        // One mutable position is reused for every lookup instead of a new BlockPos per block; its
        // value only holds until the next set call.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++)
        {
            for (int dy = -radius; dy <= radius; dy++)
            {
                for (int dz = -radius; dz <= radius; dz++)
                {
                    pos.m_122178_(center.m_123341_() + dx, center.m_123342_() + dy, center.m_123343_() + dz);
                    BlockState state = level.m_8055_(pos);
                    Block block = state.m_60734_();

                    if (block instanceof RedStoneWireBlock)
                    {
                        // Wire keeps its signal strength in this integer property; forcing it to 0
                        // removes the signal.
                        IntegerProperty powerProp = RedStoneWireBlock.f_55500_;
                        if (state.m_61143_(powerProp) > 0)
                        {
                            // Flag 2 sends the change to clients without a neighbour update, so
                            // the next line performs that update explicitly.
                            level.m_7731_(pos, state.m_61124_(powerProp, 0), 2);
                            level.m_46672_(pos, block);
                        }
                    }
                    else if (block instanceof LeverBlock)
                    {
                        BooleanProperty powered = LeverBlock.f_54622_;
                        if (state.m_61143_(powered))
                        {
                            // Flag 3 both notifies neighbours and sends the change to clients.
                            level.m_7731_(pos, state.m_61124_(powered, false), 3);
                            level.m_46672_(pos, block);
                        }
                    }
                    else if (block instanceof ButtonBlock)
                    {
                        BooleanProperty powered = ButtonBlock.f_51045_;
                        if (state.m_61143_(powered))
                        {
                            level.m_7731_(pos, state.m_61124_(powered, false), 3);
                            level.m_46672_(pos, block);
                        }
                    }
                    else if (block instanceof RepeaterBlock)
                    {
                        BooleanProperty locked = RepeaterBlock.f_55797_;
                        BooleanProperty powered = RepeaterBlock.f_52496_;

                        // Both properties are cleared into one new state so the block is written
                        // at most once.
                        BlockState newState = state;
                        boolean changed = false;

                        // hasProperty is checked before reading, because reading a property that a
                        // state lacks throws.
                        if (state.m_61138_(locked) && state.m_61143_(locked))
                        {
                            newState = newState.m_61124_(locked, false);
                            changed = true;
                        }

                        if (state.m_61138_(powered) && state.m_61143_(powered))
                        {
                            newState = newState.m_61124_(powered, false);
                            changed = true;
                        }

                        if (changed)
                        {
                            level.m_7731_(pos, newState, 3);
                            level.m_46672_(pos, block);
                        }
                    }
                    else if (block instanceof ComparatorBlock)
                    {
                        BooleanProperty powered = ComparatorBlock.f_52496_;
                        // The same hasProperty guard as for repeaters comes before the powered
                        // value is read.
                        if (state.m_61138_(powered) && state.m_61143_(powered))
                        {
                            level.m_7731_(pos, state.m_61124_(powered, false), 3);
                            level.m_46672_(pos, block);
                        }
                    }
                }
            }
        }
    }

}
